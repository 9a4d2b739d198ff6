package unnamed;

/** An episode card's click: hands the season and the episode to the callback. */
public final class ItemClickHandler implements Lambda0 {
    public final Lambda2 onEpisodeClick;
    public final EpisodeGroup show;
    public final ReleaseInfo entry;

    public ItemClickHandler(Lambda2 onEpisodeClick, EpisodeGroup show, ReleaseInfo entry) {
        this.onEpisodeClick = onEpisodeClick;
        this.show = show;
        this.entry = entry;
    }

    @Override
    public Object b() {
        return onEpisodeClick.f(show, entry);
    }
}
