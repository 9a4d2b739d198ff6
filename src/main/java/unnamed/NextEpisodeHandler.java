/*
 * Click handler that moves playback one place forward in the season's episode list through the
 * shared step helper, which saves progress, swaps the media item and updates the episode state.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

/** "Следующая серия": the playing episode's progress is saved and the next one in the season played. */
public final class NextEpisodeHandler implements ClickListener {
    public final EpisodeGroup currentSeason;
    public final List episodes;
    public final Navigator bufferedProvider;
    public final AvailabilityItem item;
    public final ExoPlayer player;
    public final ReleaseInfo current;
    public final boolean showSkipButtons;
    public final MutableIntState season;
    public final Navigator seekOffsetProvider;
    public final MutableIntState episode;

    public NextEpisodeHandler(EpisodeGroup currentSeason, List episodes, Navigator bufferedProvider, AvailabilityItem item, ExoPlayer player,
                              ReleaseInfo current, boolean showSkipButtons, MutableIntState season, Navigator seekOffsetProvider, MutableIntState episode) {
        this.currentSeason = currentSeason;
        this.episodes = episodes;
        this.bufferedProvider = bufferedProvider;
        this.item = item;
        this.player = player;
        this.current = current;
        this.showSkipButtons = showSkipButtons;
        this.season = season;
        this.seekOffsetProvider = seekOffsetProvider;
        this.episode = episode;
    }

    @Override
    public Object b() {
        // step takes any offset, negative ones included, since its range check covers both ends of
        // the list.
        step(episodes, item, player, current, season, episode, 1);
        return au2.a;
    }

    /** Plays the episode {@code by} places from {@code current} in {@code episodes}, if there is one, after saving where this one stopped. */
    static void step(List episodes, AvailabilityItem item, ExoPlayer player, ReleaseInfo current, MutableIntState season, MutableIntState episode, int by) {
        // Example: with current at index 3 of 5 episodes, at is 4 and that episode plays; at index
        // 4, at is 5, equal to size, so nothing is saved or played.
        int at = episodes.indexOf(current) + by;
        if (at < 0 || at >= episodes.size()) return;
        ReleaseInfo target = (ReleaseInfo) episodes.get(at);
        // This is saved before the media item changes, so currentPosition and duration still
        // belong to the episode being left.
        PlayerUtils.INSTANCE.saveProgress(item, new Selection(null, season.getIntValue(), current.number), player);
        player.setMediaItem(target.getUrl());
        // prepare must follow setMediaItem and come before play, or the player has no loaded
        // source to start.
        player.prepare();
        player.play();
        episode.setIntValue(target.number);
    }
}
