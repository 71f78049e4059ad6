package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.dropship.AddressSelectorFragment;

import java.util.List;

/**
 * Select list adapter whose rows can show a button next to the item text.
 */

public final class AddressSelectorAdapter extends SelectListAdapterBase {

    /** set button invisible = view.GONE, visible = view.VISIBLE */
    public final boolean buttonVisible;

    /**
     * AddressSelectorAdapter constructor
     *
     * @param context       Activity
     * @param multiselect   If items can be more than one selected
     * @param values        List of Objects to be displayed
     * @param layoutID      Resource number of element to be displayed
     * @param myCaller      Fragment using this adapter
     * @param data          Objects used to set the selected radio-buttons
     * @param buttonVisible set button invisible = view.GONE, visible = view.VISIBLE
     */
    public AddressSelectorAdapter(final Activity context, boolean multiselect,
            final List values, int layoutID,
            final AddressSelectorFragment myCaller,
            final List data,
            final boolean buttonVisible) {
        super(context, multiselect, values, layoutID, myCaller, data);
        this.buttonVisible = buttonVisible;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {

        // Recycled rows are reused as they are, and inflation happens only when no view is passed
        // in.
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            // A negative layoutId selects the built-in radio-button row layout.
            if (this.layoutId < 0) {
                view = inflater.inflate(R.layout.radio_buton_select_list_row, parent, false);
            } else {
                view = inflater.inflate(this.layoutId, parent, false);
            }
        }

        // The ListText view must be a PlatformTextView, or the cast throws.
        final TextView txtItemText = (PlatformTextView) view.findViewById(R.id.ListText);
        final RadioButton rdoSelected = view.findViewById(R.id.rdoSelected);
        final Button btnListButton = view.findViewById(R.id.btnListButton);

        // Layouts without btnListButton, or calls with no parent, skip the button entirely.
        if ((parent != null) && (btnListButton != null)) {
            btnListButton.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);
            // A new listener on every bind keeps a recycled row reporting its current position.
            btnListButton.setOnClickListener(new ItemClickListener(this, position, (byte) 0));
        }
        // rdoSelected is used without a null check, so every row layout must contain it.
        if (this.selectionEnabled) {
            rdoSelected.setChecked(isSelected(getItem(position)));
            rdoSelected.setVisibility(View.VISIBLE);
        } else {
            rdoSelected.setVisibility(View.GONE);
        }

        final Object item = getItem(position);
        // A null item leaves the text unchanged, so a reused row keeps the text it showed before.
        if (item != null) {
            txtItemText.setText(this.itemTextSource.getItemText(item));
        }

        return view;
    }
}
