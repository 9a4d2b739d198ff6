/*
 * Holds VoiceSearch's arguments so the composition can run it again; f ignores its second
 * argument.
 */
package unnamed;

/** The search screen's restart block: calls VoiceSearch again with the same arguments. */
public final class QueuedInkFlow implements Lambda2 {
    private final TmdbRepository repository;
    private final Lambda1 onSelect;
    private final Lambda0 onBack;
    private final vd1 modifier;
    private final ri1 lastFrame;
    private final int flags;

    public QueuedInkFlow(TmdbRepository repository, Lambda1 onSelect, Lambda0 onBack, vd1 modifier, ri1 lastFrame, int flags) {
        this.repository = repository;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.modifier = modifier;
        this.lastFrame = lastFrame;
        this.flags = flags;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The composer arrives as an Object and is cast to en0 for VoiceSearch. flags is passed
        // with its lowest bit forced on, so 6 becomes 7 and 7 stays 7.
        VoiceSearchKt.VoiceSearch(repository, onSelect, onBack, modifier, lastFrame, (en0) composer, flags | 1);
        return au2.a;
    }
}
