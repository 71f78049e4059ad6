package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.cashmanagement.ICashManagementState;

/**
 * The manage-cash dialog of the safe shown by SafeContent. Its cancel and dismiss are reported to
 * the parent fragment (SafeContent listens for both and re-enables its manage-cash button).
 */
public class ManageCashDialog extends DialogFragment implements DialogInterface {
    public ICashManagementState safeOrDrawer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.manage_cash_dialog, container, false);
    }

    @Override
    public void cancel() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Fragment parent = getParentFragment();
        if (parent instanceof DialogInterface.OnCancelListener) {
            ((DialogInterface.OnCancelListener) parent).onCancel(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment parent = getParentFragment();
        if (parent instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) parent).onDismiss(this);
        }
    }
}
