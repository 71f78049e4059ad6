/*
 * Records in a shared atomic flag whether the controllable insets currently include the input
 * method, overwriting the flag on each change callback.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int mask) {
        AtomicBoolean atomicBoolean = this.imeVisible;
        // 8 is the IME inset type bit
        boolean visible = true;
        if ((mask & 8) == 0) {
            visible = false;
        }
        atomicBoolean.set(visible);
    }
}
