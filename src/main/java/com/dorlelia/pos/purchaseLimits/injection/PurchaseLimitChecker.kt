/*
 * Shows each gauge as a grid tile in a RecyclerView list, with GaugeDiffCallback deciding which
 * rows changed when a new list is submitted. onCreateViewHolder inflates the tile and finds its
 * child views once, and onBindViewHolder then hands those views and the row's item to
 * GaugeTileBinder.
 */
package com.dorlelia.pos.purchaseLimits.injection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import com.dorlelia.pos.R
import unnamed.GaugeDiffCallback
import unnamed.GaugeItem
import unnamed.GaugeTileBinder
import unnamed.GaugeTileBinding
import unnamed.GaugeViewHolder

/**
 * The purchase-limits content's third list (shown while the customer has fewer gauges than the
 * tile list takes): the same gauges as PurchaseLimitGaugeAdapter, each in a grid tile
 * (purchase_limit_gauge_grid_tile_v2, the merged binding's variant 0), filled by GaugeTileBinder.
 */
class PurchaseLimitChecker : ListAdapter<GaugeItem, GaugeViewHolder>(GaugeDiffCallback) {

    override fun onBindViewHolder(holder: GaugeViewHolder, position: Int) {
        val binding = holder.binding
        // getItem reads the list most recently submitted to this adapter, so the position must
        // fall within that list.
        GaugeTileBinder.bind(binding.gaugeLayout, binding.progressBar, binding.subtitleView, binding.descriptionView, binding.usageView, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GaugeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_limit_gauge_grid_tile_v2, parent, false)
        // The id is updated before each lookup, so the exception names the view that failed. For
        // example, if the subtitle lookup returns null, id holds R.id.subtitle when the throw
        // runs.
        var id = R.id.description
        val description = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
        if (description != null) {
            // The inflated root is cast to ConstraintLayout and passed twice to the binding below.
            val layout = view as ConstraintLayout
            id = R.id.progressbar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
            if (progressBar != null) {
                id = R.id.subtitle
                val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (subtitle != null) {
                    id = R.id.usage
                    val usage = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (usage != null) {
                        return GaugeViewHolder(GaugeTileBinding(layout, description, layout, progressBar, subtitle, usage, 0.toByte()))
                    }
                }
            }
        }
        // This is reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
