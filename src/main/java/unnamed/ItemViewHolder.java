/*
 * RecyclerView holder whose item view is the binding's root, keeping the reward row binding for
 * later updates.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder
{
    public final RewardRowBinding binding;

    public ItemViewHolder(final RewardRowBinding binding)
    {
        super(binding.root);
        this.binding = binding;
    }
}
