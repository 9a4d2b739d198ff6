package unnamed

import android.view.View

/** Stand-in for the renamed SoftwareKeyboardControllerCompat.Impl30 (API 30 and later). */

class InsetsControllerApi30(view: View?, flag: Boolean) : InsetsControllerBase(view, flag)
