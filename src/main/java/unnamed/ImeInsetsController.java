/*
 * Hides and shows the soft keyboard for a view through the platform WindowInsetsController. Both
 * methods use the insetsController field when set, and otherwise ask the view for its controller.
 * hide wraps a direct InputMethodManager call in a temporarily registered ImeVisibilityListener
 * and then hides the ime insets type. It falls back to the base class only when no controller is
 * found, while show always ends in the base class.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsController extends InsetsControllerBase {
    /**
     * Takes precedence over view.getWindowInsetsController() when non-null; nothing in this class
     * assigns it.
     */
    public WindowInsetsController insetsController;
    public View view;

    public ImeInsetsController(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void hide() {
        View view = this.view;
        WindowInsetsController controller = this.insetsController;
        if (controller == null) {
            controller = view != null ? view.getWindowInsetsController() : null;
        }
        if (controller != null) {
            // The listener receives this flag. If it is still false once the listener is
            // registered, the keyboard is hidden directly through InputMethodManager before the
            // insets call.
            AtomicBoolean wasHidden = new AtomicBoolean(false);
            ImeVisibilityListener listener = new ImeVisibilityListener(wasHidden);
            controller.addOnControllableInsetsChangedListener(listener);
            if (!wasHidden.get() && view != null) {
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // Removed right after the check, so the listener is attached only for the span of this
            // call.
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
            return;
        }
        super.hide();
    }

    @Override
    public final void show() {
        View view = this.view;
        // Below API 33 the input method service is queried with isActive, and the result is
        // discarded.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            Object systemService = view.getContext().getSystemService("input_method");
            ((InputMethodManager) systemService).isActive();
        }
        WindowInsetsController controller = this.insetsController;
        if (controller == null) {
            controller = view != null ? view.getWindowInsetsController() : null;
        }
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        // Reached even when a controller was found, unlike hide, which returns before the base
        // call.
        super.show();
    }
}
