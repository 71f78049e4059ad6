package unnamed;

/**
 * ShoppingCartAdapter's holder of a Springbig reward or offer row (the cart's savings view type); the
 * binding's root view becomes this holder's item view.
 */
public final class SpringBigDiscountViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RewardRowBinding binding;

    public SpringBigDiscountViewHolder(RewardRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
