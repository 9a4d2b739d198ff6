/*
 * Builds the app's root composable. f keeps one State in the composer's remembered slot, emits a
 * column, runs links, then draws home, search, details or player as State.screen names. Screens
 * talk through State's holders rather than return values: clicks and jobs write values such as
 * item, request, loaded, result and openMenu, and the next pass reads them. One-shot values such
 * as match, loaded and play are cleared as soon as they are read, so each acts once. Background
 * work runs as effects keyed by a value. Details hands off to the player through start.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The root content: home (navigation, trending rows, filter panel and catalog grid), search, details and player, with
 * the deep link's title, a shared link and an offered update. Its state is remembered in the composition.
 */
public final class AppRoot implements Lambda2 {
    /**
     * Finds a resolution tag of three or four digits followed by "p"; for "Film 1080p WEB" group 1
     * is "1080".
     */
    private static final Pattern HEIGHT = Pattern.compile("(\\d{3,4})p");

    /** What the screens share, kept in the root's first slot. */
    static final class State {
        /**
         * Screen starts at "home", filters at five empty strings, and playing and the lists at
         * their shown values; screens read these with getValue and write them with setValue.
         */
        final ri1 screen = kx0.G("home"), trending = kx0.G(null), filters = kx0.G(new FilterOptions("", "", "", "", "")),
                openSection = kx0.G(null), grid = kx0.G(Collections.emptyList()), gridValue = kx0.G(null), lastFrame = kx0.G(null),
                item = kx0.G(null), info = kx0.G(null), play = kx0.G(false), message = kx0.G(null), request = kx0.G(null),
                loaded = kx0.G(null), match = kx0.G(null), result = kx0.G(null), preview = kx0.G(null), seekFocused = kx0.G(false),
                caption = kx0.G(null), playing = kx0.G(true), openMenu = kx0.G(null), menuState = kx0.G(null), releases = kx0.G(List.of()),
                loadingMatches = kx0.G(false), showReleases = kx0.G(false), upgraded = kx0.G(false), selection = kx0.G(null);
        /** The player's releases found unfit to play, by key. */
        final SnapshotStateList<String> excluded = new SnapshotStateList<>();
        /**
         * Handed to showPage together with repository and grid for the home catalog's paging.
         */
        final PageState paging = new PageState(1);
        /**
         * Season and episode start at 1 and are overwritten by open and start; focusedEpisode and
         * scroll start at 0.
         */
        final MutableIntState season = new MutableIntState(1), episode = new MutableIntState(1), focusedEpisode = new MutableIntState(0),
                scroll = new MutableIntState(0), qualityCounter = new MutableIntState(0);
        /**
         * Handed with the player to the job started at the top of player and to PlayerControls.
         */
        final Navigator position = new Navigator(0), buffered = new Navigator(0), duration = new Navigator(0);
        /**
         * One player per State, so it outlives the player screen; the back button pauses it rather
         * than dropping it.
         */
        final ExoPlayer player = new ExoPlayer();
        /**
         * home writes the current filters into it on every pass, before the page job reads it.
         */
        final TmdbRepository repository = new TmdbRepository();
        final HashMap<Object, Object> requesters = new HashMap<>();
        final ConditionCheck seekBar = new ConditionCheck(), playPause = new ConditionCheck(), episodesMenu = new ConditionCheck(),
                audioMenu = new ConditionCheck(), subtitleMenu = new ConditionCheck(), qualityMenu = new ConditionCheck(), playButton = new ConditionCheck();

        State() {
            // One ConditionCheck per tab, shared by the filter panel and the catalog grid through
            // requesters.
            for (Object kind : SectionKind.tabs) requesters.put(kind, new ConditionCheck());
        }

        /** Opens the details of {@code item}. */
        Object open(Object item) {
            // Loaded info is kept when the same title is reopened and cleared for another, so
            // details never shows the previous title's info.
            if (item != this.item.getValue()) info.setValue(null);
            this.item.setValue(item);
            message.setValue(null);
            // A series with a saved state opens at its saved season; anything else opens at season
            // 1.
            WatchState state = WatchStateStore.findState(((AvailabilityItem) item).id);
            season.setIntValue(state != null && state.series ? state.season : 1);
            return go("details");
        }

