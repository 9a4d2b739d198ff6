package unnamed;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for kotlin's EnumEntries under its short name: a list of an enum's constants; a() is its size. */
public final class EnumEntries extends AbstractList<Object> {
    private final List<Object> entries;

    public EnumEntries(Object[] entries) {
        this.entries = List.of(entries);
    }

    public int a() {
        return size();
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
