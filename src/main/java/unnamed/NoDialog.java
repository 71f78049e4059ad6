package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;

/**
 * The add-product dialog's window (kind 2; the dialog fragment's onCreateDialog builds it with the
 * fragment's theme): like TouchInterceptDialog, every touch-down is reported to the hosting
 * MainActivity as user interaction, so the idle timer restarts while the cashier works in the dialog.
 */
public final class NoDialog extends Dialog {
    public final DialogFragment owner;
    public final byte kind;

    public NoDialog(DialogFragment owner, Context context, int theme, byte kind) {
        super(context, theme);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        CartEditAddProductDetailsDialogBase dialog = (CartEditAddProductDetailsDialogBase) this.owner;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            FragmentActivity activity = dialog.getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).onUserInteraction();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
