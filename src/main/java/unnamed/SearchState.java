package unnamed;

/** The search screen's two states: the keyboard, or the results of a search. */
public enum SearchState {
    INPUT, RESULTS
}
