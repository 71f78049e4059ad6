// Unbuilt members moved whole and unchanged out of AddressSpinners: populateCountrySpinners is called by nothing
// (`grep -rn populateCountrySpinners src/main/java`), and the three-argument populateStateSpinner preselected the state of a
// "current customer" kept on AppContext, which exists nowhere (util, s7 17:08): its callers now pass the address's state code
// to the four-argument form. Out of the build.
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.customer.Country;
import com.dorlelia.pos.models.customer.State;

import java.util.ArrayList;
import java.util.List;

final class AddressSpinnersUnbuiltCases {

	public static void populateCountrySpinners(final Spinner countrySpinner, final Spinner stateSpinner, List<Country> countries, final Context context) {
		String countryCode = AppContext.getInstance().getCurrentCustomer().getAddress().CountryCode;

		Country curCountry = null;
		ArrayList<String> contryNames = new ArrayList<String>();

		if (countries != null) {
			for (int i = 0; i < countries.size(); i++) {
				Country country = countries.get(i);
				// Each country's list index is recorded so the customer's country can be selected
				// after the adapter is built.
				country.Postion = i;
				contryNames.add(country.Name);
				if (country.Code.equals(countryCode)) {
					curCountry = country;
				}
			}
		}

		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_options_left, contryNames);
		arrayAdapter.setDropDownViewResource(R.layout.spinner_customer_options_dropdown);
		PrefixedSpinnerAdapter countryAdapter = new PrefixedSpinnerAdapter(arrayAdapter, R.layout.spinner_row_nothing_selected_country, -1, context);
		countrySpinner.setAdapter(countryAdapter);
		if (curCountry != null) {
			// The spinner position is the country's list index plus one. With no matching code the
			// spinner keeps the adapter's default selection.
			countrySpinner.setSelection(curCountry.Postion + 1);
		}

		// Runs even when no country matched; the state spinner is then left with its previous
		// adapter.
		populateStateSpinner(curCountry, stateSpinner, context);
	}

	public static void populateStateSpinner(Country country, final Spinner stateSpinner, final Context context) {

		if (country != null) {
			State state = country.getState(AppContext.getInstance().getCurrentCustomer().getAddress().StateCode);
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
}
