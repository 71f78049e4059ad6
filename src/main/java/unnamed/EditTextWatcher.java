/*
 * A TextWatcher that runs a stored Function0 after each text change, filtered by focus. When
 * enabled is false the callback runs on every change. When enabled is true it runs only while the
 * PlatformEditText has focus, so edits made while the field is unfocused do not trigger it. The
 * before and on-change hooks do nothing. The only constructor sets kind 0.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dorlelia.pos.controls.PlatformEditText;
import kotlin.jvm.functions.Function0;

public final class EditTextWatcher implements TextWatcher {
    public final byte kind;
    public boolean enabled;
    public final EditText editText;
    /**
     * Holds the Function0 that afterTextChanged casts and invokes when kind is 0.
     */
    public Object data;

    private final void ignoreAfterChange(Editable editable) {
    }

    private final void ignoreBeforeChange(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextChange(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreSpanChange(int start, int before, int count, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // editText is cast to PlatformEditText here, which the constructor guarantees
                // because it only accepts that type.
                if (!this.enabled || ((PlatformEditText) this.editText).hasFocus()) {
                    ((Function0) this.data).invoke();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        byte currentKind = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        byte currentKind = this.kind;
        EditText editText = this.editText;
        switch (currentKind) {
            case 0:
                return;
            default:
                return;
        }
    }

    public EditTextWatcher(boolean enabled, PlatformEditText platformEditText, Function0 function0) {
        this.kind = 0;
        this.enabled = enabled;
        this.editText = platformEditText;
        this.data = function0;
    }

}
