package unnamed;

/** Stand-in for the renamed DataSource.Factory (createDataSource = b) and a span target provider (a). */
public interface e10 {
    Object a();

    g10 b();
}
