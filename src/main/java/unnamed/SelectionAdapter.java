package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.fragments.ItemListFragmentBase;

import java.util.ArrayList;

/**
 * The list of an ItemListFragmentBase: one row per item from layoutId, showing the item's text,
 * selected when the fragment's selection holds it. A tap selects the item through the fragment
 * (with single selection the tap replaces the selection; otherwise it toggles the item) and
 * redraws the rows.
 */
public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ItemViewHolder> {
    public final ItemListFragmentBase fragment;
    public final ArrayList items;
    public final ArrayList selectedItems;
    public final int layoutId;
    public final boolean singleSelection;

    public SelectionAdapter(ItemListFragmentBase fragment, ArrayList items, ArrayList selectedItems, int layoutId, boolean singleSelection) {
        this.fragment = fragment;
        this.items = items;
        this.selectedItems = selectedItems;
        this.layoutId = layoutId;
        this.singleSelection = singleSelection;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            onItemClicked(items.get(position));
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Object item = items.get(position);
        bindItem(holder.itemView, item);
        holder.itemView.setSelected(fragment.selectedItems.contains(item));
    }

    /** Shows the item in its row: its text in the row's text view. */
    public void bindItem(View row, Object item) {
        if (row instanceof TextView) {
            ((TextView) row).setText(String.valueOf(item));
        }
    }

    public void onItemClicked(Object item) {
        if (singleSelection) {
            fragment.setSelectedItem(item);
        } else if (fragment.selectedItems.contains(item)) {
            fragment.selectedItems.remove(item);
        } else {
            fragment.selectedItems.add(item);
        }
        notifyDataSetChanged();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
