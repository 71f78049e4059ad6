package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.dorlelia.pos.fragments.dialogs.InputDialogBase;

/**
 * The input dialog's text field keys (InputDialogBase, kind 2): Enter, on its key-down, submits
 * the input as the save button does and is consumed; every other key goes on to the field.
 */
public final class InputDialogKeyListener implements View.OnKeyListener {
    public final InputDialogBase dialog;
    public final byte kind;

    public InputDialogKeyListener(InputDialogBase dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            dialog.validateAndSubmit();
            return true;
        }
        return false;
    }
}
