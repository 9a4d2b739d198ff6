/*
 * Wraps one untyped target object and exposes it through several unrelated interfaces. Each
 * constructor fixes a kind code and builds the matching target, and each method casts target to
 * the type it needs and forwards to it. A handle can therefore only serve the methods that fit its
 * target; the others fail with ClassCastException. The animation-spec methods delegate to a
 * VectorFloatSpec, the codec methods to a MediaCodec and reportResult to a profile install
 * receiver. produce, runAndWatch and getSnapshot keep pointer history, watch subscriptions and
 * cache lookups in their targets, and runAndWatch can replace target after construction.
 */
package unnamed

import kotlin.Unit
import android.graphics.Region
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.profileinstaller.ProfileInstallReceiver

import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext

/** Shared handle whose [target] is interpreted according to [kind]. */
class TypedHandle : CodecInputQueue, ValueFlow, SplitStrategy, VectorAnimationSpec, InstallDiagnostics, CodecLifecycle {
    @JvmField
    val kind: Byte

    @JvmField
    var target: Any? = null

    /**
     * Builds a growable long buffer that holds a copy of values, or an empty buffer with room for
     * 16 when values is null.
     */
    constructor(values: LongArray?) {
        kind = 10
        val buffer: LongArrayBuffer
        if (values != null) {
            // Copying first keeps later changes to the caller's array out of the buffer.
            val copy = values.copyOf()
            buffer = LongArrayBuffer(copy.size)
            // The copy is inserted at position start, the buffer's current size, and anything from
            // there to the end is shifted right past it.
            val start = buffer.size
            if (start < 0) {
                Failures.indexOutOfBounds("")
            }
            if (copy.size != 0) {
                val required = copy.size + start
                var content = buffer.content
                if (content.size < required) {
                    // Capacity grows to the larger of the need and 1.5 times the old size: 4 slots
                    // needing 10 become 10, and 10 slots needing 11 become 15.
                    content = content.copyOf(maxOf(required, content.size * 3 / 2))
                    buffer.content = content
                }
                val end = buffer.size
                if (start != end) {
                    content.copyInto(content, copy.size + start, start, end)
                }
                copy.copyInto(content, start, 0, copy.size)
                buffer.size += copy.size
            }
        } else {
            buffer = LongArrayBuffer(16)
        }
        target = buffer
    }

    override fun isInfinite(): Boolean {
        return false
    }

