package unnamed;

/** Which screen the app shows; HOME is where a reset returns to. */
public enum SearchMode {
    HOME, SEARCH
}
