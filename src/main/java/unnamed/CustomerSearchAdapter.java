/*
 * Builds the row view for each customer search result: name, an icon chosen by medical-patient
 * status, an info line, date of birth and phone number. Clicks on a row go to a
 * CustomerSearchRowClickListener that holds this adapter and the row's summary. When the item at a
 * position is null, the view passed in is returned unchanged.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.content.CustomerSearchContent;
import com.dorlelia.pos.models.customer.CustomerAddressDataKt;
import com.dorlelia.pos.models.customer.CustomerSummary;

import java.util.List;

public final class CustomerSearchAdapter extends CustomerSummaryAdapter
{
	/**
	 * Assigned once in the static initializer at the end of the class, and used as the layout for
	 * every row.
	 */
	public static final int rowLayoutId;
	public CustomerSearchContent content;

	public CustomerSearchAdapter(final FragmentActivity fragmentActivity, final int n, final List<CustomerSummary> list) {
		super(fragmentActivity, n, list);
	}

	@Override
	public final View getView(int count, View inflate, final ViewGroup viewGroup) {
		// A null item skips all building, and the caller gets back whatever view it passed in.
		final CustomerSummary customerSummary = this.getItem(count);
		if (customerSummary != null) {
			// A fresh row is inflated on every call, so a recycled view passed in is never reused.
			inflate = ((LayoutInflater)super.activity.getSystemService("layout_inflater")).inflate(rowLayoutId, viewGroup, false);
			// Styling gets both the position and the total count, so rows can differ by where they
			// sit in the list.
			PosViewUtils.styleListRow(inflate, count, super.getCount());
			final TextView textView = (TextView)inflate.findViewById(R.id.customerInfo);
		final TextView textView2 = (TextView)inflate.findViewById(R.id.customer_DOB_text_view);
		final TextView textView3 = (TextView)inflate.findViewById(R.id.customer_phone_text_view);
			final PlatformTextView platformTextView = (PlatformTextView)inflate.findViewById(R.id.customerType);
			String s;
			// The position parameter is reused from here on to hold a string resource id, either
			// the heart icon or the user icon.
			if (customerSummary.getMedicalData().isMedPatient()) {
				count = R.string.icon_heart;
			}
			else {
				count = R.string.icon_user;
			}
			platformTextView.setText(count);
			inflate.setOnClickListener((View.OnClickListener)new CustomerSearchRowClickListener(this, customerSummary, (byte)1));
			((TextView)inflate.findViewById(R.id.customerName)).setText(customerSummary.getFullName());
			s = "" + customerSummary.getPrimaryEmail();
			if (!kotlin.text.StringsKt.isBlank(s) && CustomerAddressDataKt.getAddress(customerSummary.getAddressData()) != null && !kotlin.text.StringsKt.isBlank(CustomerAddressDataKt.getAddress(customerSummary.getAddressData()).getLocalityRegionPostalCode())) {
				s += " | ";
			}
			final StringBuilder append = new StringBuilder().append(s);
			String localityRegionPostalCode;
			if (CustomerAddressDataKt.getAddress(customerSummary.getAddressData()) != null) {
				localityRegionPostalCode = CustomerAddressDataKt.getAddress(customerSummary.getAddressData()).getLocalityRegionPostalCode();
			}
			else {
				localityRegionPostalCode = "";
			}
			final String string = append.append(localityRegionPostalCode).toString();
			// The info line is hidden with GONE rather than INVISIBLE, so it takes no space when
			// both parts are blank.
			if (!kotlin.text.StringsKt.isBlank(string)) {
		textView.setText((CharSequence)string);
		textView.setVisibility(View.VISIBLE);
			}
			else {
		textView.setVisibility(View.GONE);
			}
		textView2.setText((CharSequence)customerSummary.getDateOfBirth());
			// An empty phone number leaves the view with whatever text the layout gives it;
			// otherwise the number is prefixed with a bar and two spaces.
			if (!customerSummary.getPhoneNumber().isEmpty()) {
		textView3.setText((CharSequence)("|  " + customerSummary.getPhoneNumber()));
			}
		}
		return inflate;
	}

	static {
		rowLayoutId = R.layout.customer_search_list_row_layout;
	}
}
