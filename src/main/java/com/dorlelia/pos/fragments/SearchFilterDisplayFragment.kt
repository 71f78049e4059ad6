/*
 * Shows the enabled filter options of the parent inventory screen as clickable chips, and hides
 * the whole bar when none are enabled. getItems reads the parent's option table for each refine
 * category, and its result also sets the bar's visibility. Clicking a chip runs optionRemoved on
 * the lifecycle scope. optionRemoved disables the option, posts a filter-changed event and
 * refreshes, so the next getItems no longer returns it.
 */
package com.dorlelia.pos.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.content.InventoryContent
import com.dorlelia.pos.models.catalog.RefineOptions
import com.dorlelia.pos.models.productlibrary.Option
import kotlinx.coroutines.launch
import unnamed.FilterOptionChangedEvent as FilterChangedEvent

class SearchFilterDisplayFragment : FlowLayoutFragmentBase<Option>() {

    init {
        // Row layout for each chip; it must contain the rootView and txtContent ids that
        // constructViewForItem looks up.
        itemLayoutID = R.layout.filter_option_list_layout
    }

    companion object
    {
        /** An option's click (ClickDispatcher kind 15, as constructViewForItem's listener): the option is removed from the filter. */
        @JvmStatic
        fun onOptionClicked(fragment: SearchFilterDisplayFragment, option: Option, v: View) {
            fragment.lifecycleScope.launch {
                fragment.optionRemoved(option)
            }
        }
    }

    final override fun constructViewForItem(rowView: View, item: Option): View {
        item?.let { nonNullItem ->
            val root: LinearLayout = rowView!!.findViewById(R.id.rootView)
            val txt: TextView = rowView.findViewById(R.id.txtContent)

            txt.text = nonNullItem.optionValue
            root.setOnClickListener {
                // A coroutine is launched because optionRemoved is suspend, since it awaits
                // refreshView.
                lifecycleScope.launch {
                    optionRemoved(nonNullItem)
                }
            }
        }

        return rowView
    }

    final override suspend fun getItems(): MutableList<Option> {
        val list = ArrayList<Option>()
        // A null parent casts to null and leaves the list empty, but a parent that is not a
        // POSFragmentBase throws ClassCastException here.
        val caller = parentFragment as POSFragmentBase?

        if (caller is InventoryContent) {
            val iterator = RefineOptions.values().iterator()
            while (iterator.hasNext()) {
                var next = iterator.next()
                if (next === RefineOptions.SortBy) continue

                // Every refine category except the sort order contributes its enabled options
                caller.getOptionsHashTable()[next]
                    ?.asSequence()
                    ?.forEach {
                        // Only enabled options become chips, so clearing Enabled in optionRemoved
                        // is what drops a chip on the next refresh.
                        if (it.Enabled)
                            list.add(it)
                    }
            }
        }

        val container = rootView
        if (container != null) {
            // With two enabled options the bar is VISIBLE; with none it is GONE, so it takes no
            // space.
            if (list.size > 0) {
                container.visibility = View.VISIBLE;
            } else {
                container.visibility = View.GONE;
            }
        }

        return list
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bar starts hidden and is shown only once getItems finds at least one enabled option.
        rootView!!.visibility = View.GONE
    }

    suspend fun optionRemoved(option: Option) {
        // The flag is cleared before the event and the refresh, so listeners and the rebuilt list
        // both see the option as removed.
        option.Enabled = false
        POSApplication.getInstance().eventBus.post(FilterChangedEvent())
        refreshView()
    }

}
