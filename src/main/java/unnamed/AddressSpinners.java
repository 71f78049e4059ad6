package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.customer.AddressType;
import com.dorlelia.pos.models.customer.Country;
import com.dorlelia.pos.models.customer.CustomerCacheUtility;
import com.dorlelia.pos.models.customer.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the country, state and address-type spinners from the current customer's address stored in
 * AppContext.
 */
public class AddressSpinners {


	public static void selectAddressType(int type, Spinner spinner) {

		// Selects the first address type whose Id matches; with no match the selection is
		// unchanged.
		for (int i = 0; i < CustomerCacheUtility.getAddressTypesForSpinner().size(); i++) {
			if (CustomerCacheUtility.getAddressTypesForSpinner().get(i).Id == type) {
				spinner.setSelection(i);
				return;
			}
		}
	}

	/**
	 * The region spinner of the country, with the state of [stateCode] (the address on screen) selected when the country has it;
	 * its nothing-selected row first (AddressEditorFragment, CustomerLoadedTask).
	 */
	public static void populateStateSpinner(Country country, final Spinner stateSpinner, final Context context, final String stateCode) {

		if (country != null) {
			State state = country.getState(stateCode);
			// Stays -1 when the customer's state code isn't found, so no state is selected below.
			int position = -1;
			if (state != null) {
				position = state.position + 1;
			}
			
			ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_options_left, country.getStateNameList());
			arrayAdapter.setDropDownViewResource(R.layout.spinner_customer_options_dropdown);
			PrefixedSpinnerAdapter stateAdapter = new PrefixedSpinnerAdapter(arrayAdapter, R.layout.spinner_row_nothing_selected_region, -1, context);
			stateSpinner.setAdapter(stateAdapter);
			if(position > 0) {
				stateSpinner.setSelection(position );
			}
		}
	}

	public static void selectSpinnerIndex(int index, Spinner spinner) {
		// Keeps the index in the spinner's tag as well as selecting it.
		spinner.setTag(index);
		spinner.setSelection(index);
	}

}
