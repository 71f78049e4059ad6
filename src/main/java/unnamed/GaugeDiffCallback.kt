package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Gauges are the same tile when they track the same limit; the tile changes when any value does.
 */
object GaugeDiffCallback : DiffUtil.ItemCallback<GaugeItem>() {
    override fun areItemsTheSame(oldItem: GaugeItem, newItem: GaugeItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GaugeItem, newItem: GaugeItem): Boolean = oldItem == newItem
}
