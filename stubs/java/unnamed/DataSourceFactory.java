package unnamed;

/** Stand-in for the renamed DataSource.Factory (createDataSource = b) and a span target provider (a). */
public interface DataSourceFactory {
    Object a();

    DataSource b();
}