        /**
         * Returns au2.a, the value the click and back lambdas hand back.
         */
        Object go(String to) {
            screen.setValue(to);
            return au2.a;
        }

        /** Plays {@code result}'s episode from {@code from} ms on the player screen. */
        void start(ReleaseLoadResult result, long from) {
            this.result.setValue(result);
            String key = null;
            // The last catalog entry with the same magnet gives the key; with no match the key
            // stays null.
            for (ReleaseInfo one : result.catalog) if (one.magnet.equals(result.magnet)) key = one.key;
            selection.setValue(new Selection(key, result.season, result.episode));
            // Release list, exclusions, upgrade flag and release menu belong to the previous
            // release and are reset before the new one plays.
            releases.setValue(List.of());
            excluded.clear();
            upgraded.setValue(false);
            showReleases.setValue(false);
            season.setIntValue(result.season);
            episode.setIntValue(result.episode);
            playing.setValue(true);
            openMenu.setValue(null);
            // Playback starts before the screen switches, and the player screen's job is keyed by
            // result, so it starts for this release.
            PlayerUtils.INSTANCE.play(player, result, from);
            screen.setValue("player");
        }
    }

    /** A click (NavItemContent takes a ContentLambda that is also a Function0). */
    interface Click extends ContentLambda, Lambda0 {
    }

    @Override
    public Object f(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Context context = (Context) composer.consume(Locals.context);
        Object held = composer.rememberedValue();
        // EMPTY only on the first composition; later passes get the same State back.
        if (held == Composer.EMPTY) {
            held = new State();
            composer.updateRememberedValue(held);
        }
        State s = (State) held;
        composer.emit("Column", null, null);
        links(s, context, composer);
        String screen = (String) s.screen.getValue();
        // The group is keyed by the screen's hash, so switching screens replaces the previous
        // screen's slots and drops its effects.
        composer.startReplaceGroup(screen.hashCode());
        switch (screen) {
            case "home" -> home(s, composer);
            case "search" -> {
                navigation(s, composer);
                VoiceSearchKt.VoiceSearch(s.repository, s::open, () -> s.go("home"), sd1.a, s.lastFrame,
                        (en0) composer, 0);
            }
            case "details" -> details(s, context, composer);
            // Any other screen value, in practice "player", draws the player.
            default -> player(s, composer);
        }
        composer.endGroup();
        composer.endNode();
        return au2.a;
    }

    /** The deep link's title opens its details, a shared link plays, an offered update asks to be installed. */
    private static void links(State s, Context context, Composer composer) {
        // A deep link first runs search job 3, keyed by the link so it is not searched again while
        // pending. That job writes the matched title into match.
        Object link = gx0.h(DeepLinks.pendingLink, composer).getValue();
        Object match = s.match.getValue();
        composer.startReplaceGroup(1);
        // On the next pass the match clears both match and the pending link so it acts once. Only
        // an item opens details; a null match leaves the link pending and the keyed job does not
        // rerun.
        if (match != null) {
            s.match.setValue(null);
            DeepLinks.pendingLink.setValue(null);
            if (match instanceof AvailabilityItem) s.open(match);
        } else if (link != null) {
            effect(new AppTask((byte) 3, link, s.match), link, composer);
        }
        composer.endGroup();
        // unwrap turns a Result into its value or its failure message, or null when nothing is
        // set.
        Object shared = AppTask.unwrap(gx0.h(PlayerUtils.INSTANCE.getPlaying(), composer).getValue());
        if (shared != null) {
            // Cleared before use so it is handled once. A release starts at 0 ms; anything else,
            // such as a failure message, is shown as the message.
            PlayerUtils.INSTANCE.getPlaying().setValue(null);
            if (shared instanceof ReleaseLoadResult) s.start((ReleaseLoadResult) shared, 0L);
            else s.message.setValue(shared);
        }
        Object update = gx0.h(UpdateManager.updateState, composer).getValue();
        composer.startReplaceGroup(2);
        // Only a ready update shows the prompt: "Установить" hands its info to installUpdate and
        // "Позже" calls cancelUpdate.
        if (update instanceof UpdateReady) {
            UpdateInfo info = ((UpdateReady) update).info;
            Widgets.text("Доступно обновление " + info.versionName, composer);
            Widgets.button((Lambda0) () -> {
                UpdateManager.installUpdate(context, info);
                return au2.a;
            }, sd1.a, true, label("Установить"), composer);
            Widgets.button((Lambda0) () -> {
                UpdateManager.cancelUpdate();
                return au2.a;
            }, sd1.a, true, label("Позже"), composer);
        }
        composer.endGroup();
    }

