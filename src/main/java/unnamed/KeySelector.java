package unnamed;

import kotlin.jvm.functions.Function1;

/** Keys of the release lists; kind 6: a release's title. */
public final class KeySelector implements Function1<Object, Object> {
    private final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object release) {
        return ((ReleaseInfo) release).title;
    }
}
