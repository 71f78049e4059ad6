package unnamed;

import android.view.View;

import com.dorlelia.pos.adapters.CustomerQueueAdapter;
import com.dorlelia.pos.models.customer.QueuedCustomer;

/**
 * The buttons of a customer queue row. Mode 0 (serve) hands the row's customer to the adapter's
 * listener, without replacing a customer already on the cart. Mode 1 (undo) takes back a swipe:
 * the pending removal of that customer is cancelled and the row shows as regular again.
 */
public final class CustomerRowClickListener implements View.OnClickListener {
    public final CustomerRowViewHolder holder;
    public final CustomerQueueAdapter adapter;
    public final byte mode;

    public CustomerRowClickListener(CustomerRowViewHolder holder, CustomerQueueAdapter adapter, byte mode) {
        this.holder = holder;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        String customerId = holder.customerId;
        if (mode == 0) {
            for (Object item : adapter.customers) {
                QueuedCustomer customer = (QueuedCustomer) item;
                if (customer.getCustomerId().toString().equals(customerId)) {
                    adapter.listener.serveCustomer(customer, false);
                    return;
                }
            }
            return;
        }
        Object pending = adapter.pendingRequests.remove(customerId);
        if (pending instanceof Runnable) {
            adapter.handler.removeCallbacks((Runnable) pending);
        }
        adapter.swipedIds.remove(customerId);
        int position = holder.getBindingAdapterPosition();
        if (position != -1) {
            adapter.notifyItemChanged(position);
        }
    }
}
