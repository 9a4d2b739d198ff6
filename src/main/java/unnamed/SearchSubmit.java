package unnamed;

/** The results screen's retry: the same query is searched again. */
public final class SearchSubmit extends SearchTask implements Lambda0 {
    public SearchSubmit(i00 scope, SearchQuery query, ri1 searchJob, ri1 loading, ri1 errorMessage, ri1 error, ri1 searched, ri1 results, ri1 screenState, TmdbRepository repository) {
        super(scope, query, searchJob, loading, errorMessage, error, searched, results, screenState, repository);
    }

    @Override
    public Object b() {
        search();
        return au2.a;
    }
}
