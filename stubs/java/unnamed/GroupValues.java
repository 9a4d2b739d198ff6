package unnamed;

import java.util.List;

/** Stand-in for the renamed MatchResult.groupValues list: the group texts, "" for a group that did not take part. */
public final class GroupValues {
    private final List<String> values;

    public GroupValues(List<String> values) {
        this.values = values;
    }

    public Object get(int index) {
        return values.get(index);
    }
}
