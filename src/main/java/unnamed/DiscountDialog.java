package unnamed;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment's window (kind 10: the invoice discount calculator; kind 13: the multi-product
 * error dialog; each fragment's onCreateDialog builds it with the fragment's theme): like
 * ErrorDialog, every touch-down is reported to the hosting MainActivity as user interaction.
 */
public final class DiscountDialog extends ErrorDialog {
    public DiscountDialog(DialogFragment owner, Context context, int theme, byte kind) {
        super(owner, context, theme, kind);
    }
}
