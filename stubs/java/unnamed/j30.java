package unnamed;

/** Stand-in for the renamed DefaultHttpDataSource.Factory: b creates its data source. */
public final class j30 {
    public Object b() {
        return new Object();
    }
}
