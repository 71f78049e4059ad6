/*
 * ArrayAdapter of customer summaries that keeps the activity and list it was built with and
 * fetches a SecurityService from the application graph at construction.
 */
package unnamed;

import android.app.Activity;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.models.customer.CustomerSummary;

import java.util.List;

public abstract class CustomerSummaryAdapter extends ArrayAdapter<CustomerSummary> {

    public final Activity activity;

    public final List items;

    public CustomerSummaryAdapter(FragmentActivity fragmentActivity, int i, List list) {
        super(fragmentActivity, i, list);
        this.activity = fragmentActivity;
        this.items = list;
        this.store = (SecurityService) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).securityServiceProvider.get();
    }

    @Override
    public final CustomerSummary getItem(int i) {
        List list = this.items;
        // Returns null rather than throwing for a null or empty list or past the end; with 3
        // items, i = 3 fails the check 3 >= 4.
        if (list != null && !list.isEmpty() && list.size() >= i + 1) {
            return (CustomerSummary) this.items.get(i);
        }
        return null;
    }

    SecurityService store;
}
