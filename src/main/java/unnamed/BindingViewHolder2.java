/*
 * RecyclerView view holder that keeps a reward row binding and uses that binding's root view as
 * its item view.
 */
package unnamed;

public final class BindingViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RewardRowBinding binding;

    public BindingViewHolder2(RewardRowBinding rewardRowBinding) {
        super(rewardRowBinding.root);
        this.binding = rewardRowBinding;
    }
}
