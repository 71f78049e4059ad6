/*
 * Base dialog for cash transfers that inflates the transfer layout, binds the note field,
 * safe-name label and drawer spinner, and shows the current safe's name from AppSession. saveView
 * copies the note text and the selected drawer into noteText and selectedDrawer and only then
 * calls the subclass's onSave, so onSave can read both fields. onViewCreated must have run before
 * saveView, because saveView reads the views it binds.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.cashmanagement.Drawer;

public abstract class CashTransferDialog extends SaveableDialog {
    public EditText noteField;
    public String noteText;
    public Drawer selectedDrawer;
    public Spinner drawerSpinner;
    public TextView safeNameView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        return inflater.inflate(R.layout.transfers_cash_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        View viewFindViewById = view.findViewById(R.id.note);
        // Each getClass() makes a missing view id fail right away with NullPointerException rather
        // than at a later use.
        viewFindViewById.getClass();
        this.noteField = (EditText) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.txtSafeName);
        viewFindViewById2.getClass();
        this.safeNameView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.spnDrawer);
        viewFindViewById3.getClass();
        this.drawerSpinner = (Spinner) viewFindViewById3;
        TextView textView = this.safeNameView;
        textView.getClass();
        // The safe's Name is read when the view is created, so a later change of the current safe
        // is not shown.
        textView.setText(AppSession.instance.getCurrentSafe().Name);
        this.successMessageRes = R.string.cash_mgmt_transfer_complete;
    }

    @Override
    public final void saveView() {
        EditText editText = this.noteField;
        editText.getClass();
        this.noteText = editText.getText().toString();
        Spinner spinner = this.drawerSpinner;
        // When drawerSpinner is null, selectedDrawer keeps whatever value it already had.
        if (spinner != null) {
            Object selectedItem = spinner.getSelectedItem();
            // A spinner with no selected item throws NullPointerException here instead of storing
            // null.
            selectedItem.getClass();
            this.selectedDrawer = (Drawer) selectedItem;
        }
        // onSave runs after both fields are filled, so subclasses see the current note and drawer.
        onSave();
    }

    public abstract void onSave();
}