    private static void navigation(State s, Composer composer) {
        composer.emit("Row", null, null);
        // Two items; an item shows as selected when its key equals the current screen, and a click
        // goes there.
        for (String[] nav : new String[][] {{"home", "Главная"}, {"search", "Поиск"}}) {
            composer.startReplaceGroup(nav[0].hashCode());
            // The lambda is cast to Click because NavItemContent needs both a ContentLambda and a
            // Function0.
            new NavItemContent(ModifierChain.EMPTY, false, nav[0].equals(s.screen.getValue()), (Click) () -> s.go(nav[0]),
                    true, true, nav[1], null).invoke(composer, 0);
            composer.endGroup();
        }
        composer.endNode();
    }

    private static void home(State s, Composer composer) {
        navigation(s, composer);
        // Keyed by a constant, so the trending job runs once while home stays composed. Rows stays
        // null until it finishes; then row 0 holds films and row 1 series, in the job's "movie",
        // "tv" order.
        effect(new AppTask((byte) 0, null, s.trending), "trending", composer);
        List rows = (List) s.trending.getValue();
        JobBody open = s::open;
        if (rows != null) new TrendingScreen(false, List.of(), open, null, null, null, null, (List) rows.get(0), open, null, null,
                (List) rows.get(1), null, null, List.of(), null, s.scroll).invoke(composer, 0);
        FilterOptions filters = (FilterOptions) s.filters.getValue();
        // A change in the panel replaces the whole filters value.
        new FilterPanelContent(filters, new mj0(), new mj0(), value -> {
            s.filters.setValue(value);
            return au2.a;
        }, s.requesters, false, kx0.G(null), kx0.G(0), new mj0(), s.openSection).d(new BoxWithConstraintsScope(900), composer, 0);
        Object section = s.openSection.getValue();
        composer.startReplaceGroup(3);
        if (section != null) {
            // The section's ordinal indexes both the options and values: 0 genre, 1 country, 2
            // year, 4 rating. Kind 3, the query, gets an empty list. For example, ordinal 2 lists
            // years, with filters.year marked.
            int kind = ((SectionKind) section).ordinal();
            List options = kind == 0 ? FilterLists.movieGenres : kind == 1 ? FilterLists.countries(false) : kind == 2 ? FilterLists.years()
                    : kind == 4 ? FilterLists.ratings : List.of();
            String[] values = {filters.genre, filters.country, filters.year, filters.query, filters.rating};
            options(options, values[kind], key -> {
                // values is a fresh copy of filters on each pass; the choice overwrites one slot,
                // rebuilds FilterOptions and closes the section.
                values[kind] = (String) key;
                s.filters.setValue(new FilterOptions(values[0], values[1], values[2], values[3], values[4]));
                s.openSection.setValue(null);
                return au2.a;
            }, composer);
        }
        composer.endGroup();
        // Set before the page job, which is keyed by filters, so a filter change reloads the grid
        // with the new filters.
        s.repository.filters = filters;
        f6.i((scope, continuation) -> ReleaseRepositoryKt.showPage(new SharedSuspendBlock(s.paging, s.repository, 0, (byte) 7), s.paging, s.grid,
                (kotlin.coroutines.Continuation) continuation), composer, filters);
        // The grid draws s.grid, which showPage fills.
        new CatalogGrid(0, null, new ConditionCheck(), new ConditionCheck(), item -> null, s::open, s.grid, s.gridValue, s.requesters)
                .renderControls(composer, 0);
    }

