package unnamed;

/** The shared bodies of the Compose stand-in's widgets, which the renamed entry points hand on to. */
public final class Widgets {
    private Widgets() {
    }

    /** A Surface/Button: a Button node that keeps its click handler and shows its content inside. */
    public static void button(Object onClick, vd1 modifier, boolean enabled, Object content, Composer composer) {
        composer.emit("Button", modifier, node -> {
            node.onClick = onClick;
            node.enabled = enabled;
        });
        if (content != null) Composables.invoke(content, b72.a, composer, 0);
        composer.endNode();
    }

    /** A Text node showing {@code text} (Text with every style argument at its default). */
    public static void text(String text, Composer composer) {
        TextComposable.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
    }

    /** Runs a click handler of any of the shapes the files pass. */
    public static void click(Object onClick) {
        if (onClick instanceof Lambda0) ((Lambda0) onClick).b();
        else if (onClick instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) onClick).invoke();
        else if (onClick instanceof Runnable) ((Runnable) onClick).run();
    }
}
