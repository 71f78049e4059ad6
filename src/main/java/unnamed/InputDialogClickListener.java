package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.dialogs.InputDialogBase;

/**
 * The input dialog's buttons (InputDialogBase): kind 0, cancel, closes the dialog (its callback is
 * told CANCEL); kind 1, save, submits the trimmed input.
 */
public final class InputDialogClickListener implements View.OnClickListener {
    public final InputDialogBase dialog;
    public final byte kind;

    public InputDialogClickListener(InputDialogBase dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.dismiss();
        } else {
            dialog.validateAndSubmit();
        }
    }
}
