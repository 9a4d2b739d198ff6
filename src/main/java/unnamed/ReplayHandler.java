/*
 * Seeks ExoPlayer by 10 s per click: kind 0 goes back and any other kind goes forward.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** "Назад 10 сек" (kind 0) and "Вперёд 10 сек" (kind 1): the player seeks 10 s, kept within the duration. */
public final class ReplayHandler implements ClickListener {
    public final ExoPlayer player;
    public final Navigator bufferedProvider;
    public final Navigator durationProvider;
    public final Navigator positionProvider;
    public final byte kind;

    public ReplayHandler(ExoPlayer player, Navigator bufferedProvider, Navigator durationProvider, Navigator positionProvider, byte kind) {
        this.player = player;
        this.bufferedProvider = bufferedProvider;
        this.durationProvider = durationProvider;
        this.positionProvider = positionProvider;
        this.kind = kind;
    }

    @Override
    public Object b() {
        long to = player.getCurrentPosition() + (kind == 0 ? -10_000L : 10_000L);
        long duration = player.getDuration();
        // Clamped to the range 0 to duration. At 5 s, going back gives -5 s, which is raised to 0.
        // At 95 s of 100 s, going forward gives 105 s, which is cut to 100 s. A duration of 0 or
        // less applies only the floor.
        to = Math.max(0L, duration > 0 ? Math.min(duration, to) : to);
        player.seekTo(to);
        positionProvider.setLongValue(to);
        return au2.a;
    }
}
