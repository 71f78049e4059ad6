package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

/**
 * The purchase-limit panel's second list on the cart screen (the view model's shoppingCartAdapter) and its third on an
 * order's page (ProfileViewModel.settingsStore):
 * gauge tiles drawn as the panel's gauge list draws them, without that list's scrolling toward the
 * changed gauge.
 */
class PurchaseLimitAdapter : ListAdapter<GaugeItem, GaugeViewHolder>(GaugeDiffCallback) {
    private val tiles = PurchaseLimitGaugeAdapter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GaugeViewHolder =
        tiles.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: GaugeViewHolder, position: Int) {
        val binding = holder.binding
        GaugeTileBinder.bind(binding.gaugeLayout, binding.progressBar, binding.subtitleView, binding.descriptionView, binding.usageView, getItem(position))
    }
}
