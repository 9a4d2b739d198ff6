package unnamed;

/** Stand-in for the renamed DefaultHttpDataSource.Factory: b gives no data source (nothing reads the upstream it would be). */
public final class HttpDataSourceFactory {
    public Object b() {
        return null;
    }
}