    private static void details(State s, Context context, Composer composer) {
        AvailabilityItem item = (AvailabilityItem) s.item.getValue();
        // Info loads in a job keyed by the item's id; until it arrives, the header shows empty
        // countries and no runtime.
        effect(new SharedSuspendBlock(s.repository, item, s.info, (byte) 8), item.id, composer);
        Info info = (Info) s.info.getValue();
        Widgets.button((Lambda0) () -> s.go("home"), sd1.a, true, label("Назад"), composer);
        DetailsHeaderInfo entry = new DetailsHeaderInfo(item.title, item.original, item.year, info != null ? info.countries : "", item.rating, item.type);
        new DetailsHeaderContent(entry, info != null ? info.runtime : null, item.description, false, item.genres, s.playButton, null, null, false,
                new mj0(), new mj0(), true, null, null, context, s.play, kx0.G(null), kx0.G(null), kx0.G(null), kx0.G(null), s.message,
                kx0.G(null)).f(composer, 0);
        int season = s.season.getIntValue();
        // The title's saved or best release is opened on the engine ahead of "Смотреть".
        Integer ahead = item.isSeries() ? season : null;
        f6.i((scope, continuation) -> {
            CatalogCache.INSTANCE.migrateCatalogLinks(context, item, ahead);
            return au2.a;
        }, composer, item.id + ":" + ahead);
        WatchState state = WatchStateStore.findState(item.id);
        composer.startReplaceGroup(4);
        // Seasons numbered 0 or lower are not offered. count is the current season's episode
        // count, or 0 when info lacks that season, which gives no episode cards.
        if (info != null && item.isSeries()) {
            ArrayList<pp1> seasons = new ArrayList<>();
            int count = 0;
            for (Season one : info.seasons) {
                if (one.seasonNumber > 0) seasons.add(new pp1(String.valueOf(one.seasonNumber), "Сезон " + one.seasonNumber));
                if (one.seasonNumber == season) count = one.episodeCount;
            }
            options(seasons, String.valueOf(season), key -> {
                s.season.setIntValue(Integer.parseInt((String) key));
                return au2.a;
            }, composer);
            ArrayList<ReleaseInfo> episodes = new ArrayList<>();
            // Placeholder releases numbered 1 to count, with empty fields, serve as the episode
            // cards.
            for (int number = 1; number <= count; number++) episodes.add(new ReleaseInfo(number, "", "", null, 0L, List.of()));
            EpisodeGroup show = new EpisodeGroup(season, episodes);
            Object watched = ((Map) WatchStateStore.watched.getValue()).get(item.id);
            Lambda2 onEpisode = (group, episode) -> {
                // An episode click requests that episode of the current season.
                s.request.setValue(new int[] {season, ((ReleaseInfo) episode).number});
                return au2.a;
            };
            EpisodeItem cards = new EpisodeItem(episodes, state != null ? new pp1(state.season, state.episode) : null, show,
                    watched != null ? (Set) watched : Set.of(), false, true, s.focusedEpisode, new mj0(), sd1.a, s.playButton, new mj0(), onEpisode, null);
            composer.emit("Row", null, null);
            for (int index = 0; index < episodes.size(); index++) {
                composer.startGroup(index);
                cards.h(LazyItemScope.a, index, composer, 0);
                composer.endGroup();
            }
            composer.endNode();
        }
        composer.endGroup();
        // "Смотреть" plays where the title stopped (a series from its current episode), an episode card that episode.
        if (Boolean.TRUE.equals(s.play.getValue())) {
            // play is set by the header's watch button and cleared at once so it acts once.
            s.play.setValue(false);
            // A film with saved state, or a series whose saved season is the current one, resumes
            // the saved episode; otherwise episode 1. For example, saved 2/5 with season 2 gives
            // {2,5}, and with season 3 gives {3,1}.
            boolean here = state != null && (!item.isSeries() || state.season == season);
            s.request.setValue(new int[] {season, here ? state.episode : 1});
        }
        int[] request = (int[]) s.request.getValue();
        composer.startReplaceGroup(5);
        if (request != null) {
            s.message.setValue("Загрузка…");
            Object[] what = {context, item, item.isSeries() ? request[0] : null, item.isSeries() ? request[1] : null};
            // Job 4 is keyed by the request array. Each click makes a new array, so the same
            // episode clicked twice loads again, while the same array on later passes does not.
            effect(new AppTask((byte) 4, what, s.loaded), request, composer);
        }
        composer.endGroup();
        Object loaded = s.loaded.getValue();
        if (loaded != null) {
            // Clearing loaded and request stops the load and lets the next request start. A
            // non-result, a failure message, replaces "Загрузка…".
            s.loaded.setValue(null);
            s.request.setValue(null);
            s.message.setValue(loaded instanceof ReleaseLoadResult ? null : loaded);
            if (loaded instanceof ReleaseLoadResult) {
                ReleaseLoadResult result = (ReleaseLoadResult) loaded;
                // The saved position is used only when the saved season and episode match the
                // loaded ones; otherwise playback starts at 0.
                boolean resume = state != null && state.season == result.season && state.episode == result.episode;
                s.start(result, resume ? state.position : 0L);
            }
        }
    }

