package unnamed;

/** Stand-in for the renamed CoroutineContext: plus (combine), minusKey (lookupFor), get (withKeyOf), fold. */
public interface Service2 {
    Service2 combine(Service2 service);

    Service2 lookupFor(Key key);

    Element withKeyOf(Key key);

    Object fold(CoroutineLambda lambda, Object initial);
}
