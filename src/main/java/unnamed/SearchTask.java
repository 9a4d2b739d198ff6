/*
 * Turns a speech recognizer's activity result into a search. The first recognized phrase replaces
 * the query, and search starts it through VoiceSearchKt.startSearch; SearchSubmit reuses search
 * for its retry.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/** The speech launcher's callback: a recognized text (result OK) becomes the query and is searched. */
public class SearchTask implements Lambda1 {
    private final i00 scope;
    private final SearchQuery query;
    private final ri1 searchJob, loading, errorMessage, error, searched, results, screenState;
    private final TmdbRepository repository;

    public SearchTask(i00 scope, SearchQuery query, ri1 searchJob, ri1 loading, ri1 errorMessage, ri1 error, ri1 searched, ri1 results, ri1 screenState, TmdbRepository repository) {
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
    public Object a(Object result) {
        pp1 answer = (pp1) result;
        Intent data = (Intent) answer.h;
        ArrayList<String> texts = data == null ? null : data.getStringArrayListExtra("android.speech.extra.RESULTS");
        // -1 is Activity.RESULT_OK. A cancelled result, a missing Intent or an empty results list
        // leaves the query and the screen as they were. The first entry of the recognizer's
        // results is its best match.
        if ((Integer) answer.g == -1 && texts != null && !texts.isEmpty()) {
            query.setText(texts.get(0));
            search();
        }
        return au2.a;
    }

    /** Searches the query as it stands. */
    protected final void search() {
        // Runs with whatever text query holds at the call, so a retry repeats the last query.
        VoiceSearchKt.startSearch(scope, query, searchJob, loading, errorMessage, error, searched, results, screenState, repository);
    }
}
