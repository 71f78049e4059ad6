package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.cashmanagement.ICashManagementState;
import com.dorlelia.pos.models.cashmanagement.Transaction;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The cash management transaction list's adapter (the safe and drawer transaction fragments): one row
 * per transaction the safe's or drawer's state has loaded so far (the fragments append each page to
 * the state's list and call notifyDataSetChanged), each row the given history row layout: when the
 * transaction was made and what it was.
 */
public class TransactionRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The safe or drawer whose transactions are listed; set by the fragment that builds the adapter. */
    public ICashManagementState cashManagementState;
    public final int rowLayoutId;

    public TransactionRecyclerAdapter(int rowLayoutId) {
        this.rowLayoutId = rowLayoutId;
    }

    @Override
    public int getItemCount() {
        List transactions = (cashManagementState != null) ? cashManagementState.getTransactions() : null;
        return (transactions != null) ? transactions.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(rowLayoutId, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Transaction transaction = cashManagementState.getTransactions().get(position);
        ((TextView) holder.itemView.findViewById(R.id.transactionDate)).setText(shownDate(transaction.TransactionDateLocalTime));
        ((TextView) holder.itemView.findViewById(R.id.transactionType)).setText(transaction.TransactionType);
    }

    /** The location's time as the service sends it, shown as the drawer's cash-out shows its date; "" when unreadable. */
    static String shownDate(String localTime) {
        try {
            return new SimpleDateFormat("E, MMM d, yyyy h:mm aa").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(localTime));
        } catch (Exception e) {
            return "";
        }
    }

    /** Empties the shown list once the state's transaction list has been reset. */
    public void clearItems() {
        notifyDataSetChanged();
    }
}
