package unnamed;

import android.view.View;

import com.dorlelia.pos.controls.PlatformAutoCompleteEditText;

/**
 * The focus listener of the auto-complete pickers' field: kind 0 PlatformAutoCompleteEditTextCustomer's, kind 1
 * PlatformAutoCompleteIdentifiableEditText's. Leaving the field hides its suggestion list; typing shows it again
 * (AutoCompleteTextWatcher).
 */
public final class AutoCompleteFocusListener implements View.OnFocusChangeListener {
    public final PlatformAutoCompleteEditText owner;
    public final byte kind;

    public AutoCompleteFocusListener(PlatformAutoCompleteEditText owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind != 0 && kind != 1) {
            throw new AssertionError(kind);
        }
        if (!hasFocus) {
            owner.itemsLayout.setVisibility(View.GONE);
        }
    }
}
