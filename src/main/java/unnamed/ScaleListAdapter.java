/*
 * List adapter that draws each Scale in the printer row layout. The base adapter receives all
 * constructor arguments. getView reuses or inflates a row, hides the chevron and connected
 * indicators, shows the scale icon, and fills the name and model text.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.SelectListFragmentBase;
import com.dorlelia.pos.models.scale.Scale;

import java.util.List;

public final class ScaleListAdapter extends SelectListAdapterBase {
	public ScaleListAdapter(Activity activity, boolean showChevron, List items, int selectedIndex, SelectListFragmentBase listener, List selectedItems) {
		super(activity, showChevron, items, selectedIndex, listener, selectedItems);
	}

	@Override
	public final View getView(int pos, View convertView, ViewGroup parent) {
		View row = convertView;
		// A row is inflated only when there is no recycled view, so every visible field is reset
		// below for reused rows.
		if(convertView == null) {
			row = LayoutInflater.from(this.getContext()).inflate(R.layout.printer_list_item_layout, parent, false);
		}

		PlatformTextView iconView = (PlatformTextView)row.findViewById(R.id.icon_printer);
		PlatformTextView textName = (PlatformTextView)row.findViewById(R.id.textview_name);
		PlatformTextView textDescription = (PlatformTextView)row.findViewById(R.id.textview_description);
		PlatformTextView iconChevron = (PlatformTextView)row.findViewById(R.id.icon_chevron_right);
		PlatformTextView iconConnected = (PlatformTextView)row.findViewById(R.id.textview_connected);
		// Both indicators are hidden for every row here, whatever showChevron was.
		iconChevron.setVisibility(View.GONE);
		iconConnected.setVisibility(View.GONE);

		String iconStr = StringUtils.getString(R.string.icon_scale);
		iconView.setText(iconStr);

		Scale scale = (Scale)this.getItem(pos);
		// For a null item, a recycled row keeps its previous name and description.
		if(scale != null) {
			String name = scale.scaleName;
			// Blank values are set to "" so a reused row never shows another scale's text.
			if(!StringUtils.isBlank(name)) {
				textName.setText(name);
			} else {
				textName.setText("");
			}

			// The description shows the model's string form.
			String model = scale.model.toString();
			if(!StringUtils.isBlank(model)) {
				textDescription.setText(model);
			} else {
				textDescription.setText("");
			}
		}

		return row;
	}
}
