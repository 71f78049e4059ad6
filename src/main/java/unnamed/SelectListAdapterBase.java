package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.SelectListFragmentBase;

import java.util.List;

/**
 * The adapter of a SelectListFragmentBase's list: one row per item, its text from the fragment's
 * getItemText, with a radio button that shows whether the item is among the selected items when
 * selection is shown. A negative layoutId uses the default row layout. Filtering is the
 * ArrayAdapter's.
 */
public class SelectListAdapterBase extends ArrayAdapter<Object> {
    /** Whether rows show their selection; selectMode is the same flag under the name some subclasses read. */
    public boolean selectionEnabled;
    public boolean selectMode;
    public final List items;
    public final int layoutId;
    /** The fragment the list belongs to; itemTextSource is the same fragment, giving the row texts. */
    public final SelectListFragmentBase listener;
    public final SelectListFragmentBase itemTextSource;
    public List selectedItems;

    public SelectListAdapterBase(Activity activity, boolean selectMode, List items, int layoutId, SelectListFragmentBase listener, List selectedItems) {
        super(activity, layoutId < 0 ? R.layout.radio_buton_select_list_row : layoutId, items);
        this.selectionEnabled = selectMode;
        this.selectMode = selectMode;
        this.items = items;
        this.layoutId = layoutId;
        this.listener = listener;
        this.itemTextSource = listener;
        this.selectedItems = selectedItems;
    }

    public boolean isSelected(Object item) {
        return selectedItems != null && selectedItems.contains(item);
    }

    public void setSelected(List selectedItems) {
        this.selectedItems = selectedItems;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutId < 0 ? R.layout.radio_buton_select_list_row : layoutId, parent, false);
        }
        final Object item = getItem(position);
        final TextView txtItemText = (PlatformTextView) view.findViewById(R.id.ListText);
        if (txtItemText != null && item != null) {
            txtItemText.setText(itemTextSource.getItemText(item));
        }
        final RadioButton rdoSelected = view.findViewById(R.id.rdoSelected);
        if (rdoSelected != null) {
            if (selectionEnabled) {
                rdoSelected.setChecked(isSelected(item));
                rdoSelected.setVisibility(View.VISIBLE);
            } else {
                rdoSelected.setVisibility(View.GONE);
            }
        }
        return view;
    }
}
