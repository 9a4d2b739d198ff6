package unnamed;

/** Stand-in for the renamed DataSource.Factory (createDataSource = b) and, under the same interface, the emoji processing callback's getResult (a). */
public interface DataSourceFactory {
    Object a();

    DataSource b();
}
