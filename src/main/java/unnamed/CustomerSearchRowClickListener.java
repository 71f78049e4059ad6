package unnamed;

import android.view.View;

import com.dorlelia.pos.models.customer.CustomerSummary;

/**
 * A customer search result row's click (CustomerSearchAdapter, kind 1): the tapped customer is the one selected, and the
 * search screen tells its listener (CustomerSearchContent.customerSelected with notifyLauncher, as a user's pick).
 */
public final class CustomerSearchRowClickListener implements View.OnClickListener {
    public final CustomerSearchAdapter adapter;
    public final CustomerSummary customer;
    public final byte kind;

    public CustomerSearchRowClickListener(CustomerSearchAdapter adapter, CustomerSummary customer, byte kind) {
        this.adapter = adapter;
        this.customer = customer;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.content.customerSelected(customer, true);
    }
}
