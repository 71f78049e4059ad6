package unnamed;

/**
 * ShoppingCartAdapter's holder of a cart line row; the binding's root view becomes this holder's item view.
 */
public final class LineItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final LineItemBinding binding;

    public LineItemViewHolder(LineItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
