// Stand-in for Compose UI's renamed ComposeScrollCaptureCallback: a = onScrollCaptureImageRequest, which draws nothing here.
package unnamed

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

open class ComposeScrollCapture {
    /** The area captured: all of [captureArea]. */
    open suspend fun a(session: ScrollCaptureSession, captureArea: IntRect): IntRect = captureArea
}