    override fun getDurationNanos(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long {
        return (target as VectorFloatSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * The returned iterator holds the split state and also receives this handle.
     */
    override fun iterator(splitter: DataHolder, sequence: CharSequence): Iterator<String> {
        return SplitIterator(this, splitter, sequence, 0.toByte())
    }

    override fun setParameters(params: Bundle) {
        (target as MediaCodec).setParameters(params)
    }

    /**
     * The offset passed to the codec is always 0, here and in queueInputBuffer.
     */
    override fun queueSecureInputBuffer(index: Int, info: CryptoInfoHolder, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, flags)
    }

    override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun flush() {}

    /**
     * CheckedCollector is bound to the collecting coroutine's context, and release runs in
     * finally, so it happens on normal end, on error and on cancellation.
     */
    override suspend fun collect(collector: ValueCollector) {
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            (target as suspend (CheckedCollector) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.release()
        }
    }

    override fun checkPendingError() {}

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        return (target as VectorFloatSpec).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun reportResult(resultCode: Int, err: Any?) {
        // Codes with no name here, such as 9, log an empty message.
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6, 7 and 8 are logged as errors with err as the cause, so err must be a Throwable
        // or null for them; all other codes log at debug level.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, err as Throwable?)
        }

        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * maximumVelocity packs an x limit and a y limit into one Long; each axis tracker in the pair
     * computes its velocity with its own limit, and the two results are packed back into one Long.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val trackers = target as PairHolder
        // Both limits must be above zero; the negated comparison also rejects NaN, so x = 0 or y =
        // NaN fails.
        if (!(PackedVelocity.x(maximumVelocity) > 0.0f) || !(PackedVelocity.y(maximumVelocity) > 0.0f)) {
            ArgumentChecks.fail("maximumVelocity should be a positive value. You specified=" + PackedVelocity.describe(maximumVelocity))
        }
        return VelocityPacking.pack(
            (trackers.first as AxisVelocityTracker).calculateVelocity(PackedVelocity.x(maximumVelocity)),
            (trackers.second as AxisVelocityTracker).calculateVelocity(PackedVelocity.y(maximumVelocity)),
        )
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        return (target as VectorFloatSpec).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        return (target as VectorFloatSpec).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    fun getSnapshot(): EntryResult? {
        val handle = target as CacheHandle
        val cache = handle.cache as EntryCache
        // prepare and find run under the cache's lock, so other code that locks the cache cannot
        // change it between the two calls.
        val entry = synchronized(cache) {
            handle.prepare(true)
            cache.find((handle.request as CacheRequest).key)
        }
        // A missing entry gives null rather than an empty result.
        if (entry != null) {
            return EntryResult(entry)
        }
        return null
    }

    fun get(index: Int): FloatAnimationSpec {
        // Kind 18 holds one spec per dimension, kind 19 reuses a single spec for every index, and
        // any other kind returns target itself for every index.
        return when (kind.toInt()) {
            18 -> (target as Array<ScalarSpec>)[index]
            19 -> target as ScalarSpec
            else -> target as FloatAnimationSpec
        }
    }

    override fun shutdown() {}

    override fun start() {}

    /**
     * Turns one event's raw pointer data into PointerChange objects keyed by pointer id, pairing
     * each with the state that pointer had at its last down event.
     */
    fun produce(event: DataHolder, mapper: PositionMapper): PointerChangeBatch {
        val previous = target as LongObjectMap
        val changes = event.items as ArrayList<*>
        val result = LongObjectMap(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val data = changes[i] as RawPointerData
            val id = data.id
            val last = previous.get(id) as PointerSnapshot?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored snapshot is treated as newly seen: its previous time and
            // position equal the current ones, and previousDown is false.
            if (last == null) {
                previousTime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousTime = last.uptime
                previousDown = last.down
                // The stored screen position is mapped to local coordinates only now, so it goes
                // through the mapper of the current event.
                previousPosition = mapper.toLocal(last.positionOnScreen)
            }
            result.put(
                data.id,
                PointerChange(
                    data.id, data.uptime, data.position, data.down, data.pressure,
                    previousTime, previousPosition, previousDown,
                    data.type, data.historical, data.scrollDelta, data.originalPosition,
                ),
            )
            val down = data.down
            // Only pointers that are still down keep a snapshot; removing released ones makes the
            // next touch with that id start fresh.
            if (down) {
                previous.put(id, PointerSnapshot(data.uptime, data.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }
        return PointerChangeBatch(result, event)
    }

    fun runAndWatch(scope: WatchTarget, block: () -> Any?): Any? {
        // A null target marks a manager that has been disposed of.
        if (target == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = target as WatchManager?
        if (current is SingleChannelWatch) {
            val channel = current.channel
            if (channel != null && channel != scope) {
                val promoted = MultiChannelWatch()
                val existing = current.channel
                if (existing == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val items = current.items
                val subscriptions = promoted.subscriptions
                if (items == null) {
                    // With no item set, the single item is copied together with the old channel.
                    subscriptions.add(ChannelSubscription(current.item!!, existing))
                } else {
                    val elements = items.elements
                    val metadata = items.metadata
                    // lastIndex is metadata.size - 2, so the final metadata word is never scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
                        while (true) {
                            var slot = metadata[i]
                            // A word whose eight bytes all have the high bit set and the low bit
                            // clear is skipped with this single test.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 at lastIndex:
                                // when i equals lastIndex, the inverted difference is -1, and its
                                // top bit gives 1.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        // Slot j of word i maps to element i * 8 + j.
                                        subscriptions.add(ChannelSubscription(elements[(i shl 3) + j], existing))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // The promoted manager is activated before the old one is disposed of and target
                // is swapped.
                promoted.activate()
                current.dispose()
                target = promoted
            }
        }
        val manager = target as WatchManager
        val observer = manager.createReadObserver(scope)
        // Reads in block are reported to the observer through a nested snapshot that is current
        // only while block runs; the previous snapshot is restored and the nested one disposed of
        // even if block throws.
        val snapshot = SnapshotRegistry.current().takeNested(observer)
        manager.begin(scope)
        val result = try {
            val previousSnapshot = snapshot.makeCurrent()
            try {
                block()
            } finally {
                StateSnapshot.restoreCurrent(previousSnapshot)
            }
        } finally {
            snapshot.dispose()
        }
        // end is reached only when block returns normally; an exception skips it and propagates to
        // the caller.
        manager.end()
        return result
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(visibilityThreshold: Float, vector: ValueVector?) {
        kind = 21
        // A given vector yields one spec per component (kind 18), and a null vector yields one
        // shared spec (kind 19); both are wrapped in the VectorFloatSpec that the animation
        // methods use.
        val animations = if (vector != null) TypedHandle(vector, visibilityThreshold) else TypedHandle(visibilityThreshold)
        target = VectorFloatSpec(animations)
    }

    constructor(owner: TrackedObject) {
        kind = 25
        // Holding owner weakly lets it be collected while this handle still exists.
        target = WeakReference(owner)
    }

    constructor(delegate: Delegate) {
        kind = 12
        target = DelegatingWrapper(DefaultBinding, delegate)
    }

    constructor(view: View) {
        kind = 11
        // On API 30 and up a separate controller class is used, and its view field is set after
        // construction.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(view, false)
            controller.view = view
            target = controller
        } else {
            target = InsetsControllerBase(view, false)
        }
    }

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kinds 5, 8, 14 and 22 get their own targets; any other kind gets an empty LongObjectMap, the
     * type that produce reads its pointer history from.
     */
    constructor(kind: Byte) {
        this.kind = kind
        target = when (kind.toInt()) {
            5 -> LinkedHashSet<Any?>()
            8 -> Region()
            14 -> FlaggedHolder(4.toByte(), false)
            22 -> PairHolder(1.toByte())
            else -> LongObjectMap(null)
        }
    }

    constructor(uuid: UUID?, version: Int, data: ByteArray?, keyIds: Array<UUID>?) {
        kind = 3
        target = uuid
    }

    constructor(threadFactory: WorkerThreadFactory) {
        kind = 16
        val queue = SynchronousQueue<Runnable>()
        val unit = TimeUnit.SECONDS
        // With no core threads, no thread limit and a SynchronousQueue, each task goes straight to
        // an idle thread or to a new one, and a thread that stays idle for 60 seconds exits.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
    }

    constructor(vector: ValueVector, value: Float) {
        kind = 18
        val count = vector.size()
        target = Array(count) { i -> ScalarSpec(value, vector.get(i)) }
    }

    constructor(value: Float) {
        kind = 19
        target = ScalarSpec(value, 0.01f)
    }
}
