/*
 * One click listener class serves several buttons of a CustomerDetailSelectionFragment, and each
 * instance forwards clicks to the fragment's static handler chosen by its kind byte.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.CustomerDetailSelectionFragment;

public final class CustomerDetailClickListener implements View.OnClickListener {
    public final byte kind;
    public final CustomerDetailSelectionFragment fragment;

    public CustomerDetailClickListener(CustomerDetailSelectionFragment customerDetailSelectionFragment, byte b) {
        this.kind = b;
        this.fragment = customerDetailSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        CustomerDetailSelectionFragment customerDetailSelectionFragment = this.fragment;
        // 0 routes to the sales-history handler, 1 to attachments and 2 to loyalty history; every
        // other value goes to the caregiver handler.
        switch (b) {
            case 0:
                CustomerDetailSelectionFragment.onSalesHistoryClicked(customerDetailSelectionFragment, view);
                return;
            case 1:
                CustomerDetailSelectionFragment.onAttachmentsClicked(customerDetailSelectionFragment, view);
                return;
            case 2:
                CustomerDetailSelectionFragment.onLoyaltyHistoryClicked(customerDetailSelectionFragment, view);
                return;
            default:
                CustomerDetailSelectionFragment.onCaregiverClicked(customerDetailSelectionFragment, view);
                return;
        }
    }
}
