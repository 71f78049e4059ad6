/*
 * Passes each selection, and each change to no selection, straight to the wrapped listener; when
 * no listener was given, both events are dropped.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dorlelia.pos.controls.PlatformSpinner;

/**
 * The wrapper PlatformSpinner installs around every item-selected listener it is given (mode 1):
 * selections are handed on to the wrapped listener.
 */
public final class ForwardingItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final PlatformSpinner spinner;
    public final AdapterView.OnItemSelectedListener delegate;
    public final byte mode;

    public ForwardingItemSelectedListener(PlatformSpinner spinner, AdapterView.OnItemSelectedListener delegate, byte mode) {
        this.spinner = spinner;
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The delegate may be null, so every call is guarded; without the check, a spinner wrapper
        // with no listener would throw a NullPointerException on the first selection.
        if (delegate != null) {
            delegate.onItemSelected(parent, view, position, id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Same null guard as for selections.
        if (delegate != null) {
            delegate.onNothingSelected(parent);
        }
    }
}
