/*
 * Runs one of twelve numbered suspend jobs, or an update download and install for any other kind
 * byte. Each job casts the four untyped slots (input, output, subject, owner) to the types it
 * needs. The receiver argument is read only by kinds 5 and 6. Most jobs write results into Compose
 * state and return Unit. Kind 7 returns a Pair, kinds 10 and 11 return torrent info or null, and
 * kind 9 runs until cancelled.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext
import org.json.JSONObject

/**
 * Suspend block shared by several callers; [kind] selects the job and the captured values it reads.
 */
@Suppress("UNCHECKED_CAST")
class SharedSuspendBlock private constructor(
    private val kind: Byte,
    private val input: Any?,
    private val output: Any?,
    private val subject: Any?,
    private val owner: Any?
) : suspend (Any?) -> Any? {

    /**
     * Always builds kind 1; the three states and owner go straight into their like-named slots.
     */
    constructor(input: MutableState<*>, output: MutableState<*>, subject: MutableState<*>, owner: mj0) :
        this(1, input, output, subject, owner)

    /**
     * The repository goes into the subject slot and input stays null, so only kinds that read
     * subject and owner (2 and 8) fit this shape.
     */
    constructor(repository: ReleaseRepository, owner: Any?, output: MutableState<*>, kind: Byte) :
        this(kind, null, output, repository, owner)

    constructor(input: Any?, output: Any?, kind: Byte) :
        this(kind, input, output, null, null)

    /**
     * Same slots as the five-argument form with subject left null, for kinds that read owner but
     * not subject, such as 3 and 7.
     */
    constructor(owner: Any?, input: Any?, output: Any?, kind: Byte) :
        this(kind, input, output, null, owner)

    constructor(subject: Any?, owner: Any?, input: Any?, output: Any?, kind: Byte) :
        this(kind, input, output, subject, owner)

    /**
     * Every cast below trusts the constructor to have filled the slots the chosen kind reads; a
     * mismatched slot fails with ClassCastException at the cast.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val animatable = owner as Animatable<Any?, AnimationVector>
                // Uses equals against the current target, so a repeat request for the same target
                // starts no animation and fires no listener.
                if (subject == animatable.targetValue) {
                    return Unit
                }
                val animationSpec = (input as State<AnimationSpec<Any?>>).value
                // animateTo suspends until the animation ends; if another animation interrupts it,
                // it throws and the listener in output is skipped.
                animatable.animateTo(subject, animationSpec)
                (output as State<((Any?) -> Unit)?>).value?.invoke(animatable.value)
                return Unit
            }
            1.toByte() -> {
                val active = subject as MutableState<Boolean>
                // A non-null item sets the flag. Only the change from active to a null item clears
                // it and calls restoreFocus, so repeated null items call it at most once.
                if ((output as State<AvailabilityItem?>).value != null) {
                    active.value = true
                } else if (active.value) {
                    active.value = false
                    restoreFocus(owner as mj0, (input as State<mj0>).value)
                }
                return Unit
            }
            2.toByte() -> {
                val result = output as MutableState<List<*>>
                // Replaces the whole list with the repository's result for the owner list; no
                // merge with the old value.
                result.value = (subject as ReleaseRepository).resolve(owner as List<*>)
                return Unit
            }
            3.toByte() -> {
                val focused = input as MutableState<Boolean>
                // Nothing happens when focus is already held or there is nothing to focus.
                if (focused.value || (owner as List<*>).isEmpty()) {
                    return Unit
                }
                // Waits for one frame before calling output's a.
                withFrameNanos { }
                // Focus may not be attachable yet; a failure counts as not focused.
                val requested = runCatching { (output as mj0).a() }.getOrDefault(false)
                // A false or failed call leaves the flag false, so the next invocation tries
                // again.
                if (requested) {
                    focused.value = true
                }
                return Unit
            }
            4.toByte() -> {
                val area = input as Rect
                // Converts the platform Rect to an IntRect for subject's a and converts its result
                // back before passing it to the consumer.
                val captured = (subject as ComposeScrollCapture).a(
                    owner as ScrollCaptureSession,
                    IntRect(area.left, area.top, area.right, area.bottom)
                )
                (output as Consumer<Rect>).accept(captured.toAndroidRect())
                return Unit
            }
            5.toByte() -> {
                val current = input as Ref.ObjectRef<StreamEvent?>
                val onData = receiver as (DataEvent) -> Unit
                // The event already in the shared Ref is handled first, then each received event
                // replaces it, so the caller's Ref always holds the last event seen. Non-data
                // events are skipped. Only Done or Closed ends the loop.
                while (true) {
                    val event = current.element
                    if (event is DoneEvent || event is ClosedEvent) {
                        break
                    }
                    (event as? DataEvent)?.let { onData(it) }
                    current.element = (output as EventStream).channel?.receive()
                }
                return Unit
            }
            6.toByte() -> {
                val state = input as MutableStateFlow<Float?>
                when (receiver as SharingCommand) {
                    // collect suspends for as long as the upstream flow runs, copying each value
                    // into the state flow.
                    SharingCommand.START -> (owner as Flow<Float?>).collect(state)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        // Resets to the initial value unless that value is the very object hi.i
                        // (compared by identity), in which case it throws instead.
                        val initial = output as Float?
                        if ((initial as Any?) === hi.i) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.value = initial
                    }
                }
                return Unit
            }
            7.toByte() -> {
                val paging = owner as PageState
                val page = paging.page
                val repository = input as ReleaseRepository
                // The Pair's first element is the page read before the switch to IO. The loader
                // receives output's Int and the page.
                val loaded = withContext(Dispatchers.IO, PageLoader(repository, output as Int, paging.page))
                return Pair(page, loaded)
            }
            8.toByte() -> {
                val result = output as MutableState<Info?>
                val repository = subject as ReleaseRepository
                val key = ReleaseRepository.detailsKey(owner as AvailabilityItem)
                // A null key skips IO and writes null, so details from an earlier item are
                // cleared.
                val details = if (key != null) {
                    withContext(Dispatchers.IO, DetailsLoader(key, repository, 0))
                } else {
                    null
                }
                result.value = details
                return Unit
            }
            9.toByte() -> {
                // Publishes the player's positions every 500 ms until cancelled.
                val player = subject as ExoPlayer
                // Never returns normally; the loop ends only when cancellation reaches delay.
                // Negative positions clamp to 0. A duration of C.TIME_UNSET or below zero also
                // gives 0.
                while (true) {
                    (owner as MutableLongState).longValue = player.currentPosition.coerceAtLeast(0L)
                    (input as MutableLongState).longValue = player.bufferedPosition.coerceAtLeast(0L)
                    val duration = player.duration.takeIf { it != C.TIME_UNSET }
                    (output as MutableLongState).longValue =
                        if (duration != null && duration >= 0L) duration else 0L
                    delay(500L)
                }
            }
            10.toByte() -> {
                val client = input as TorrServerApi
                // Adds the link in output without saving it to the server's database.
                val response = client.request(
                    JSONObject().put("action", "add").put("link", output as String).put("save_to_db", false)
                )
                val hash = response.optString("hash")
                // optString yields an empty string when the key is absent, so a missing hash ends
                // here with an error and null.
                if (hash.length == 0) {
                    reportError("TorrServer \u043d\u0435 \u0432\u0435\u0440\u043d\u0443\u043b \u0445\u0435\u0448 \u0442\u043e\u0440\u0440\u0435\u043d\u0442\u0430")
                    return null
                }
                val info = Ref.ObjectRef<TorrentInfo>()
                info.element = TorrServerApi.parseTorrentInfo(response)
                // When the add response already lists files, they are returned without polling.
                if (!info.element.files.isEmpty()) {
                    return info.element
                }
                // Otherwise polls for up to 90000 ms. A timeout yields null, which is reported and
                // returned as null.
                val polled = withTimeoutOrNull(90000L, TorrentFilesPoller(info, client, hash, 0))
                if (polled == null) {
                    reportError("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a \u0444\u0430\u0439\u043b\u043e\u0432 \u0442\u043e\u0440\u0440\u0435\u043d\u0442\u0430: \u043d\u0435\u0442 \u043f\u0438\u0440\u043e\u0432")
                    return null
                }
                info.element = polled
                return info.element
            }
            11.toByte() -> {
                val client = input as TorrServerApi
                // nanoTime gives each upload its own boundary string.
                val boundary = "braleza" + System.nanoTime()
                val connection = URL(client.baseUrl + "/torrent/upload").openConnection() as HttpURLConnection
                val response = try {
                    connection.requestMethod = "POST"
                    // Connect may take up to 5 s and each read up to 60 s.
                    connection.connectTimeout = 5000
                    connection.readTimeout = 60000
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                    val stream = connection.outputStream
                    val torrent = output as ByteArray
                    // use closes the body stream before responseCode is read, which completes the
                    // request.
                    stream.use {
                        // Two parts: a save field set to true, then the torrent bytes from output
                        // sent as a file part.
                        val head = "--" + boundary +
                            "\r\nContent-Disposition: form-data; name=\"save\"\r\n\r\ntrue\r\n--" + boundary +
                            "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"release.torrent\"\r\nContent-Type: application/x-bittorrent\r\n\r\n"
                        it.write(head.toByteArray(Charsets.UTF_8))
                        it.write(torrent)
                        // The closing boundary ends with two dashes, marking the last part.
                        it.write(("\r\n--" + boundary + "--\r\n").toByteArray(Charsets.UTF_8))
                    }
                    val responseCode = connection.responseCode
                    // Any status outside 200..299 throws IOException; it is not caught here, and
                    // finally still disconnects.
                    if (200 > responseCode || responseCode >= 300) {
                        throw IOException(
                            "TorrServer \u043d\u0435 \u043f\u0440\u0438\u043d\u044f\u043b \u0442\u043e\u0440\u0440\u0435\u043d\u0442-\u0444\u0430\u0439\u043b: " + responseCode
                        )
                    }
                    // The whole body is read into memory and parsed as one JSON object.
                    JSONObject(BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192).readText())
                } finally {
                    connection.disconnect()
                }
                // Same hash check, file shortcut and 90-second poll as kind 10; the poller is
                // built with 1 here, not 0.
                val hash = response.optString("hash")
                if (hash.length == 0) {
                    reportError("TorrServer \u043d\u0435 \u0432\u0435\u0440\u043d\u0443\u043b \u0445\u0435\u0448 \u0442\u043e\u0440\u0440\u0435\u043d\u0442\u0430")
                    return null
                }
                val info = Ref.ObjectRef<TorrentInfo>()
                info.element = TorrServerApi.parseTorrentInfo(response)
                if (!info.element.files.isEmpty()) {
                    return info.element
                }
                val polled = withTimeoutOrNull(90000L, TorrentFilesPoller(info, client, hash, 1))
                if (polled == null) {
                    reportError("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a \u0444\u0430\u0439\u043b\u043e\u0432 \u0442\u043e\u0440\u0440\u0435\u043d\u0442\u0430")
                    return null
                }
                info.element = polled
                return info.element
            }
            else -> {
                val context = input as Context
                val info = output as UpdateInfo
                // A fixed path under the cache directory, reused by each download.
                val apk = File(context.cacheDir, "update/braleza-update.apk")
                // A valid earlier download is installed without downloading again.
                if (UpdateManager.isDownloadedUpdateValid(context, info)) {
                    UpdateManager.installUpdate(context, info)
                    return Unit
                }
                // Publishes zero progress before the download begins.
                UpdateManager.updateState.value = UpdateProgress(info, 0.0f)
                val error = runCatching {
                    UpdateManager.downloadApk(info, apk, UpdateCallback(info, 3), ResolveLambda(context, info, null, 12).also { it.context = coroutineContext })
                }.exceptionOrNull()
                // A cancelled download (cancelled or started anew) is no failure: it ends here.
                if (error is CancellationException) throw error
                // Any other failure deletes the partial file and publishes an error; a null or
                // blank exception message falls back to the built-in default text.
                if (error != null) {
                    apk.delete()
                    val message = error.message?.takeUnless { it.isBlank() }
                        ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435"
                    UpdateManager.updateState.value = UpdateError(info, message)
                    return Unit
                }
                // Reached only after downloadApk returns without throwing.
                UpdateManager.installUpdate(context, info)
                return Unit
            }
        }
    }
}
