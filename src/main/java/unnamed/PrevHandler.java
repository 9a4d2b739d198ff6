/*
 * Click handler for the previous-episode button. It keeps the episode list, item, player, current
 * release and the season and episode states, and hands them to the shared episode stepper.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

/** "Предыдущая серия": the playing episode's progress is saved and the one before it in the season played. */
public final class PrevHandler implements ClickListener {
    public final List episodes;
    public final Navigator bufferedProvider;
    public final AvailabilityItem item;
    public final ExoPlayer player;
    public final ReleaseInfo current;
    public final boolean showSkipButtons;
    public final MutableIntState season;
    public final Navigator seekOffsetProvider;
    public final MutableIntState episode;

    public PrevHandler(List episodes, Navigator bufferedProvider, AvailabilityItem item, ExoPlayer player, ReleaseInfo current, boolean showSkipButtons,
                       MutableIntState season, Navigator seekOffsetProvider, MutableIntState episode) {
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
        // NextEpisodeHandler.step does the saving and switching. The -1 it is given as the step
        // moves one episode back, so this button and the stepper share one path.
        NextEpisodeHandler.step(episodes, item, player, current, season, episode, -1);
        return au2.a;
    }
}
