package unnamed;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The common base of the app's recycler adapters: a list of items, the row layout to inflate, the
 * lifecycle owner the rows belong to, and an optional callback that row clicks deliver their item
 * to. Subclasses make the rows (createItemHolder) and fill them (bindItem).
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public final int layoutId;
    public final LifecycleOwner owner;
    public ValueCallback clickCallback;

    public BaseRecyclerAdapter(List items, int layoutId, LifecycleOwner owner) {
        this.items = items;
        this.layoutId = layoutId;
        this.owner = owner;
    }

    public abstract void bindItem(BaseViewHolder holder, int position);

    public abstract BaseViewHolder createItemHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the items and redraws every row.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
