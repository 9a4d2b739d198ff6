/*
 * KeyedElement base with a null key, plus a shared DEFAULT_TAG constant.
 */
package unnamed;

public abstract class RootElement extends KeyedElement {
    protected RootElement() {
        super(null);
    }

    public static final TypeTag DEFAULT_TAG = new TypeTag((byte) 28);
}
