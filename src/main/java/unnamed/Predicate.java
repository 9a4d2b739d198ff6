package unnamed;

import kotlin.jvm.functions.Function1;

/** Sort keys of the release lists; kind 14: a release's seeders (the default order is most seeders first). */
public final class Predicate implements Function1<Object, Object> {
    private final byte kind;

    public Predicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object release) {
        return ((ReleaseInfo) release).seeders;
    }
}
