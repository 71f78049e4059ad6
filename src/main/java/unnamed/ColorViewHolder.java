/*
 * Holds one bound reward row and its item listener for a RecyclerView, and recolors the row's four
 * text fields in one call.
 */
package unnamed;

import com.dorlelia.pos.POSApplication;

public final class ColorViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RewardsListviewRowV2Binding binding;
    public final ItemListener listener;

    /**
     * colorRes is resolved through the application instance's getColor, so it must be a color
     * resource id and not a color value; the one resolved color goes to the name, value,
     * points-needed and points-to-reward text.
     */
    public final void applyTextColor(int colorRes) {
        int color = POSApplication.getInstance().getColor(colorRes);
        RewardsListviewRowV2Binding binding = this.binding;
        binding.rewardName.setTextColor(color);
        binding.rewardValue.setTextColor(color);
        binding.pointsNeeded.setTextColor(color);
        binding.pointsToReward.setTextColor(color);
    }

    public ColorViewHolder(RewardsListviewRowV2Binding binding, ItemListener listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
