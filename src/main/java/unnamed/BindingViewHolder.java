/*
 * RecyclerView holder that keeps the AdapterItem binding it was built from and hands that
 * binding's root view to the base holder.
 */
package unnamed;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AdapterItem binding;

    public BindingViewHolder(AdapterItem theBinding) {
        super(theBinding.root);
        binding = theBinding;
    }
}
