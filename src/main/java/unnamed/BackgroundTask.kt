package unnamed

import android.util.Log

/** Work for a named thread: kind 20 logs the process output, kind 19 asks TorrServer to shut down. */
class BackgroundTask(private val target: Any?, private val kind: Byte) : Runnable {

    override fun run() {
        when (kind) {
            20.toByte() -> try {
                (target as Process).inputStream.bufferedReader().forEachLine { Log.i("TorrServer", it) }
            } catch (e: java.io.IOException) {
                Log.w("TorrServer", "log: $e")
            }
            else -> (target as TorrServerClient).get("/shutdown")
        }
    }
}
