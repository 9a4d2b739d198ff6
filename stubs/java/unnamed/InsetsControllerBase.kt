package unnamed

import android.view.View

/** Stand-in for the renamed SoftwareKeyboardControllerCompat.Impl20 (before API 30). */

open class InsetsControllerBase(@JvmField var view: View?, @JvmField val flag: Boolean)
