/*
 * Waits for twenty counted seconds of steady playback, then, if the current release is below
 * 1080p, restarts playback through PlayerUtils.launchPlayback on the first cached 1080p release,
 * after sortByPreference, that has at least five seeders and is neither excluded nor blacklisted.
 * upgradeStarted is checked on entry, checked again after the wait, and set just before launching.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Switches a release playing below 1080p to a full HD release once playback
 * has run undisturbed for 20 seconds.
 */
internal suspend fun upgradeToFullHdJob(
    playerState: ExoPlayer,
    cachedVideos: ArrayList<ReleaseInfo>,
    preferredCodec: Int?,
    upgradeStarted: MutableState<Boolean>,
    isSeeking: MutableState<Boolean>,
    isLoadingMatches: MutableState<Boolean>,
    pendingLink: MutableState<String?>,
    isPaused: MutableState<Boolean>,
    torrentList: MutableState<List<ReleaseInfo>>,
    lastSelection: MutableState<Selection>,
    excludedTitles: SnapshotStateList<String>,
    blacklist: Set<String>,
    repository: ReleaseLoader,
    movie: AvailabilityItem,
    resumePlayback: Boolean,
    scope: CoroutineScope,
    playerSessionActive: MutableState<Boolean>,
    settings: AppSettings,
    context: Context,
    showTorrentList: MutableState<Boolean>,
    playbackSettings: AppSettings,
    matchNavigator: MatchNavigator,
) {
    if (upgradeStarted.value) return
    var stabilityElapsed = 0
    // Counts seconds of undisturbed playback; buffering starts the count over.
    while (stabilityElapsed < 20) {
        delay(1_000L)
        // A second spent seeking, loading matches or paused without buffering leaves the count
        // unchanged, so the loop can run well past 20 seconds.
        if (playerState.isPlaying && !isSeeking.value && !isLoadingMatches.value) {
            stabilityElapsed++
        } else if (playerState.playbackState == Player.STATE_BUFFERING) {
            stabilityElapsed = 0
        }
    }
    // The wait lasts at least 20 seconds, so a pending link, a pause or an upgrade that started
    // meanwhile cancels this one.
    if (pendingLink.value != null || isPaused.value || upgradeStarted.value) return

    // Resolution parsed from the current release title, else the decoded video height.
    val current = torrentList.value.firstOrNull { it.key == lastSelection.value.releaseKey }
    val currentQuality = current
        ?.let { ReleaseParser.parseResolution(it.title) }
        ?.takeIf { it > 0 }
        ?: playerState.videoFormat?.height
        ?: 0
    // For example, 720 continues, while 1080 or 2160 stops here.
    if (currentQuality == 0 || currentQuality >= 1080) return
    val fhdCandidates = cachedVideos.filter {
        ReleaseParser.parseResolution(it.title) == 1080 &&
                it.seeders >= 5 && !excludedTitles.contains(it.key) && it.key !in blacklist
    }
    val selected = ReleaseParser.sortByPreference(fhdCandidates, preferredCodec).firstOrNull() ?: return

    // Set before the launch, so a later call returns at its first check.
    upgradeStarted.value = true
    Log.i("BralezaPlayer", "upgrading ${currentQuality}p -> FHD: ${selected.title}")
    PlayerUtils.launchPlayback(
        repository,
        movie,
        resumePlayback,
        scope,
        isLoadingMatches,
        isSeeking,
        lastSelection,
        playerSessionActive,
        settings,
        playerState,
        context,
        showTorrentList,
        torrentList,
        playbackSettings,
        matchNavigator,
        selected.key,
        true,
    )
}
