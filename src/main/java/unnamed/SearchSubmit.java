package unnamed;

/** The results screen's retry: the same query is searched again. */
public final class SearchSubmit implements vl0 {
    private final i00 scope;
    private final SearchQuery query;
    private final ri1 searchJob, loading, errorMessage, error, searched, results, screenState;
    private final TmdbRepository repository;

    public SearchSubmit(i00 scope, SearchQuery query, ri1 searchJob, ri1 loading, ri1 errorMessage, ri1 error, ri1 searched, ri1 results, ri1 screenState, TmdbRepository repository) {
        this.scope = scope;
        this.query = query;
        this.searchJob = searchJob;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.error = error;
        this.searched = searched;
        this.results = results;
        this.screenState = screenState;
        this.repository = repository;
    }

    @Override
    public Object b() {
        VoiceSearchKt.startSearch(scope, query, searchJob, loading, errorMessage, error, searched, results, screenState, repository);
        return au2.a;
    }
}
