package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import kotlinx.coroutines.SupervisorKt;

/**
 * The Compose stand-in's composition: runs the root content into a node tree, and runs it again from
 * the root, on the main looper, after any state write.
 */
public final class Composition {
    private static final ArrayList<Composition> active = new ArrayList<>();
    private static boolean scheduled;

    public final LocalMap locals = new LocalMap();
    public final ComposeNode root = new ComposeNode();
    public final ComposerImpl composer = new ComposerImpl(this);
    public final ContextScope scope;
    private final Object content;
    private final Composer.Group group = new Composer.Group(0);
    private boolean composing;
    private boolean invalid;

    public Composition(Context context, View view, Object content) {
        this.content = content;
        root.kind = "Root";
        scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.main.immediate));
        locals.put(Locals.context, context);
        locals.put(Locals.configuration, new Configuration(context.getResources().getConfiguration()));
        locals.put(CompositionLocals.LOCAL_VIEW, view);
        active.add(this);
        // A recomposition posted to a looper that was since reset (a finished test's) never runs: post anew.
        scheduled = false;
        compose();
    }

    public void compose() {
        if (content == null) return;
        composing = true;
        try {
            do {
                invalid = false;
                composer.beginPass(group, root);
                Composables.invoke(content, composer, 1);
                composer.endPass();
            } while (invalid);
        } finally {
            composing = false;
        }
    }

    /** A state was written: every active composition runs again soon (again at once if it is composing). */
    public static void invalidateAll() {
        for (Composition composition : active) {
            if (composition.composing) composition.invalid = true;
        }
        if (scheduled) return;
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            scheduled = false;
            for (Composition composition : new ArrayList<>(active)) composition.compose();
        });
    }

    public void dispose() {
        active.remove(this);
        composer.beginPass(group, root);
        composer.endPass();
        CoroutineScopes.cancel(scope, null);
    }

    public String print() {
        StringBuilder out = new StringBuilder();
        root.print(out, "");
        return out.toString();
    }

    /** Clicks the enabled control that shows {@code text}; false when none does. */
    public boolean click(String text) {
        for (ComposeNode node : root.findAll(n -> n.onClick != null && n.enabled, new ArrayList<>())) {
            for (ComposeNode shown : node.findAll(n -> text.equals(n.text), new ArrayList<>())) {
                Widgets.click(node.onClick);
                return true;
            }
        }
        return false;
    }

    /** Sends a key to the focused node's key handlers, then its ancestors'; true when one handled it. */
    public boolean key(android.view.KeyEvent event) {
        ArrayList<ComposeNode> path = new ArrayList<>();
        if (!focusPath(root, path)) return false;
        ComposeKeyEvent key = new ComposeKeyEvent(event);
        for (int i = path.size() - 1; i >= 0; i--) {
            Object modifier = path.get(i).modifier;
            if (!(modifier instanceof vd1)) continue;
            for (Object element : ((vd1) modifier).elements()) {
                if (element instanceof KeyHandlerElement && Boolean.TRUE.equals(((KeyHandlerElement) element).handler.a(key))) return true;
            }
        }
        ComposeNode focused = path.get(path.size() - 1);
        boolean confirm = event.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == android.view.KeyEvent.KEYCODE_ENTER;
        if (confirm && event.getAction() == android.view.KeyEvent.ACTION_UP && focused.onClick != null && focused.enabled) {
            Widgets.click(focused.onClick);
            return true;
        }
        return false;
    }

    private static boolean focusPath(ComposeNode node, ArrayList<ComposeNode> path) {
        path.add(node);
        if (Modifiers.isFocused(node.modifier)) return true;
        for (ComposeNode child : node.children) {
            if (focusPath(child, path)) return true;
        }
        path.remove(path.size() - 1);
        return false;
    }
}
