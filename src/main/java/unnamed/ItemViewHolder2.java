/*
 * Holds a RewardRowBinding for a RecyclerView row, using the binding's root as the item view.
 */
package unnamed;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RewardRowBinding binding;

    public ItemViewHolder2(RewardRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
