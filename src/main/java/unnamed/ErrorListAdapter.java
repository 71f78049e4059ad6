/*
 * Shows a list of items as rows of product names. ListAdapter diffs each submitted list with
 * equals, onCreateViewHolder inflates one product-item binding per row, and onBindViewHolder
 * writes the item's text into that row's productName view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * The multi-product error dialog's list (MultiProductErrorDialogFragment): one row per product the
 * error names (multi_product_single_error_recycler_adapter_holder, ProductItemBinding), showing its name.
 */
public final class ErrorListAdapter extends ListAdapter<Object, ErrorListAdapter.RowHolder> {
    public ErrorListAdapter() {
        // Both checks use Objects.equals, so a row keeps its identity only while its item stays
        // equal. Two null items also compare equal.
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new RowHolder(ProductItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // String.valueOf shows a null item as "null" and any other item through its toString.
        holder.binding.productName.setText(String.valueOf(getItem(position)));
    }

    /** A row: the product's binding. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ProductItemBindingBase binding;

        public RowHolder(ProductItemBindingBase binding) {
            // RecyclerView positions the binding's root view, and the binding is kept so each bind
            // can reach productName directly.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
