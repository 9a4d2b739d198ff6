package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Stand-in for renamed kotlinx.coroutines and stdlib calls: launch with its default mask, thread(name), running a queued action. */
public final class Coroutines {
    private Coroutines() {
    }

    /** Bit 0 of the mask leaves the context out, as the launch$default calls pass it. */
    public static ServiceJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                    Object block, int mask) {
        kotlin.coroutines.CoroutineContext added = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return new ServiceJob(BuildersKt.launch(scope, added, CoroutineStart.DEFAULT, (Function2) block));
    }

    public static Thread enqueueAsync(String name, Runnable block) {
        Thread thread = new Thread(block, name);
        thread.start();
        return thread;
    }

    /** Arrangement.Center, which the keyboard screen lays its column out with. */
    public static final Alignments centerAlignment = new Alignments("Arrangement.Center");

    public static void runAction(QueuedAction action, ActionCallback callback) {
        if (action != null) {
            action.run(callback);
        }
    }

    /** Arrangement.Top and Arrangement.Start. */
    public static final Alignments TOP = new Alignments("Arrangement.Top");
    public static final Alignments START = new Alignments("Arrangement.Start");

    /** Modifier.focusable(). */
    public static Modifier1 focusable(vd1 modifier, Object interactionSource, int mask) {
        return ModifierChain.with(modifier, new LayoutModifier("focusable"));
    }

    /** DisposableEffect(key): the effect runs when first remembered and again for a new key; what it gives runs on disposal. */
    public static void registerEffect(Object key, KeyEventListener effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == Composer.EMPTY) composer.updateRememberedValue(new RememberedDisposable(effect::invoke));
    }
}
