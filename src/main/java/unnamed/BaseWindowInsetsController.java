/*
 * Abstract base whose two constructors pass either a Window or a platform WindowInsetsController,
 * together with an InsetsCompatController, straight to InsetsControllerImpl.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public abstract class BaseWindowInsetsController extends InsetsControllerImpl {
    public BaseWindowInsetsController(final Window window, final InsetsCompatController insetsController) {
        super(window, insetsController);
    }

    public BaseWindowInsetsController(final WindowInsetsController insetsController,
                        final InsetsCompatController compat) {
        super(insetsController, compat);
    }
}
