/*
 * Emits one Column holding a Row with the back button and the quoted query, then a status group,
 * then a card for each item.
 */
package unnamed;

import java.util.List;

/** The search screen's results: back, the query, then "Поиск…" while loading, the error with a retry, the cards or the empty text. */
public final class SearchResultsKt {
    private SearchResultsKt() {
    }

    public static void SearchResults(String query, List items, boolean loading, Lambda0 onBack, Lambda1 onSelect, ri1 lastFrame, String emptyText,
            Object modifier, Throwable error, Lambda0 onRetry, Object header, Object footer, Composer composer, int changed) {
        composer.emit("Column", ModifierChain.EMPTY, null);
        composer.emit("Row", ModifierChain.EMPTY, null);
        Widgets.button(onBack, sd1.a, true, (Lambda3) (s, c, f) -> {
            Widgets.text("Назад", (Composer) c);
            return au2.a;
        }, composer);
        Widgets.text("«" + query + "»", composer);
        composer.endNode();
        // Each status branch has its own group key: 1 for loading, 2 for an error with no items, 3
        // for no items, and 4 otherwise, which draws nothing. An error with items present gives 4,
        // so the cards show and the error does not.
        composer.startReplaceGroup(loading ? 1 : error != null && items.isEmpty() ? 2 : items.isEmpty() ? 3 : 4);
        if (loading) {
            Widgets.text("Поиск…", composer);
        } else if (error != null && items.isEmpty()) {
            Widgets.text("Ошибка поиска: " + error.getMessage(), composer);
            Widgets.button(onRetry, sd1.a, true, (Lambda3) (s, c, f) -> {
                Widgets.text("Повторить", (Composer) c);
                return au2.a;
            }, composer);
        } else if (items.isEmpty()) {
            Widgets.text(emptyText, composer);
        }
        composer.endGroup();
        // Cards come after the status group in every case, so while loading, any earlier items
        // still render below "Поиск…".
        for (Object item : items) ComposeUpdater.renderItem((AvailabilityItem) item, selected -> onSelect.a(selected), sd1.a, null, null, null, null, null, null, composer, 0, 0);
        composer.endNode();
    }
}
