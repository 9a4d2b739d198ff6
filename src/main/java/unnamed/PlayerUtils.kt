package unnamed

import kotlin.Unit
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The release ([releaseKey]) and the episode playing. */
data class Selection(@JvmField val releaseKey: String?, @JvmField val season: Int, @JvmField val episode: Int)

/** Told of each release the player switches to. */
typealias MatchNavigator = (ReleaseLoadResult) -> Unit

object PlayerUtils {
    /** A position or duration in ms as H:MM:SS, or M:SS under an hour. */
    @JvmStatic
    fun formatTime(ms: Long): String = ux0.A((ms.coerceAtLeast(0L) / 1000).toInt())

    /** The seek bar: played and buffered shares of the duration, highlighted while [focused] or a position is previewed. */
    @JvmStatic
    fun progressBar(position: Long, buffered: Long, duration: Long, focused: Boolean?, preview: Boolean, composer: Composer, changed: Int) {
        composer.emit("Progress", null) { it.text = if (duration > 0) "${position * 100 / duration}%" else "0%" }
        composer.endNode()
    }

    /**
     * A player button: its [icon] described by [label], a [badge] beside it; [onFocus] told of its focus. Bit 4 of
     * [mask] leaves [enabled] at its default, true.
     */
    @JvmStatic
    fun controlButton(
        icon: Icon?, label: String, onClick: ClickListener, modifier: vd1?, enabled: Boolean, width: Float, iconSize: Float,
        onFocus: KeyEventListener?, badge: String?, composer: Composer, changed: Int, mask: Int,
    ) {
        val focus = if (onFocus != null) OnFocusChanged.C(modifier ?: ModifierChain.EMPTY) { onFocus.invoke(it) } else modifier
        Widgets.button(onClick, focus, mask and 16 != 0 || enabled, Lambda3 { _, c, _ ->
            IconComposable.a(icon, label, null, 0L, c as Composer, 0, 0)
            if (badge != null) Widgets.text(badge, c)
            au2.a
        }, composer)
    }

    /** What the player is to play: a loaded release, or why it failed to load. */
    val playing = MutableStateFlow<Result<ReleaseLoadResult>?>(null)

    /** Plays the chosen episode of [result] on [player] from [position]. */
    fun play(player: ExoPlayer, result: ReleaseLoadResult, position: Long) {
        player.setMediaItem(result.groups.first { it.season == result.season }.releases.first { it.number == result.episode }.url)
        player.prepare()
        player.seekTo(position)
        player.play()
    }

    /** Keeps where [selection] of [item] stopped on [player]. */
    fun saveProgress(item: AvailabilityItem, selection: Selection, player: ExoPlayer) = WatchStateStore.saveState(
        WatchState(item, selection.season, selection.episode, player.currentPosition, player.duration.coerceAtLeast(0L),
            System.currentTimeMillis(), item.isSeries(), false)
    )

    /**
     * Switches playback to the release [key] of [torrentList]: the playing episode's progress is saved, the release
     * opened on the engine and its episode played (from the current position when [resumePlayback]) and kept as
     * the item's link. A release that fails to open leaves the current one playing.
     */
    fun launchPlayback(
        repository: ReleaseLoader, movie: AvailabilityItem, resumePlayback: Boolean, scope: CoroutineScope,
        isLoadingMatches: MutableState<Boolean>, isSeeking: MutableState<Boolean>, lastSelection: MutableState<Selection>,
        playerSessionActive: MutableState<Boolean>, settings: AppSettings, player: ExoPlayer, context: Context,
        showTorrentList: MutableState<Boolean>, torrentList: MutableState<List<ReleaseInfo>>, playbackSettings: AppSettings,
        matchNavigator: MatchNavigator, key: String, automatic: Boolean,
    ): Job = scope.launch {
        val release = torrentList.value.firstOrNull { it.key == key } ?: return@launch
        val selection = lastSelection.value
        saveProgress(movie, selection, player)
        isLoadingMatches.value = true
        val result = repository.resolveStream(movie, release.magnet, selection.season, selection.episode).getOrNull()
        isLoadingMatches.value = false
        if (result == null) return@launch
        play(player, result, if (resumePlayback) player.currentPosition else 0L)
        lastSelection.value = Selection(key, result.season, result.episode)
        repository.linkStore.save(movie.linkKey(selection.season), release.magnet)
        showTorrentList.value = false
        matchNavigator(result)
    }
}
