/*
 * Base element that stores a key and hands combine, lookup and key replacement to ElementOps,
 * passing itself as the element. fold applies the lambda to the accumulator and this element.
 */
package unnamed;

public abstract class KeyedElement implements Element {
    public final Key key;

    public KeyedElement(Key key) {
        this.key = key;
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final ContextChain combine(ContextChain service) {
        return ElementOps.combine(this, service);
    }

    @Override
    public ContextChain lookupFor(Key key) {
        return ElementOps.lookupFor(this, key);
    }

    @Override
    public Element withKeyOf(Key key) {
        return ElementOps.withKeyOf(this, key);
    }

    @Override
    public final Object fold(CoroutineLambda lambda, Object obj) {
        // Accumulator comes first, element second; the lambda's return value is the fold result.
        return lambda.invoke(obj, this);
    }
}
