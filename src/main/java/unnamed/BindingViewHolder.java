package unnamed;

public final class BindingViewHolder extends androidx.recyclerview.widget.j0 {
    public final AdapterItem binding;

    public BindingViewHolder(AdapterItem theBinding) {
        super(theBinding.root);
        binding = theBinding;
    }
}