    private static void player(State s, Composer composer) {
        ReleaseLoadResult result = (ReleaseLoadResult) s.result.getValue();
        ExoPlayer player = s.player;
        // Keyed by the player, which is fixed per State, so it starts once each time the player
        // screen enters composition.
        f6.i((scope, continuation) -> ((kotlin.jvm.functions.Function2) new SharedSuspendBlock(player, s.position, s.buffered, s.duration, (byte) 9))
                .invoke(scope, continuation), composer, player);
        Context context = (Context) composer.consume(Locals.context);
        // Job 5 can write a new result, as the Full HD upgrade does. That changes the key and
        // restarts the job for the new release.
        effect(new AppTask((byte) 5, new Object[]{player, result, context, s}, s.result), result, composer);
        EpisodeGroup group = result.groups.get(0);
        // Picks the current season's group, falling back to the first; the last match wins.
        for (EpisodeGroup one : result.groups) if (one.season == s.season.getIntValue()) group = one;
        List<ReleaseInfo> episodes = group.releases;
        ReleaseInfo current = episodes.get(0);
        // Picks the current episode, falling back to the first; at is its index, which gates
        // previous and next.
        for (ReleaseInfo one : episodes) if (one.number == s.episode.getIntValue()) current = one;
        int at = episodes.indexOf(current);
        ArrayList<TrackItem> audio = new ArrayList<>(), subtitles = new ArrayList<>();
        // The first audio track is marked as selected.
        for (String track : current.tracks) audio.add(new TrackItem(track, audio.isEmpty(), 0));
        if (current.subtitle != null) subtitles.add(new TrackItem(current.subtitle, false, 0));
        Matcher height = HEIGHT.matcher(result.title + " " + current.getUrl());
        // The current quality is taken from the title and the episode's link, or 0 when neither
        // names a height.
        int quality = height.find() ? Integer.parseInt(height.group(1)) : 0;
        // The quality levels: the player's releases that are not excluded, each with the height its title or link names.
        Selection selection = (Selection) s.selection.getValue();
        LinkedHashSet<TrackItem> levels = new LinkedHashSet<>();
        ArrayList<pp1> choices = new ArrayList<>();
        for (ReleaseInfo one : (List<ReleaseInfo>) s.releases.getValue()) {
            if (s.excluded.contains(one.key)) continue;
            Matcher named = HEIGHT.matcher(one.title + " " + one.magnet);
            int high = named.find() ? Integer.parseInt(named.group(1)) : 0;
            String label = high > 0 ? one.title + " · " + high + "p" : one.title;
            // A level is marked selected when its key matches the selection's release key.
            levels.add(new TrackItem(label, one.key.equals(selection.releaseKey), high));
            choices.add(new pp1(one.key, label));
        }
        Widgets.text(result.title, composer);
        Widgets.button((Lambda0) () -> {
            // Progress is saved with the current season and episode before pausing. An item with
            // id "link" has no details screen, so back goes home.
            PlayerUtils.INSTANCE.saveProgress(result.item, new Selection(null, s.season.getIntValue(), s.episode.getIntValue()), player);
            player.pause();
            return s.go("link".equals(result.item.id) ? "home" : "details");
        }, sd1.a, true, label("Назад"), composer);
        new PlayerControls(s.seekBar, player, s.preview, s.position, s.seekFocused, s.caption, s.duration, s.buffered, s.playPause, s.playing,
                s.buffered, result.item.isSeries(), result.item, current, episodes, at > 0, group, at < episodes.size() - 1, s.season,
                s.position, s.episode, s.playing, s.episodesMenu, audio, audio.isEmpty() ? null : audio.get(0), s.audioMenu, subtitles,
                s.subtitleMenu, Boolean.TRUE.equals(s.loadingMatches.getValue()), levels, quality + "p", quality, s.qualityMenu, s.openMenu, s.menuState, s.menuState, s.menuState,
                kx0.G(quality > 0 ? quality + "p" : ""), s.qualityCounter, s.menuState).invoke(Marker.INSTANCE, composer, 0);
        Object menu = s.openMenu.getValue();
        // The quality menu is the player's release list: a choice plays that release from the same position.
        if (Integer.valueOf(3).equals(menu)) {
            s.openMenu.setValue(menu = null);
            s.showReleases.setValue(true);
        }
        composer.startReplaceGroup(7);
        if (Boolean.TRUE.equals(s.showReleases.getValue())) {
            options(choices, selection.releaseKey, key -> {
                ReleaseLoader loader = new ReleaseLoader(context);
                AppSettings settings = new AppSettings(result.season);
                PlayerUtils.INSTANCE.launchPlayback(loader, result.item, true, f6.t(composer), typed(s.loadingMatches), typed(kx0.G(false)),
                        typed(s.selection), typed(kx0.G(true)), settings, player, context, typed(s.showReleases), typed(s.releases), settings, next -> {
                            // The new result re-keys the player's job 5 for that release.
                            s.result.setValue(next);
                            return kotlin.Unit.INSTANCE;
                        }, (String) key, false);
                return au2.a;
            }, composer);
        }
        composer.endGroup();
        composer.startReplaceGroup(6);
        if (menu != null) {
            ArrayList<pp1> rows = new ArrayList<>();
            int kind = (Integer) menu;
            if (kind == 0) for (ReleaseInfo one : episodes) rows.add(new pp1(String.valueOf(one.number), "Серия " + one.number));
            // Kind 0 lists episodes, 1 audio and 2 subtitles; any other kind gets no rows. Only
            // the episode list marks its current entry.
            for (TrackItem one : kind == 1 ? audio : kind == 2 ? subtitles : List.<TrackItem>of()) rows.add(new pp1(one.label, one.label));
            List<ReleaseInfo> list = episodes;
            ReleaseInfo playing = current;
            options(rows, kind == 0 ? String.valueOf(current.number) : null, key -> {
                s.openMenu.setValue(null);
                if (kind == 0) {
                    for (ReleaseInfo one : list) if (String.valueOf(one.number).equals(key)) {
                        // Steps by the difference of indices: playing index 2 and choosing index 5
                        // steps 3 forward.
                        NextEpisodeHandler.step(list, result.item, player, playing, s.season, s.episode, list.indexOf(one) - list.indexOf(playing));
                    }
                }
                return au2.a;
            }, composer);
        }
        composer.endGroup();
    }

