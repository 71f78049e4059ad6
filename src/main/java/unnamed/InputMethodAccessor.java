/*
 * Abstract access to InputMethodManager state, whose subclasses supply the input target, current
 * view and active check; the int constructor ignores its argument.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodAccessor {
    public InputMethodAccessor(int marker) {
        this();
    }

    private InputMethodAccessor() {
    }

    public abstract Object getInputTarget(InputMethodManager manager);

    public abstract View getCurrentView(InputMethodManager manager);

    public abstract boolean isActiveFor(InputMethodManager manager);
}
