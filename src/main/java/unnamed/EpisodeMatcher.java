package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Kind 20: the rank of a release title by the part or episode number {@code num}, lowest first: 0 when the title
 * names the number as a word of its own, 1 when not; 0 for every title when there is no number.
 */
public final class EpisodeMatcher implements Function1<Object, Object> {
    private final Integer num;
    private final byte kind;

    public EpisodeMatcher(Integer num, byte kind) {
        this.num = num;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object title) {
        return num == null || Pattern.compile("\\b" + num + "\\b").matcher((String) title).find() ? 0 : 1;
    }
}
