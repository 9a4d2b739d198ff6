package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/** Kind 5: the number a regex match found (a year in a release title), null when it is none. */
public final class Comparator implements Function1<Object, Object> {
    private final byte kind;

    public Comparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        return StringsKt.toIntOrNull(((MatchResult) match).getValue());
    }
}
