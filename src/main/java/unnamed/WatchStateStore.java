/*
 * Keeps watch progress in SharedPreferences, one JSON string per title under "state_" plus the id
 * and episode pairs under "watched_" plus the id, and mirrors both into two state flows. saveState
 * writes one state and then calls refresh, which rereads every preference, publishes the list
 * bt.t0(50, ...) returns after ordering with KindComparator, deletes both keys of each state in
 * bt.d0(50, ...), and rebuilds the watched map. While prefs is null, refresh and saveState do
 * nothing. findState reads only the published list, so it sees a save once refresh has run.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class WatchStateStore {
    public static final WatchStateStore INSTANCE = new WatchStateStore();
    /**
     * Must be assigned before refresh or saveState have any effect.
     */
    public static SharedPreferences prefs;
    public static final StateFlowImpl stateCache = CollectionUtils3.stateFlowOf(kotlin.collections.CollectionsKt.emptyList());
    public static final StateFlowImpl watchCache = CollectionUtils3.stateFlowOf(EmptyMaps.g);
    /**
     * states and watched are the same flow objects as the two caches.
     */
    public static final StateFlowImpl states = stateCache;
    public static final StateFlowImpl watched = watchCache;

    /**
     * Only "card" and its "id" are required; getJSONObject and getString throw JSONException when
     * either is missing, while other fields fall back to defaults.
     */
    public static WatchState parseState(JSONObject json) throws JSONException {
        JSONObject card = json.getJSONObject("card");
        // tmdb values of 0 or below become null, and empty imdb or link become null, undoing the 0
        // and "" placeholders saveState writes.
        AvailabilityItem item = new AvailabilityItem(
                card.getString("id"),
                card.optString("title"),
                card.optString("original"),
                card.optString("description"),
                card.optString("poster"),
                card.optString("backdrop"),
                card.optString("year"),
                card.optString("genres"),
                card.optString("country"),
                card.optString("rating", "--"),
                card.optString("type", "Фильм"),
                card.optInt("tmdb") > 0 ? card.optInt("tmdb") : null,
                card.optString("imdb").length() == 0 ? null : card.optString("imdb"),
                card.optString("link").length() == 0 ? null : card.optString("link"));
        // Missing season and episode default to 1; position, duration and updated default to 0 and
        // both flags to false.
        return new WatchState(item, json.optInt("season", 1), json.optInt("episode", 1), json.optLong("position"), json.optLong("duration"), json.optLong("updated"), json.optBoolean("series"), json.optBoolean("hidden"));
    }

    public static WatchState findState(String itemId) {
        // Returns the first cached state whose card id equals itemId, or null.
        Iterator iterator = ((Iterable) stateCache.getValue()).iterator();
        while (iterator.hasNext()) {
            WatchState state = (WatchState) iterator.next();
            if (KotlinIntrinsics.equals(state.card.id, itemId)) {
                return state;
            }
        }
        return null;
    }

    public static void refresh() {
        SharedPreferences prefs = WatchStateStore.prefs;
        if (prefs == null) {
            return;
        }

        // Both passes below read this single getAll result.
        Map<String, ?> all = prefs.getAll();
        ArrayList parsed = new ArrayList<>();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            WatchState state = null;
            if (key.startsWith("state_")) {
                Object result;
                try {
                    // The String cast sits inside the try, so a non-String value is caught like
                    // bad JSON and the entry is skipped.
                    result = parseState(new JSONObject((String) value));
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                if (!(result instanceof FailureResult)) {
                    state = (WatchState) result;
                }
            }
            if (state != null) {
                parsed.add(state);
            }
        }

        List sorted = bt.s0(parsed, new KindComparator((byte) 17));
        List kept = bt.t0(50, sorted);
        List dropped = bt.d0(50, sorted);
        // Each state in the list from bt.d0 loses both its state_ and watched_ keys; nothing is
        // written when that list is empty.
        if (!dropped.isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            for (Object element : dropped) {
                WatchState state = (WatchState) element;
                editor.remove("state_" + state.card.id);
                editor.remove("watched_" + state.card.id);
            }
            editor.apply();
        }

        // The state list is published before the watched map is rebuilt.
        stateCache.updateState(null, kept);

        // Each "watched_" value is a comma separated list of "number:number" entries.
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            pp1 pair;
            if (!key.startsWith("watched_")) {
                pair = null;
            } else {
                String id = oi2.p0(key, "watched_");
                // A non-String value is read as empty text.
                String raw = value instanceof String ? (String) value : null;
                if (raw == null) {
                    raw = "";
                }

                List parts = oi2.u0(raw, new String[]{","});
                ArrayList numbers = new ArrayList<>();
                for (Object part : parts) {
                    List fields = oi2.u0((String) part, new String[]{":"});
                    String first = (String) bt.i0(0, fields);
                    Integer firstNumber;
                    String second;
                    Integer secondNumber;
                    pp1 numberPair;
                    // A part is kept only if it has both fields and toIntOrNull gives non-null for each;
                    // any other part is skipped without error.
                    if (first != null && (firstNumber = kotlin.text.StringsKt.toIntOrNull(first)) != null
                            && (second = (String) bt.i0(1, fields)) != null
                            && (secondNumber = kotlin.text.StringsKt.toIntOrNull(second)) != null) {
                        // For the value "1:2,1:x,3" only "1:2" yields a pair, as (1, 2).
                        numberPair = new pp1(firstNumber, secondNumber);
                    } else {
                        numberPair = null;
                    }
                    if (numberPair != null) {
                        numbers.add(numberPair);
                    }
                }

                Set set = bt.y0(numbers);
                pair = new pp1(id, set);
            }

            if (pair != null) {
                pairs.add(pair);
            }
        }

        // The id and number-set pairs are handed to p91.B, and its result replaces the watched
        // cache value.
        Map map = p91.B(pairs);
        watchCache.updateState(null, map);
    }

    public static void saveState(WatchState state) {
        AvailabilityItem item = state.card;
        // Returns without writing when prefs is null.
        if (prefs == null) {
            return;
        } else {
            SharedPreferences.Editor editor = prefs.edit();

            try {
                JSONObject json = new JSONObject();
                JSONObject card = (new JSONObject()).put("id", item.id).put("title", item.title).put("original", item.original).put("description", item.description).put("poster", item.poster).put("backdrop", item.backdrop).put("year", item.year).put("genres", item.genres).put("country", item.country).put("rating", item.rating).put("type", item.type);
                Integer tmdb = item.tmdb;
                // A null tmdb is stored as 0 and a null imdb or link as "", values parseState
                // turns back into null, so a save and reload keeps them null.
                JSONObject withTmdb = card.put("tmdb", tmdb != null ? tmdb.intValue() : 0);
                String imdb = item.imdb;
                String link = item.link;
                JSONObject result = json.put("card", withTmdb.put("imdb", imdb == null ? "" : imdb).put("link", link != null ? link : "")).put("season", state.season).put("episode", state.episode).put("position", state.position).put("duration", state.duration).put("updated", state.updated).put("series", state.series).put("hidden", state.hidden);
                // apply updates the in-memory preferences at once, so the refresh that follows
                // already sees this entry.
                editor.putString("state_" + item.id, result.toString()).apply();
                refresh();
                return;
            } catch (JSONException e) {
                // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
                // analysis, and the JSONException leaves unwrapped.
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object is
        // thrown while callers see no checked type.
        throw (T) thrown;
    }
}
