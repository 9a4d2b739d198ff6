package unnamed;

/** The search screen's effect on each switch of screen (kind 20): back on the keyboard, focus returns to its first key. */
public final class SearchEffect implements Lambda2 {
    public final ri1 screenState;
    public final mj0 requester;
    public final byte kind;

    public SearchEffect(ri1 screenState, mj0 requester, Object continuation, byte kind) {
        this.screenState = screenState;
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        if (screenState.getValue() == SearchState.INPUT) requester.a();
        return au2.a;
    }
}
