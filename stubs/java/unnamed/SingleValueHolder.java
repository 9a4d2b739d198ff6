package unnamed;

/** Stand-in for a renamed holder of one value (h_2): the trimmer of a Splitter, the converter of a TwoWayConverter. */
public class SingleValueHolder {
    public final Object h_2;

    public SingleValueHolder(Object value) {
        this.h_2 = value;
    }
}
