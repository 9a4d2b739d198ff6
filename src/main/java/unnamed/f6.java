package unnamed;

/** The app's own voice button content (f), and stand-ins for renamed library pieces: arrangements (b, c), LaunchedEffect (i), rememberCoroutineScope (t). */
public final class f6 {
    public static final Object b = new Alignments("Arrangement.Start");
    public static final Object c = new Alignments("Arrangement.Top");
    /** The search screen's voice button content (a ComposableSingletons lambda): the microphone icon. */
    public static final Lambda3 f = (scope, composer, changed) -> {
        IconComposable.a("Filled.Mic", "Голосовой поиск", null, 0L, (Composer) composer, 0, 0);
        return au2.a;
    };

    private f6() {
    }

    public static void i(Lambda2 block, Composer composer, Object key) {
        Object effect = composer.rememberedValue();
        if (!(effect instanceof LaunchedEffect) || !java.util.Objects.equals(((LaunchedEffect) effect).key, key)) {
            composer.updateRememberedValue(new LaunchedEffect(key, composer.composition, block));
        }
    }

    public static i00 t(Composer composer) {
        return composer.composition.scope;
    }
}
