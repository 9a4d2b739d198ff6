package unnamed;

/** Stand-in for the renamed holder of a view's autofill id (a). */
public class AutofillIdHolder {
    public Object a;
}
