/*
 * Draws the on-screen keyboard by handing KeyboardLayouts.showKeyboard the shift and layout flags
 * plus one callback per key action. Every edit goes through type, which writes the whole new
 * string into query.
 */
package unnamed;

/**
 * The search screen's keyboard: keys type into the query, "Регистр" toggles shift, the language key switches the
 * layout (and drops shift), "OK" searches the query. The query comes twice (its state and its delegate): one is read.
 */
public final class SearchKeyboard implements ContentBlock {
    private final SearchQuery query;
    private final i00 scope;
    private final TmdbRepository repository;
    private final mj0 firstKey, okKey;
    private final ri1 shifted, russian, errorMessage, searchJob, loading, error, searched, results, screenState;

    public SearchKeyboard(SearchQuery query, SearchQuery text, i00 scope, TmdbRepository repository, mj0 firstKey, mj0 okKey, ri1 shifted, ri1 russian,
            ri1 errorMessage, ri1 searchJob, ri1 loading, ri1 error, ri1 searched, ri1 results, ri1 screenState) {
        this.query = query;
        this.scope = scope;
        this.repository = repository;
        this.firstKey = firstKey;
        this.okKey = okKey;
        this.shifted = shifted;
        this.russian = russian;
        this.errorMessage = errorMessage;
        this.searchJob = searchJob;
        this.loading = loading;
        this.error = error;
        this.searched = searched;
        this.results = results;
        this.screenState = screenState;
    }

    @Override
    public void drawIcon(Composer composer, int changed) {
        // The callbacks are, in order: a typed key appended, backspace dropping the last character
        // (an empty query stays empty), space, OK, the shift toggle and the language key.
        KeyboardLayouts.showKeyboard((Boolean) shifted.getValue(), (Boolean) russian.getValue(),
                key -> type(text() + key),
                () -> type(text().isEmpty() ? "" : text().substring(0, text().length() - 1)),
                () -> type(text() + " "),
                () -> {
                    // OK starts a search with the shared screen states, the same call
                    // SearchTask.search makes.
                    VoiceSearchKt.startSearch(scope, query, searchJob, loading, errorMessage, error, searched, results, screenState, repository);
                    return au2.a;
                },
                () -> {
                    // Shift flips on each press and is not reset by the key callback after a
                    // letter is typed.
                    shifted.setValue(!(Boolean) shifted.getValue());
                    return au2.a;
                },
                new ResetSearchAction(russian, shifted, (byte) 4)::b,
                EmptyModifier.INSTANCE, (ConditionCheck) firstKey, (ConditionCheck) okKey, null, null, composer, 0);
    }

    /**
     * Reads the query through VoiceSearchKt.getQueryText inside each callback, so every key acts
     * on the text as it is at the press.
     */
    private String text() {
        return VoiceSearchKt.getQueryText(query);
    }

    private Object type(String text) {
        query.setText(text);
        return au2.a;
    }
}
