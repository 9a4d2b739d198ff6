package unnamed;

/** Stand-in for the renamed CoroutineContext: plus (combine), minusKey (lookupFor), get (withKeyOf), fold. */
public interface ContextChain {
    ContextChain combine(ContextChain service);

    ContextChain lookupFor(Key key);

    Element withKeyOf(Key key);

    Object fold(CoroutineLambda lambda, Object initial);
}
