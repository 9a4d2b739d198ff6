/*
 * Runs one of two TMDB lookups as a resumable job, chosen by kind. Kind 0 returns an Info with
 * runtime, country names and seasons for one entry, and any other kind returns the parsed results
 * of a multi search. f makes a copy bound to the given continuation through k and runs its body p
 * straight away. Kind 0 reads and writes the shared TmdbRepository.cache, keyed by the query
 * string, and can start the repository's FetchAction job after a successful load.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchJob extends SuspendLambda implements Lambda2 {
    public final byte kind;
    public final String query;
    public final TmdbRepository repository;

    public FetchJob(String query, TmdbRepository repository, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.query = query;
        this.repository = repository;
    }

    @Override
    public final Object f(Object var1, Object var2) {
        byte kind = this.kind;
        au2 unit = au2.a;
        CoroutineScope scope = (CoroutineScope) var1;
        Continuation continuation = (Continuation) var2;
        // Both branches do the same thing: whatever kind is, a copy is made for the continuation
        // and p is run with unit.
        switch (kind) {
            case 0:
                return ((FetchJob) k(continuation, scope)).p(unit);
            default:
                return ((FetchJob) k(continuation, scope)).p(unit);
        }
    }

    @Override
    public final Continuation k(Continuation continuation, Object var2) {
        byte kind = this.kind;
        TmdbRepository repository = this.repository;
        String query = this.query;
        // Kind 0 keeps 0, and every other value becomes 1, which p still sends to the search
        // branch.
        switch (kind) {
            case 0:
                return new FetchJob(query, repository, continuation, (byte) 0);
            default:
                return new FetchJob(query, repository, continuation, (byte) 1);
        }
    }

    @Override
    public final Object p(Object result) {
        try {
            byte kind = this.kind;
            Object item = null;
            switch (kind) {
                case 0:
                    {
                        // kind 0 loads the details of one "type:id" entry
                        vy0.T(result);
                        // Cache values are pairs in which g is the store time in milliseconds and
                        // h is the Info; a fresh hit returns at once without a network call.
                        ConcurrentHashMap cache6 = TmdbRepository.cache;
                        pp1 pairer = (pp1) cache6.get(this.query);
                        if (pairer != null) {
                            // cached entries expire after three days
                            if (System.currentTimeMillis() - ((Number) pairer.g).longValue() >= 259200000L) {
                                pairer = null;
                            }
                            if (pairer != null) {
                                return pairer.h;
                            }
                        }
                        String fragment = this.query;
                        char[] separators = new char[1];
                        separators[0] = ':';
                        // oi2.t0 gets the ':' separator and a limit of 2; element 0 becomes the
                        // path type and element 1 follows it, so parts a and b request
                        // /a/b?language=ru-RU. The type also picks the runtime field below.
                        List list = oi2.t0(fragment, separators, 2);
                        String type = (String) list.get(0);
                        JSONObject root = TmdbRepository.fetchJson("/" + type + "/" + list.get(1) + "?language=ru-RU");
                        // When the fetch gives null, an expired cache entry is still used: its
                        // Info is returned whatever its age, and null is returned only when there
                        // is no entry.
                        if (root == null) {
                            pp1 stale = (pp1) cache6.get(this.query);
                            if (stale != null) {
                                item = (Info) stale.h;
                            }
                        } else {
                            int runtime;
                            // For "tv", the first element of episode_run_time is taken, or 0 when
                            // it is missing; other types read runtime, which is also 0 when
                            // absent. A value of 0 or less later becomes a null runtime.
                            if (KotlinIntrinsics.equals(type, "tv")) {
                                JSONArray runTimes = root.optJSONArray("episode_run_time");
                                if (runTimes != null) {
                                    runtime = runTimes.optInt(0);
                                } else {
                                    runtime = 0;
                                }
                            } else {
                                runtime = root.optInt("runtime");
                            }

                            JSONArray countries = root.optJSONArray("origin_country");
                            // An empty origin_country counts as missing, so production_countries
                            // is tried and its objects are reduced to their iso_3166_1 codes. If
                            // both are absent, countryNames receives null.
                            if (countries != null && countries.length() <= 0) {
                                countries = null;
                            }

                            if (countries == null) {
                                JSONArray productionCountries = root.optJSONArray("production_countries");
                                if (productionCountries != null) {
                                    countries = new JSONArray();
                                    int length = productionCountries.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject jsonObject = productionCountries.optJSONObject(i);
                                        countries.put(jsonObject != null ? jsonObject.optString("iso_3166_1") : null);
                                    }
                                }
                            }

                            JSONArray seasonsJson = root.optJSONArray("seasons");
                            List sorted;
                            if (seasonsJson != null) {
                                int token = seasonsJson.length();
                                ArrayList arrayList = new ArrayList<>(token);
                                for (int index = 0; index < token; index++) {
                                    // getJSONObject throws for an entry that is not an object, and
                                    // that exception escapes p through the catch below.
                                    JSONObject sd = seasonsJson.getJSONObject(index);
                                    // season_number defaults to -1 and episode_count to 0, so
                                    // entries missing either are dropped by the filter that
                                    // follows.
                                    arrayList.add(new Season(sd.optInt("season_number", -1),
                                            sd.optInt("episode_count")));
                                }
                                ArrayList valid = new ArrayList<>();
                                int size = arrayList.size();
                                int index = 0;
                                while (index < size) {
                                    Object element = arrayList.get(index);
                                    index++;
                                    Season it = (Season) element;
                                    // A season is kept only when its number is 0 or more and it
                                    // has at least one episode.
                                    if (it.seasonNumber >= 0 && it.episodeCount > 0) {
                                        valid.add(element);
                                    }
                                }
                                // season 0 holds specials, used only when nothing else is there
                                ArrayList regular = new ArrayList<>();
                                int validSize = valid.size();
                                int validIndex = 0;
                                while (validIndex < validSize) {
                                    Object element = valid.get(validIndex);
                                    validIndex++;
                                    if (((Season) element).seasonNumber > 0) {
                                        regular.add(element);
                                    }
                                }
                                // Example: seasons 0 with 10 episodes, 1 with 8 and 2 with 0 give
                                // valid [0, 1] and regular [1], so only season 1 is sorted; a list
                                // holding only season 0 with 3 episodes keeps season 0.
                                sorted = bt.s0(!regular.isEmpty() ? regular : valid, new SortComparator((byte) 15));
                            } else {
                                sorted = null;
                            }
                            // Without a seasons array, the Info gets an empty list.
                            List seasons = sorted == null ? kotlin.collections.CollectionsKt.emptyList() : sorted;
                            Integer runtimeMinutes = runtime <= 0 ? null : runtime;
                            String countryNames = TmdbRepository.countryNames(countries);
                            Info info = new Info(runtimeMinutes, countryNames, seasons);
                            ConcurrentHashMap cache = TmdbRepository.cache;
                            String key = this.query;
                            long currentTimeMillis = System.currentTimeMillis();
                            // Stamped with the current time, so the three-day check above measures
                            // from this write; a later load replaces the entry.
                            cache.put(key, new pp1(Long.valueOf(currentTimeMillis), info));
                            TmdbRepository repository = this.repository;
                            Job job = TmdbRepository.instance;
                            // A new FetchAction is launched on TmdbRepository.scope and its handle
                            // stored in instance when instance is null or no longer active;
                            // otherwise the existing handle is left in place.
                            if (job == null || !job.isActive()) {
                                TmdbRepository.instance = Coroutines.launch(TmdbRepository.scope, null, new FetchAction(repository, null, (byte) 10), 3);
                            }
                            item = info;
                        }
                        return item;
                    }
                default:
                    {
                        vy0.T(result);
                        // The query is URL-encoded as UTF-8 before being appended; null is
                        // returned when the response or its results array is missing.
                        JSONObject response = TmdbRepository.fetchJson("/search/multi?language=ru-RU&include_adult=false&query="
                                + URLEncoder.encode(this.query, "UTF-8"));
                        if (response != null) {
                            JSONArray results = response.optJSONArray("results");
                            if (results != null) {
                                item = TmdbRepository.parseResults(results);
                            }
                        }
                        return item;
                    }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged, so a checked exception such as
            // the one URLEncoder.encode declares needs no throws clause on p.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
