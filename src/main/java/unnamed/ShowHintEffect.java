package unnamed;

/** The search screen's first effect (kind 3): focus goes to the keyboard's first key. */
public final class ShowHintEffect implements Lambda2 {
    public final mj0 requester;
    public final byte kind;

    public ShowHintEffect(mj0 requester, Object continuation, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        requester.a();
        return au2.a;
    }
}
