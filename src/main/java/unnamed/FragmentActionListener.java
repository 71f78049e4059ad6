package unnamed;

import android.view.View;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.CustomerIDVerificationFragment;

import java.util.ArrayList;

/**
 * The ID verification screen's next-steps button for a scan without a single match
 * (CustomerItemSelectedListener): kind 5 ("No Matching Customer Found - Create Customer") opens the
 * customers console's new-customer intake filled from the scan; kind 6 ("Multiple Customers Found -
 * Search Customers") opens the customers console's intake over the matched customers. Both go through
 * the console controller's bus events (NavigateToNewCustomerIntakeEvent / NavigateToCustomerSearchEvent),
 * then the screen closes.
 */
public final class FragmentActionListener implements View.OnClickListener {
    public final CustomerIDVerificationFragment fragment;
    public final byte kind;

    public FragmentActionListener(CustomerIDVerificationFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 5:
                POSApplication.getInstance().getSessionState().post(new NavigateToNewCustomerIntakeEvent(fragment.scannedIdentification()));
                break;
            case 6:
                POSApplication.getInstance().getSessionState().post(new NavigateToCustomerSearchEvent(new ArrayList(fragment.matchedCustomers()), fragment.scannedIdentification()));
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        fragment.dismiss();
    }
}
