package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.cashmanagement.ICashManagementState;

/**
 * The manage-cash dialog of the safe shown by SafeContent: its options (a bank deposit from the
 * safe, a transfer to a drawer, cash added to or removed from the safe) each show their form in
 * the dialog's option container (OptionClickListener, showOption); its close button cancels it, and an option's
 * save dismisses it (CashTransactionBase, SaveableDialog).
 * Its cancel and dismiss are reported to the parent fragment (SafeContent listens for both and
 * re-enables its manage-cash button).
 */
public class ManageCashDialog extends DialogFragment implements DialogInterface, ViewOptionHost {
    public ICashManagementState safeOrDrawer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.manage_cash_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout options = view.findViewById(R.id.optionContainer);
        view.findViewById(R.id.btnBankDeposit).setOnClickListener(new OptionClickListener(this, options, (byte) 0));
        view.findViewById(R.id.btnTransfer).setOnClickListener(new OptionClickListener(this, options, (byte) 1));
        view.findViewById(R.id.btnAddRemoveCash).setOnClickListener(new OptionClickListener(this, options, (byte) 2));
        view.findViewById(R.id.btnClose).setOnClickListener(v -> cancel());
    }

    /** The option's form takes the container's place of the form shown before. */
    @Override
    public void showOption(LinearLayout container, Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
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
