package unnamed;

import com.dorlelia.pos.POSApplication;

public final class ColorViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ColorItemBinding binding;
    public final ItemListener listener;

    public final void applyTextColor(int colorRes) {
        // colorRes is a color resource id, resolved through the application instance rather than
        // the view's context.
        int color = POSApplication.getInstance().getColor(colorRes);
        ColorItemBinding binding = this.binding;
        // All four text views get the same color.
        binding.titleText.setTextColor(color);
        binding.subtitleText.setTextColor(color);
        binding.nameText.setTextColor(color);
        binding.valueText.setTextColor(color);
    }

    public ColorViewHolder(ColorItemBinding binding, ItemListener listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
