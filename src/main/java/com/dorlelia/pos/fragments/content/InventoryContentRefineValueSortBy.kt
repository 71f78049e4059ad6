/*
 * Shows the sort-by refine panel, where two radio buttons pick ascending or descending order and a
 * list of sort fields acts as a single-choice group. Every control writes into the parent's shared
 * refine state (orderDir and each list item's Enabled flag) inside a main-thread coroutine, then
 * calls the parent's notifyChange. The fields _parent, _listView, _listValue and _adapter must be
 * non-null once super.onViewCreated returns, or the !! accesses throw.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.R
import com.dorlelia.pos.models.catalog.OrderDir
import com.dorlelia.pos.models.catalog.RefineOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InventoryContentRefineValueSortBy : InventoryContentRefineValue() {

    override fun getLayout() = R.layout.inventory_content_refine_value_sortby

    private var _asc: RadioButton? = null
    private var _desc: RadioButton? = null

    companion object {
        @JvmStatic
        fun newInstance(): InventoryContentRefineValueSortBy {
            val f = InventoryContentRefineValueSortBy()
            // The panel's arguments are built from RefineOptions.SortBy through the inherited
            // getBundle.
            f.arguments = getBundle(RefineOptions.SortBy)
            return f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _filterType!!.text = getString(R.string.all_sort_by)

        _asc = view.findViewById<RadioButton>(R.id.asc)!!.also {
            // The checked state mirrors the parent's stored direction, so reopening the panel
            // shows the current choice.
            it.isChecked = _parent!!.orderDir == OrderDir.asc
            it.setOnClickListener {
                // The shared direction is updated on the main thread, and notifyChange tells the
                // parent the refine options changed.
                lifecycleScope.launch(Dispatchers.Main) {
                    _parent!!.orderDir = OrderDir.asc
                    _parent!!.notifyChange()
                }
            }
        }

        _desc = view.findViewById<RadioButton>(R.id.desc)!!.also {
            it.isChecked = _parent!!.orderDir == OrderDir.desc
            it.setOnClickListener {
                lifecycleScope.launch(Dispatchers.Main) {
                    _parent!!.orderDir = OrderDir.desc
                    _parent!!.notifyChange()
                }
            }
        }

        // Tapping a row flips it and clears all others, so at most one field stays enabled. With A
        // on and B off, tapping B gives A off and B on, and tapping B again leaves none enabled.
        _listView!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                // emulate radio buttons behavior
                _listValue!![position].let {
                    it.Enabled = !it.Enabled
                    for (i in _listValue!!.indices) {
                        if (i != position) _listValue!![i].Enabled = false
                    }
                }

                // The list is redrawn before the parent is told the options changed.
                _adapter!!.notifyDataSetChanged()
                _parent!!.notifyChange()
            }
        }
    }

    override fun refreshList() {
        // Only the list is redrawn here, and the radio buttons are not re-synced with orderDir.
        _adapter!!.notifyDataSetChanged()
    }
}
