package unnamed;

/**
 * The search screen's upper block: a row with the back button, the typed query (or its hint) and, when an activity
 * resolves the speech intent, the voice button that launches it. The query comes twice (its state and its delegate): one is read.
 */
public final class KeyboardContent implements ContentBlock {
    public final Lambda0 onBack;
    public final mj0 backRequester;
    public final mj0 keyboardRequester;
    public final boolean speechAvailable;
    public final ManagedResultLauncher launcher;
    public final SearchQuery query;

    public KeyboardContent(Lambda0 onBack, mj0 backRequester, mj0 keyboardRequester, boolean speechAvailable, ManagedResultLauncher launcher, SearchQuery query, SearchQuery text) {
        this.onBack = onBack;
        this.backRequester = backRequester;
        this.keyboardRequester = keyboardRequester;
        this.speechAvailable = speechAvailable;
        this.launcher = launcher;
        this.query = query;
    }

    @Override
    public void drawText(Object scope, Composer composer, int changed) {
        composer.emit("Row", ModifierChain.EMPTY, null);
        Widgets.button(onBack, zs2.t(sd1.a, backRequester), true, (Lambda3) (s, c, f) -> {
            Widgets.text("Назад", (Composer) c);
            return au2.a;
        }, composer);
        String text = VoiceSearchKt.getQueryText(query);
        Widgets.text(text.isEmpty() ? "Название фильма или сериала" : text, composer);
        composer.startReplaceGroup(speechAvailable ? 1 : 0);
        if (speechAvailable) VoiceSearchKt.ActionButton(() -> {
            launcher.a(VoiceSearchKt.createSpeechIntent());
            return au2.a;
        }, (en0) composer, 0);
        composer.endGroup();
        composer.endNode();
    }
}
