package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one gauge tile's views.
 */
class GaugeViewHolder(val binding: GaugeTileBinding) : RecyclerView.ViewHolder(binding.root)
