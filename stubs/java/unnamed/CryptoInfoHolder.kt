package unnamed

import android.media.MediaCodec

/** Stand-in for the renamed CryptoInfo holder of a codec input buffer. */

class CryptoInfoHolder(@JvmField val cryptoInfo: MediaCodec.CryptoInfo)
