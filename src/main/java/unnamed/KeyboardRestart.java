/*
 * Replay lambda for the keyboard: it captures the full argument list of one showKeyboard call and
 * repeats that call, with the same callbacks and flags, when the keyboard's group recomposes.
 */
package unnamed;

/** Re-runs showKeyboard with its arguments when its group recomposes. */
public final class KeyboardRestart implements Lambda2 {
    public final boolean shifted;
    public final boolean russian;
    public final KeyEventListener keyListener;
    public final ClickCallback onBackspace;
    public final ClickCallback onSpace;
    public final ClickCallback onOk;
    public final ClickCallback onCaseToggle;
    public final ClickCallback onLanguageToggle;
    public final Modifier2 modifier;
    public final ConditionCheck firstKeyCheck;
    public final ConditionCheck okCheck;
    public final ClickCallback onCursorLeft;
    public final ClickCallback onCursorRight;
    public final int changed;

    /**
     * The parameters follow showKeyboard's order, so a parameter added there must be captured here
     * and passed in the same position, or the replayed keyboard would lose it.
     */
    public KeyboardRestart(boolean shifted, boolean russian, KeyEventListener keyListener, ClickCallback onBackspace, ClickCallback onSpace, ClickCallback onOk, ClickCallback onCaseToggle, ClickCallback onLanguageToggle, Modifier2 modifier, ConditionCheck firstKeyCheck, ConditionCheck okCheck, ClickCallback onCursorLeft, ClickCallback onCursorRight, int changed) {
        this.shifted = shifted;
        this.russian = russian;
        this.keyListener = keyListener;
        this.onBackspace = onBackspace;
        this.onSpace = onSpace;
        this.onOk = onOk;
        this.onCaseToggle = onCaseToggle;
        this.onLanguageToggle = onLanguageToggle;
        this.modifier = modifier;
        this.firstKeyCheck = firstKeyCheck;
        this.okCheck = okCheck;
        this.onCursorLeft = onCursorLeft;
        this.onCursorRight = onCursorRight;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object force) {
        // Only the change flags differ from the first call: bit 1 is set to force the replay, and
        // the incoming force argument is ignored.
        KeyboardLayouts.showKeyboard(shifted, russian, keyListener, onBackspace, onSpace, onOk, onCaseToggle, onLanguageToggle, modifier, firstKeyCheck, okCheck, onCursorLeft, onCursorRight, (Composer) composer, changed | 1);
        return au2.a;
    }
}
