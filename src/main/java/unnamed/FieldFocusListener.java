package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The focus half of a search field's clear button (PosViewUtils.bindSearchField; FieldTextWatcher
 * kind 4 is the text half): the button shows while the field is focused and not empty, and is
 * INVISIBLE (keeping its layout space) otherwise.
 */
public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final TextView clearButton;
    public final EditText field;

    public FieldFocusListener(TextView clearButton, EditText field) {
        this.clearButton = clearButton;
        this.field = field;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        clearButton.setVisibility(hasFocus && field.getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
