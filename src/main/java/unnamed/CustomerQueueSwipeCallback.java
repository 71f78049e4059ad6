package unnamed;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.adapters.CustomerQueueAdapter;
import com.dorlelia.pos.fragments.queue.CustomerQueueContentFragment;
import com.dorlelia.pos.models.customer.QueuedCustomer;

/**
 * Swiping a queued customer's row to the left: the row shows its undo view, and the customer is
 * taken off the queue once the undo time has passed (CustomerRowClickListener's undo cancels the
 * pending removal).
 */
public final class CustomerQueueSwipeCallback extends SwipeToDeleteCallback {
    /** How long a swiped row waits for undo before the customer is removed. */
    public static final long UNDO_DELAY_MS = 3000L;

    public final CustomerQueueContentFragment fragment;

    public CustomerQueueSwipeCallback(CustomerQueueContentFragment fragment, FragmentActivity activity) {
        super(ItemTouchHelper.LEFT);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (!(viewHolder.getBindingAdapter() instanceof CustomerQueueAdapter)) {
            return;
        }
        final CustomerQueueAdapter adapter = (CustomerQueueAdapter) viewHolder.getBindingAdapter();
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.customers.size()) {
            return;
        }
        final QueuedCustomer customer = (QueuedCustomer) adapter.customers.get(position);
        String customerId = customer.getCustomerId().toString();
        if (!adapter.swipedIds.contains(customerId)) {
            adapter.swipedIds.add(customerId);
        }
        adapter.notifyItemChanged(position);
        Runnable removal = () -> {
            adapter.pendingRequests.remove(customerId);
            adapter.removeCustomer(customer);
        };
        Object previous = adapter.pendingRequests.put(customerId, removal);
        Handler handler = adapter.handler;
        if (previous instanceof Runnable) {
            handler.removeCallbacks((Runnable) previous);
        }
        handler.postDelayed(removal, UNDO_DELAY_MS);
    }
}
