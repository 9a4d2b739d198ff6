package unnamed

import android.os.Bundle

/** Stand-in for the renamed MediaCodec buffer enqueuer. */

interface CodecInputQueue {
    fun setParameters(params: Bundle)

    fun queueSecureInputBuffer(index: Int, info: CryptoInfoHolder, presentationTimeUs: Long, flags: Int)

    fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int)

    fun flush()

    fun checkPendingError()
}
