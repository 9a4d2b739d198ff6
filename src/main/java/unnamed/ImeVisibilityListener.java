/*
 * Keeps a shared AtomicBoolean equal to whether the IME inset type bit is set in the
 * controllable-insets mask, overwriting it on every callback from the window's insets controller.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener
        implements WindowInsetsController.OnControllableInsetsChangedListener {

    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
