/*
 * Reads and sets the light status bar and light navigation bar appearance through the
 * WindowInsetsController held by the base class.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends BaseWindowInsetsController {
    @Override
    public final boolean isLightStatusBars() {
        return (insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void setLightNavigationBars(boolean n) {
        // The second argument is the mask, so only that one bit changes: true passes (16, 16) to
        // set it and false passes (0, 16) to clear it, leaving other appearance bits as they were.
        insetsController.setSystemBarsAppearance(n ? 16 : 0, 16);
    }

    @Override
    public final void setLightStatusBars(boolean n) {
        insetsController.setSystemBarsAppearance(n ? 8 : 0, 8);
    }

    public InsetsControllerApi30(final Window window, final TaggedHolder taggedHolder) {
        super(window, taggedHolder);
    }

    public InsetsControllerApi30(final WindowInsetsController windowInsetsController, final TaggedHolder taggedHolder) {
        super(windowInsetsController, taggedHolder);
    }
}
