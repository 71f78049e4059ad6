/*
 * Shows one summary row for each refine option except SortBy, taken from the parent
 * RefineInventorySearchFragment, plus a hide-out-of-stock checkbox kept in step with AppContext.
 * onCreate links this fragment and its parent. onViewCreated then builds the rows and wires the
 * clear button, the height tracking and the checkbox. Toggling the checkbox writes AppContext and
 * posts RefreshProductsWithFilterEvent. This fragment also receives that event and re-syncs the
 * box only when it no longer matches AppContext. A ChildDismissedEvent dismisses the fragment once
 * it is started.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.sales.RefineInventorySearchFragment
import com.dorlelia.pos.models.catalog.RefineOptions

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppContext
import unnamed.ChildDismissedEvent
import com.squareup.otto.Subscribe
import unnamed.RefreshProductsWithFilterEvent
import unnamed.StringUtils

class InventoryContentRefineFilter : POSFragmentBase() {

    /**
     * Container for the filter rows; null until onViewCreated, and every use dereferences it with
     * !!.
     */
    var _filtersHolder: LinearLayout? = null
    /**
     * Set in onCreate by a hard cast, so creation throws if the parent fragment is missing or of
     * another type.
     */
    var _parent: RefineInventorySearchFragment? = null
    var checkBoxHideOutOfStockProducts: CheckBox? = null

    init {
        // Set in init so the flag is already in place before any lifecycle callback reads it.
        listensToEventsWhenStarted = true
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun childDismissed(e: ChildDismissedEvent?) {
        // whenStarted suspends until the lifecycle is at least STARTED and runs the block on the
        // main thread, so dismiss never runs from the IO thread; if the fragment is destroyed
        // first, the coroutine is cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            this@InventoryContentRefineFilter.whenStarted {
                dismiss()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun handleRefreshProductsWithFilterEvent(e: RefreshProductsWithFilterEvent?) {
        lifecycleScope.launch(Dispatchers.IO) {
            this@InventoryContentRefineFilter.whenStarted {
                // When the event was posted by this checkbox's own listener, the two states
                // already match and nothing happens, which keeps the event from looping.
                if (!checkBoxHideOutOfStockProducts!!.isChecked.equals(AppContext.getInstance().hideOutOfStockProducts)) {
                    // swap in a no-op listener so re-syncing the state does not post another refresh event
                    checkBoxHideOutOfStockProducts!!.setOnCheckedChangeListener { _, _ -> }
                    // Re-applies the AppContext value and re-installs the listener that posts
                    // refresh events.
                    setCheckBoxHideOutOfStockProducts()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _parent = parentFragment as RefineInventorySearchFragment
        // Gives the parent a reference back to this fragment.
        _parent!!.inventoryContentRefineFilter = this
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.inventory_content_refine_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _filtersHolder = view.findViewById<LinearLayout>(R.id.filtersHolder)
        // Must follow the _filtersHolder lookup above, because refreshView dereferences it.
        refreshView()

        view.findViewById<Button>(R.id.clearButton).setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    _parent!!.clearFilter()
                } catch (__: CancellationException) {
                    // A cancelled clear returns early, so the checkbox is left as it was.
                    return@launch
                }
                try {
                    // Fires the checkbox listener only if the box was checked, which then writes
                    // false to AppContext and posts a refresh event.
                    checkBoxHideOutOfStockProducts!!.setChecked(false)
                } catch (__: CancellationException) {
                }
            }
        }
        // raise the parent's minimum child height to this view's previous height
        view.addOnLayoutChangeListener { _, _, _, _, _, _, oldTop, _, oldBottom ->
            val componentHeight = Math.abs(oldBottom - oldTop)
            // Uses the old bounds, so the first layout (old top and bottom both 0) changes
            // nothing; a previous span of 0 to 480 lifts a smaller minimum to 480, and the minimum
            // never shrinks.
            if (_parent!!.minChildHeight < componentHeight) {
                _parent!!.minChildHeight = componentHeight
            }
        }
        checkBoxHideOutOfStockProducts = view.findViewById<CheckBox>(R.id.chkHideOutOfStockProducts)
        // Runs before onStart, so the event handlers, which wait for STARTED, find the checkbox
        // set.
        setCheckBoxHideOutOfStockProducts()
    }

    /**
     * Inflates one row, labels it with the filter, lists its enabled option values, and makes a
     * click open that filter's values in the parent.
     */
    private suspend fun addFilterRow(filter: RefineOptions) {
        val item = View.inflate(activity, R.layout.inventory_content_refine_filterrow, null) as LinearLayout
        val textView = item.findViewById<TextView>(R.id.filterText)
        val nameView = item.findViewById<TextView>(R.id.filterName)
        val options = _parent!!.getOptions(filter)

        var txts = ""
        for (option in options) {
            if (!option.Enabled) continue
            // The separator depends only on txts being non-blank, so for enabled values "", "Red",
            // "Blue" the text is "Red, Blue".
            if (!StringUtils.isBlank(txts)) txts += ", "
            txts += option.optionValue
            // For SortBy each non-blank value is followed by the parent's order direction, e.g.
            // "Name" gives "Name, " plus orderDir.
            if (filter == RefineOptions.SortBy && !StringUtils.isBlank(option.optionValue)) txts += ", " + _parent!!.orderDir
        }
        nameView.setText(filter.toString() + ": ")
        textView.setText(txts)
        item.setOnClickListener {
            _parent!!.showFilterValue(filter)
        }
        _filtersHolder!!.addView(item)
    }

    /**
     * Clears and rebuilds all rows on the main thread and returns the Job; callable only after
     * onViewCreated has set _filtersHolder.
     */
    fun refreshView() = lifecycleScope.launch(Dispatchers.Main) {
        _filtersHolder!!.removeAllViews()
        for (filter in RefineOptions.values()) {
            if (filter != RefineOptions.SortBy) {
                addFilterRow(filter);
            }
        }
    }


    fun setCheckBoxHideOutOfStockProducts() {
        // The state is set before the listener is attached, so this initial sync posts no event.
        checkBoxHideOutOfStockProducts!!.setChecked(AppContext.getInstance().hideOutOfStockProducts)
        checkBoxHideOutOfStockProducts!!.setOnCheckedChangeListener { _, isChecked ->
            AppContext.getInstance().hideOutOfStockProducts = isChecked
            // The posted event also reaches handleRefreshProductsWithFilterEvent here, where the
            // states match and no work is done.
            POSApplication.getInstance().eventBus.post(RefreshProductsWithFilterEvent())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): InventoryContentRefineFilter {
            val fragment = InventoryContentRefineFilter()
            return fragment
        }

        /** A filter row's click (ClickDispatcher kind 8, as addFilterRow's listener): the parent shows the filter's values. */
        @JvmStatic
        fun onFilterRowClicked(fragment: InventoryContentRefineFilter, filter: RefineOptions, v: View) {
            // Requires a fragment that has passed onCreate, since _parent is dereferenced with !!.
            fragment._parent!!.showFilterValue(filter)
        }
    }

}
