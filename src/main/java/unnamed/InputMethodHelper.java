/*
 * Implements oq1 for a view, with empty a and b methods, and lazily obtains the InputMethodManager
 * from the view's context. The constructor picks an insets controller type by platform level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodHelper implements oq1 {
    public final View view;
    public InputMethodManager inputMethodManager;

    public InputMethodHelper(View view) {
        this.view = view;
        // API level 30 and newer use ImeInsetsController; older levels build an rfa.
        if (Build.VERSION.SDK_INT >= 30) {
            ImeInsetsController insetsController = new ImeInsetsController(view);
            insetsController.view = view;
        } else {
            new rfa(view);
        }
    }

    /**
     * No-op implementation of oq1's a, as is b below.
     */
    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    // Looks up the system service once and caches it.
    public final InputMethodManager getInputMethodManager() {
        InputMethodManager inputMethodManager = this.inputMethodManager;
        if (inputMethodManager != null) {
            return inputMethodManager;
        }
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        Object systemService = this.view.getContext().getSystemService("input_method");

        // A null service throws here, so null is never cached and a later call repeats the lookup.
        systemService.getClass();
        inputMethodManager = (InputMethodManager) systemService;
        this.inputMethodManager = inputMethodManager;
        return inputMethodManager;
    }
}
