/*
 * RecyclerView holder that keeps an item binding and uses the binding's root as its item view.
 */
package unnamed;

public final class BindingViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public BindingViewHolder3(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
