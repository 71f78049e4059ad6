package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;

import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each shown in a row of one layout: the subclass
 * makes a row's holder (createItemViewHolder) and binds an item to it (bindItem). The dialog is
 * the screen the list belongs to.
 */
public abstract class ListAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public final int layoutId;
    public final ConfirmOrderDialog dialog;

    public ListAdapterBase(List items, int layoutId, ConfirmOrderDialog dialog) {
        this.items = items;
        this.layoutId = layoutId;
        this.dialog = dialog;
    }

    public abstract BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void bindItem(BaseViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return items.size();
    }
}
