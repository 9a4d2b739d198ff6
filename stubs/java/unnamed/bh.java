package unnamed;

/** Stand-in for the renamed holder of a view's autofill id (a). */
public class bh {
    public Object a;
}
