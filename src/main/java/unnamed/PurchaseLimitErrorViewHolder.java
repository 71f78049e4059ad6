package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of PurchaseLimitErrorAdapter: one purchase-limit error's message. */
public final class PurchaseLimitErrorViewHolder extends RecyclerView.ViewHolder {
    public final PurchaseLimitErrorBinding binding;

    public PurchaseLimitErrorViewHolder(PurchaseLimitErrorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
