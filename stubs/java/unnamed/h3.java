package unnamed;

import java.util.UUID;

/** Stand-in for small default-value lambdas: kind 1 a new random key, kind 10 false. */
public final class h3 implements vl0 {
    public final byte kind;

    public h3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return kind == 1 ? UUID.randomUUID().toString() : Boolean.FALSE;
    }
}
