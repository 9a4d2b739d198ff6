package unnamed;

import java.util.UUID;

/** Stand-in for small default-value lambdas: kind 1 a new random key, kind 10 false. */
public final class DefaultValueLambda implements Lambda0 {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return kind == 1 ? UUID.randomUUID().toString() : Boolean.FALSE;
    }
}
