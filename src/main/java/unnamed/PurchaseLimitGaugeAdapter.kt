/*
 * Adapts a list of purchase limit gauges to tiles, inflating and binding each one and, after each
 * list change, picking one position and posting it in a CallbackRunnable after 500 ms. The
 * position is the first changed item at or over its limit, else the first changed item, else 0,
 * where changed means same id and label but a different current or limit. The adapter keeps the
 * attached RecyclerView so it can read the layout manager's completely visible range and move the
 * position one step past the edge it lies on.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import androidx.viewbinding.ViewBindings as ViewBindingUtils
import com.dorlelia.pos.R

import kotlin.jvm.internal.Ref

class PurchaseLimitGaugeAdapter : ListAdapter<GaugeItem, GaugeViewHolder>(GaugeDiffCallback) {

    var recyclerView: RecyclerView? = null

    companion object {
        @JvmStatic
        fun isUpdatedItem(old: GaugeItem, new: GaugeItem): Boolean {
            // Labels compare with null treated as empty, so a null and an empty label count as the
            // same; an item whose current and limit are both unchanged is not updated.
            if (old.id == new.id && (old.label ?: "") == (new.label ?: "") &&
                (old.current != new.current || old.limit != new.limit)
            ) {
                return true
            }
            return false
        }
    }

    /**
     * The view is kept only while attached, so before attach and after detach recyclerView is null
     * and a list change posts nothing.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: GaugeViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val layout = binding.gaugeLayout
        GaugeTileBinder.bind(layout, binding.progressBar, binding.subtitleView, binding.descriptionView, binding.usageView, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GaugeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_limit_gauge_tile_v2, parent, false)
        // id always holds the last view id looked up, so the exception below names the first
        // required view that is missing.
        var id = R.id.description
        val description = ViewBindingUtils.findChildViewById(view, id) as AppCompatTextView?
        if (description != null) {
            val layout = view as ConstraintLayout
            id = R.id.progressbar
            val progressBar = ViewBindingUtils.findChildViewById(view, id) as ProgressBar?
            if (progressBar != null) {
                id = R.id.subtitle
                val subtitle = ViewBindingUtils.findChildViewById(view, id) as AppCompatTextView?
                if (subtitle != null) {
                    id = R.id.usage
                    val usage = ViewBindingUtils.findChildViewById(view, id) as AppCompatTextView?
                    if (usage != null) {
                        return GaugeViewHolder(
                            GaugeTileBinding(layout, description, layout, progressBar, subtitle, usage, 1.toByte()),
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onCurrentListChanged(
        previousList: List<GaugeItem>,
        currentList: List<GaugeItem>,
    ) {
        // Nothing happens for a grid layout manager or when either list is empty.
        if (recyclerView?.layoutManager is GridLayoutManager ||
            previousList.isEmpty() || currentList.isEmpty()
        ) {
            return
        }

        val newUpdatedPosition = Ref.IntRef()
        // The counter ends at the index of the first match, or at currentList.size when none
        // matches; each new item is checked against every old one.
        for (i in currentList.indices) {
            val newGauge = currentList[i]
            var oldGauge: GaugeItem? = null
            for (j in previousList.indices) {
                val old = previousList[j]
                if (isUpdatedItem(old, newGauge) &&
                    (
                        newGauge.status == GaugeStatus.AtLimit ||
                            newGauge.status == GaugeStatus.OverLimit
                        )
                ) {
                    oldGauge = old
                    break
                }
            }

            if (oldGauge != null) {
                break
            }
            newUpdatedPosition.element++
        }

        if (newUpdatedPosition.element == currentList.size) {
            // No updated item with a flagged status found, look for any updated item.
            newUpdatedPosition.element = 0
            for (i in currentList.indices) {
                val newGauge = currentList[i]
                var oldGauge: GaugeItem? = null
                for (j in previousList.indices) {
                    val old = previousList[j]
                    if (isUpdatedItem(old, newGauge)) {
                        oldGauge = old
                        break
                    }
                }

                if (oldGauge != null) {
                    break
                }
                newUpdatedPosition.element++
            }

            // No updated item at all
            if (newUpdatedPosition.element == currentList.size) {
                newUpdatedPosition.element = 0
            }
        }

        // With a linear manager the range is the completely visible one; with no layout manager
        // both bounds stay 0.
        val layoutManager = recyclerView?.layoutManager
        var firstItemPosition = 0
        var lastItemPosition = 0

        when (layoutManager) {
            is GridLayoutManager -> {
                firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            }

            is LinearLayoutManager -> {
                firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            }
        }

        // Both bounds are exclusive, so a position equal to the first or last completely visible
        // index still goes through the adjustments below.
        if (newUpdatedPosition.element > firstItemPosition && newUpdatedPosition.element < lastItemPosition) {
            // Everything is nicely in view.. No need to scroll
            return
        }
        // For example, with a visible range of 2 to 7, position 2 becomes 1, and position 7
        // becomes 8 when the list has more than 8 items; position 0 and the last index are left as
        // they are.
        if (newUpdatedPosition.element <= firstItemPosition && newUpdatedPosition.element > 0) {
            newUpdatedPosition.element -= 1
        }
        if (newUpdatedPosition.element >= lastItemPosition &&
            newUpdatedPosition.element < currentList.size - 1
        ) {
            newUpdatedPosition.element += 1
        }

        // Give the views a chance to draw
        recyclerView?.postDelayed(
            CallbackRunnable(this@PurchaseLimitGaugeAdapter, newUpdatedPosition, 21.toByte()),
            500,
        )
    }
}
