/*
 * Shows the values available for one refine option and lets the user switch each on or off. The
 * option comes from saved state or the fragment arguments, and the parent search fragment supplies
 * the value list and is told through notifyChange whenever a value changes. Row taps flip one
 * value's Enabled flag and redraw that row, while the clear button disables every value. A
 * filter-change event redraws the whole list, but only once the fragment is started. onCreate must
 * run before onViewCreated, because the latter relies on the parent and option set there.
 */
package com.dorlelia.pos.fragments.content

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.sales.RefineInventorySearchFragment
import com.dorlelia.pos.models.catalog.RefineOptions
import com.dorlelia.pos.models.productlibrary.Option

import java.util.concurrent.CancellationException

import unnamed.CheckoutSupportUtils
import androidx.core.content.ContextCompat
import com.squareup.otto.Subscribe
import unnamed.ExecutorHolder2
import unnamed.FilterOptionChangedEvent
import unnamed.FragmentPausedEvent
import unnamed.OptionValueAdapter
import unnamed.RefreshableList as Refreshable

open class InventoryContentRefineValue : POSFragmentBase(), Refreshable {
    protected var _parent: RefineInventorySearchFragment? = null
    protected lateinit var _listView: ListView
    protected lateinit var _filterType: TextView
    private lateinit var _noResultsText: TextView
    protected var _adapter: OptionValueAdapter? = null
    /**
     * Defaults to SortBy, but onCreate replaces it with the bundle's value, which is null when the
     * key is missing.
     */
    private var _refineOptions: RefineOptions? = RefineOptions.SortBy

    open fun getLayout(): Int {
        return R.layout.inventory_content_refine_value
    }

    override fun refreshList() {
        _adapter?.notifyDataSetChanged()
    }

    /**
     * Assigned by the loading coroutine in onViewCreated. The adapter, the row clicks and the
     * clear button all read this same list, so changing Enabled on an element is what the adapter
     * displays.
     */
    lateinit var _listValue: List<Option>

    @Subscribe
    fun handleFilterOptionChangedEvent(event: FilterOptionChangedEvent) {
        // whenStarted suspends until the fragment is at least started, so an event that arrives
        // while it is stopped is applied when it starts again.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@InventoryContentRefineValue.whenStarted { refreshList() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments, so a restored fragment keeps the option written by
        // onSaveInstanceState.
        var bundle = savedInstanceState

        if (bundle == null) {
            bundle = arguments
        }

        if (bundle != null) {
            // The parent is assigned only when some bundle exists; newInstance always sets
            // arguments, so fragments built through it get one.
            _parent = parentFragment as RefineInventorySearchFragment?
            _refineOptions = bundle.get(REFINE_OPTIONS) as RefineOptions?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(getLayout(), group, false)
    }

    override fun onPause() {
        super.onPause()
        POSApplication.getInstance().sessionState.post(FragmentPausedEvent())
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putSerializable(REFINE_OPTIONS, _refineOptions)
        super.onSaveInstanceState(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backButton = view.findViewById<Button>(R.id.backButton)
        _noResultsText = view.findViewById(R.id.noResultsText)
        backButton.setOnClickListener {
            // Pops the parent's child back stack, returning to whatever was shown before this
            // list.
            _parent!!.childFragmentManager.popBackStack()
        }

        _filterType = view.findViewById(R.id.filterType)
        _filterType.text = _refineOptions.toString()

        val clearButton = view.findViewById<Button>(R.id.clearButton)
        clearButton.setOnClickListener {
            lifecycleScope.launch(ExecutorHolder2.dispatcher) {
                try {
                    // Disables every value, redraws the list, then tells the parent that the
                    // filter changed.
                    for (i in _listValue) {
                        i.Enabled = false
                    }
                    _adapter!!.notifyDataSetChanged()
                    _parent!!.notifyChange()
                } catch (ignored: CancellationException) {
                }
            }
        }
        _listView = view.findViewById(R.id.filterListValues)
        _listView.selector = ContextCompat.getDrawable(requireContext(), R.drawable.linearlayout_product_selector)
        _listView.onItemClickListener = AdapterView.OnItemClickListener { _, rowView, position, _ ->
            lifecycleScope.launch(ExecutorHolder2.dispatcher) {
                val value = _listValue[position]
                // Flips only the tapped value and rebinds just its row instead of redrawing the
                // whole list.
                value.Enabled = !value.Enabled
                OptionValueAdapter.bindOptionValue(rowView, value)
                _parent!!.notifyChange()
            }
        }

        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            _listValue = _parent!!.getOptions(_refineOptions!!)

            // An adapter is built only while the list view has none, and it wraps the list fetched
            // in this load.
            if (_listView.adapter == null) {
                val act = activity
                _adapter = OptionValueAdapter(act, OptionValueAdapter.valueRowLayout, _listValue)
                _adapter!!.activity = act
                _listView.adapter = _adapter
            }
            // An empty list hides the list view and shows the no-results text, formatted with the
            // option name, in its place.
            _listView.visibility = if (_listValue.isNotEmpty()) View.VISIBLE else View.GONE

            _noResultsText.text = String.format(getString(R.string.sales_no_x_found), _refineOptions.toString())
            _noResultsText.visibility = if (_listValue.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private const val REFINE_OPTIONS = "RefineOptions"

        @JvmStatic
        fun newInstance(refineOptions: RefineOptions): InventoryContentRefineValue {
            val bundle = getBundle(refineOptions)
            val fragment = InventoryContentRefineValue()
            fragment.arguments = bundle
            fragment.listensToEventsWhenStarted = true
            return fragment
        }

        @JvmStatic
        fun getBundle(refineOptions: RefineOptions): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(REFINE_OPTIONS, refineOptions)
            return bundle
        }
    }
}
