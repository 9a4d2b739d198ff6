package unnamed;

/** A key handler element (onKeyEvent, or onPreviewKeyEvent when {@code preview}): it gets a ComposeKeyEvent, answers handled. */
public final class KeyHandlerElement extends ModifierElement {
    public final Lambda1 handler;
    public final boolean preview;

    public KeyHandlerElement(Lambda1 handler, boolean preview) {
        this.handler = handler;
        this.preview = preview;
    }
}
