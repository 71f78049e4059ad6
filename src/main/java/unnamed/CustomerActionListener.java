package unnamed;

import android.view.View;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.CustomerIDVerificationFragment;
import com.dorlelia.pos.models.customer.Customer;

/**
 * The ID verification screen's next-steps button for "Customer Profile" (CustomerItemSelectedListener,
 * kind 1): opens the matched customer's profile in the customers console through the console
 * controller's NavigateToCustomerProfileEvent (the current order is kept, as the other profile links
 * post it), then the screen closes.
 */
public final class CustomerActionListener implements View.OnClickListener {
    public final byte kind;
    public final CustomerIDVerificationFragment fragment;
    public final Customer customer;

    public CustomerActionListener(byte kind, CustomerIDVerificationFragment fragment, Customer customer) {
        this.kind = kind;
        this.fragment = fragment;
        this.customer = customer;
    }

    @Override
    public void onClick(View view) {
        if (this.kind != 1) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        POSApplication.getInstance().getSessionState().post(new NavigateToCustomerProfileEvent(customer.getId(), false));
        fragment.dismiss();
    }
}
