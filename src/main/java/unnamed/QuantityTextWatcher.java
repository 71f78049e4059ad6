package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;

/**
 * The label dialog's package quantity check (ProductLabelsDialog): as the quantity is typed, text
 * that is not a number of zero or more (after PosViewUtils' decimal normalising) shows the given
 * error string on the field; a blank field (read as the product's default quantity when the label
 * is printed) or a valid number clears it.
 */
public final class QuantityTextWatcher implements TextWatcher {
    private final EditText field;
    private final int errorRes;
    private final Fragment owner;

    public QuantityTextWatcher(EditText field, int errorRes, Fragment owner) {
        this.field = field;
        this.errorRes = errorRes;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = PosViewUtils.getNormalizedDecimal(field);
        boolean valid = text.trim().isEmpty();
        if (!valid) {
            try {
                valid = new BigDecimal(text).signum() >= 0;
            } catch (NumberFormatException e) {
                valid = false;
            }
        }
        field.setError(valid ? null : owner.getString(errorRes));
    }
}