    /** A single-choice list of {@code options} (value, label) pairs, {@code chosen} marked; a click hands the value on. */
    private static void options(List options, String chosen, Lambda1 onClick, Composer composer) {
        OptionListContent rows = new OptionListContent(options, chosen, -1, new mj0(), List.of(), kx0.G(null), null, null, Map.of(), Map.of(), onClick);
        composer.emit("Column", null, null);
        // One row per option, each in a group keyed by its index.
        for (int index = 0; index < options.size(); index++) {
            composer.startGroup(index);
            rows.h(LazyItemScope.a, index, composer, 0);
            composer.endGroup();
        }
        composer.endNode();
    }

    private static Lambda3 label(String text) {
        // Wraps text as the content lambda the buttons take.
        return (scope, composer, changed) -> {
            Widgets.text(text, (Composer) composer);
            return au2.a;
        };
    }

    /** {@code state} as the Kotlin jobs type it. */
    @SuppressWarnings("unchecked")
    private static <T> androidx.compose.runtime.MutableState<T> typed(Object state) {
        return (androidx.compose.runtime.MutableState<T>) state;
    }

    /** LaunchedEffect(key) running {@code task}. */
    private static void effect(kotlin.jvm.functions.Function2 task, Object key, Composer composer) {
        // task runs again only when key changes.
        f6.i((scope, continuation) -> task.invoke(scope, continuation), composer, key);
    }
}
