package unnamed;

/** A row of the sale override list (SaleOverrideAdapter): its check box's binding. */
public final class SaleOverrideViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CheckableRowHolder binding;

    public SaleOverrideViewHolder(CheckableRowHolder binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
