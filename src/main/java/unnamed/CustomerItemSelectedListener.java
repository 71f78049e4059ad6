/*
 * Rebinds the action button of a customer ID verification popup each time a different item is
 * picked in its next-steps spinner. On each pick the button's click listener is cleared first,
 * then the item's text is compared against a fixed set of labels, one of them read from a string
 * resource. The matching label decides whether the button is enabled and which listener it gets.
 * Listeners for the two customer-specific actions are attached only when a customer is present. A
 * label that matches nothing leaves the button without a listener and with its previous enabled
 * state.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.CustomerIDVerificationClickListener;
import com.dorlelia.pos.fragments.CustomerIDVerificationFragment;
import com.dorlelia.pos.models.customer.Customer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Built per popup with the fragment whose binding it edits and the matched customer, which may be
 * null.
 */
public final class CustomerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * May be null; the queue and profile choices then enable the button without giving it an
     * action.
     */
    public final Customer customer;
    public final CustomerIDVerificationFragment fragment;

    public CustomerItemSelectedListener(CustomerIDVerificationFragment customerIdVerificationFragment, Customer customer2) {
        this.fragment = customerIdVerificationFragment;
        this.customer = customer2;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        CustomerIDVerificationFragment customerIdVerificationFragment = this.fragment;
        CustomerIdVerificationPopupBinding binding = customerIdVerificationFragment.binding;
        // The label is read from the fragment's nextStepsSpinner at the selected position, not
        // from the adapterView argument.
        String obj = binding.nextStepsSpinner.getItemAtPosition(i).toString();
        CustomerIdVerificationPopupBinding binding2 = this.fragment.binding;
        // Clearing first keeps a listener from an earlier pick from surviving a pick that sets
        // none, such as the placeholder or an unmatched label.
        binding2.actionButton.setOnClickListener((View.OnClickListener) null);
        // The placeholder entry only disables the button; the listener stays cleared.
        if (Intrinsics.areEqual((Object) obj, (Object) "--Choose Next Steps--")) {
            CustomerIdVerificationPopupBinding binding3 = this.fragment.binding;
            binding3.actionButton.setEnabled(false);
        } else if (Intrinsics.areEqual((Object) obj, (Object) "No Matching Customer Found - Create Customer")) {
            CustomerIdVerificationPopupBinding binding4 = this.fragment.binding;
            binding4.actionButton.setEnabled(true);
            CustomerIdVerificationPopupBinding binding5 = this.fragment.binding;
            // The listener gets the fragment and tag 5; the multiple-customers branch uses the
            // same class with tag 6.
            binding5.actionButton.setOnClickListener(new FragmentActionListener(customerIdVerificationFragment, (byte) 5));
        } else if (Intrinsics.areEqual((Object) obj, (Object) this.fragment.getString(R.string.all_add_to_sale))) {
            CustomerIdVerificationPopupBinding binding6 = this.fragment.binding;
            binding6.actionButton.setEnabled(true);
            CustomerIdVerificationPopupBinding binding7 = this.fragment.binding;
            // Adding to the sale passes the customer even when it is null; the queue and profile
            // branches check for null first.
            binding7.actionButton.setOnClickListener(new CustomerIDVerificationClickListener((byte) 0, this.fragment, this.customer));
        } else if (Intrinsics.areEqual((Object) obj, (Object) "Add Customer to Queue")) {
            CustomerIdVerificationPopupBinding binding8 = this.fragment.binding;
            // The button is enabled before the null check, so with no customer it ends up enabled
            // but does nothing.
            binding8.actionButton.setEnabled(true);
            Customer customer2 = this.customer;
            if (customer2 != null) {
                CustomerIdVerificationPopupBinding binding9 = this.fragment.binding;
                binding9.actionButton.setOnClickListener(new CustomerIDVerificationClickListener((byte) 1, this.fragment, customer2));
            }
        } else if (Intrinsics.areEqual((Object) obj, (Object) "Customer Profile")) {
            CustomerIdVerificationPopupBinding binding10 = this.fragment.binding;
            binding10.actionButton.setEnabled(true);
            Customer customer3 = this.customer;
            if (customer3 != null) {
                CustomerIdVerificationPopupBinding binding11 = this.fragment.binding;
                binding11.actionButton.setOnClickListener(new CustomerActionListener((byte) 1, this.fragment, customer3));
            }
        } else if (Intrinsics.areEqual((Object) obj, (Object) "Multiple Customers Found - Search Customers")) {
            CustomerIdVerificationPopupBinding binding12 = this.fragment.binding;
            binding12.actionButton.setEnabled(true);
            CustomerIdVerificationPopupBinding binding13 = this.fragment.binding;
            binding13.actionButton.setOnClickListener(new FragmentActionListener(customerIdVerificationFragment, (byte) 6));
        }
    }
}
