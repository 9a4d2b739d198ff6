package unnamed;

/** Stand-in for the renamed MutableIntObjectMap: values by int key. */
public class IndexedList extends java.util.TreeMap<Integer, Object> {
}
