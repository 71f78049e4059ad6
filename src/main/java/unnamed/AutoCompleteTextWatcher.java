package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorlelia.pos.controls.PlatformAutoCompleteEditText;

/**
 * The text watcher of PlatformAutoCompleteEditText's field (kind 4, the one kind its owner makes). Typing shows the
 * suggestion list again, which a picked suggestion or a lost focus hid; the owners' own setText calls remove the
 * watcher first, so only the user's typing reaches it.
 */
public final class AutoCompleteTextWatcher implements TextWatcher {
    public final PlatformAutoCompleteEditText owner;
    public final byte kind;

    public AutoCompleteTextWatcher(PlatformAutoCompleteEditText owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind != 4) {
            throw new AssertionError(kind);
        }
        owner.itemsLayout.setVisibility(View.VISIBLE);
    }
}
