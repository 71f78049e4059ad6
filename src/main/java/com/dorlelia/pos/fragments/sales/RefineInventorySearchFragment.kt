/*
 * Holds product refinement options for an inventory search inside a dialog, and turns the user's
 * selections into a summary text, a count and search parameters. Each RefineOptions category maps
 * to its own list of Option objects. That map is restored from saved state or arguments, or else
 * built lazily from the enum's options. Child fragments swap into one container: the filter
 * overview is the root, and each category's value list is pushed onto the back stack above it.
 * Selections live in each Option's Enabled flag. A change refreshes the visible child views and
 * reports the new summary through the registered MessageBoxCallback.
 */
package com.dorlelia.pos.fragments.sales

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.content.InventoryContentRefineFilter
import com.dorlelia.pos.fragments.content.InventoryContentRefineValue
import com.dorlelia.pos.fragments.content.InventoryContentRefineValueSortBy
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.models.catalog.OrderDir
import com.dorlelia.pos.models.catalog.RefineOptions
import com.dorlelia.pos.models.productlibrary.Option
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchParameterKey
import unnamed.AppContext as AppContainer
import unnamed.CommonUtils2
import androidx.fragment.app.DialogFragment
import com.squareup.otto.Subscribe
import unnamed.FilterOptionChangedEvent
import unnamed.HashUtil
import unnamed.MiscUtils
import unnamed.DialogBase as RefineInventorySearchDialog
import unnamed.RefreshableList
import unnamed.StringConcatenator
import java.io.Serializable
import java.util.Collections
import java.util.HashMap

class RefineInventorySearchFragment : DialogFragment(),
    Serializable {
    var Height = 0

    var isPopup = false

    private var changedListener: MessageBoxCallback? = null
    var inventoryContentRefineFilter: InventoryContentRefineFilter? = null
    var currentDisplayedList: RefreshableList? = null
    /**
     * Maps each category to the option list this fragment edits. It is null until it is restored
     * in onCreate or built by createOptionsHashTable.
     */
    private var optionsListHashTable: HashMap<RefineOptions, MutableList<Option>>? = null

    /**
     * The sort direction, appended to the enabled SortBy value both in the summary text and in the
     * OrderBy search parameter.
     */
    var orderDir = OrderDir.asc
    var minChildHeight = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore from the saved state, falling back to the fragment arguments
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            // If the bundle has no entry under this key, the map stays null and is built on first
            // use.
            optionsListHashTable = bundle.getSerializable(HASHTABLE_ARG) as HashMap<RefineOptions, MutableList<Option>>?
        }
    }

    /**
     * Builds the map on first access, so callers always get a non-null map.
     */
    suspend fun getOptionsHashTable(): HashMap<RefineOptions, MutableList<Option>> {
        if (optionsListHashTable == null) {
            this.createOptionsHashTable()
        }
        return optionsListHashTable!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return RefineInventorySearchDialog(this, requireContext(),theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_container_layout, container, false)

        // The overview is added without a back-stack entry, so it stays as the root that Back
        // returns to from a value list.
        showView(InventoryContentRefineFilter(), false)
        return view
    }

    private fun refreshView() {
        // Expects inventoryContentRefineFilter to have been assigned before any refresh. The value
        // list is refreshed only while one has been shown.
        inventoryContentRefineFilter!!.refreshView()
        currentDisplayedList?.refreshList()

    }

    private fun showView(postView: POSFragmentBase, saveState: Boolean) {
        val fragmentManager = childFragmentManager
        val transaction = MiscUtils.beginTransaction(fragmentManager, fragmentManager)
        // The fragment's toString() serves as both the transaction tag and the back-stack name.
        transaction.replace(R.id.fragmentContainer, postView, postView.toString())
        if (saveState)
            transaction.addToBackStack(postView.toString())
        transaction.commit()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // Saving the map keeps the Enabled selections when the dialog is recreated.
        bundle.putSerializable(HASHTABLE_ARG, optionsListHashTable)
        super.onSaveInstanceState(bundle)
    }

    fun setFilterChangedListener(changedListener: MessageBoxCallback?) {
        this.changedListener = changedListener
    }

    /**
     * Fills the map with Clone() results instead of the objects returned by
     * RefineOptions.getOptions().
     */
    private fun CloneOptions(options: List<Option>): MutableList<Option> {
        val tmpList: MutableList<Option> = ArrayList()
        for (option in options) {
            tmpList.add(option.Clone())
        }
        return tmpList
    }

    suspend private fun createOptionsHashTable() {
        optionsListHashTable = HashMap()
        // Adds one entry per enum value, so each category has a list, possibly empty.
        for (refineOption in RefineOptions.values()) {
            optionsListHashTable!![refineOption] = CloneOptions(refineOption.getOptions().map { it as Option })
        }
    }

    /**
     * Disables every option in every category, then refreshes and notifies only once at the end.
     */
    suspend fun clearFilter() {
        for (refineOption in RefineOptions.values()) {
            val options = getOptions(refineOption)
            for (currentOption in options) {
                currentOption.Enabled = false
            }
        }
        notifyChange()
    }

    suspend fun notifyChange() {
        refreshView()
        // Reports the change as a TRUE close value and passes the current summary text as the
        // payload.
        changedListener?.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, getFilterText())
    }

    /**
     * Returns the stored list itself, so changes to Enabled persist in the map. Each call sorts
     * that list in place by Option's natural order. A category with no entry gets a new empty list
     * that is not stored.
     */
    suspend fun getOptions(refineOptions: RefineOptions): MutableList<Option> {
        if (optionsListHashTable == null) {
            createOptionsHashTable()
        }
        val list: MutableList<Option>? = optionsListHashTable!![refineOptions]
        if (list != null) {
            Collections.sort(list)
        }
        return list ?: ArrayList()
    }

    fun showFilterValue(refineOption: RefineOptions) {
        var contentView: InventoryContentRefineValue
        // SortBy gets its own value-list subclass. The other categories use the plain list, set to
        // listen for events once started.
        contentView = if (refineOption == RefineOptions.SortBy) {
            val args = InventoryContentRefineValue.getBundle(refineOption)
            InventoryContentRefineValueSortBy()
                .apply {
                    arguments=(args)
                }

        } else {
            val args = InventoryContentRefineValue.getBundle(refineOption)
            InventoryContentRefineValue()
                .apply {
                    arguments=args
                listensToEventsWhenStarted = true
                }
        }

        // Remembered so that refreshView can also refresh the value list on screen.
        currentDisplayedList = contentView
        showView(contentView, true)
    }

    @Subscribe
    fun handleFilterOptionChangedEvent(event: FilterOptionChangedEvent?) {
        refreshView()
    }

    /**
     * Builds the summary category by category in enum order, skipping categories with nothing
     * enabled. Each included category adds "Name(value1, value2)" followed by three spaces.
     */
    suspend fun getFilterText(): String {
        var filterTextString = ""
        for (currentOption in RefineOptions.values()) {
            var optionText = ""
            for (tmpOption in getOptions(currentOption)) {
                if (tmpOption.Enabled) {
                    optionText = StringConcatenator.concat(
                        optionText,
                        if (optionText.isBlank()) tmpOption.optionValue else CommonUtils2.concatStrings(
                            ", ",
                            tmpOption.optionValue
                        )
                    )
                }
            }
            // Only SortBy gets the direction appended, for example "Price, asc".
            if (currentOption == RefineOptions.SortBy && !optionText.isBlank()) {
                optionText = "$optionText, $orderDir"
            }
            optionText =
                StringConcatenator.concat(
                    filterTextString,
                    if (optionText.isBlank()) "" else currentOption.toString() + "(" + optionText + ")   "
                )
            filterTextString = optionText
        }
        return filterTextString
    }

    /**
     * Counts every enabled option across all categories, SortBy included.
     */
    suspend fun getFilterCount(): Int {
        var filterCount = 0
        for (currentOption in RefineOptions.values()) {
            for (tmpOption in getOptions(currentOption)) {
                if (tmpOption.Enabled) {
                    filterCount++
                }
            }
        }
        return filterCount
    }

    /**
     * For SortBy, returns the optionValue of the first enabled option in sorted order. Other
     * categories build a list of optionId values: the first id is added bare, and each later one
     * goes through HashUtil.joinWithSeparator with ",".
     */
    suspend fun getFilterValue(currentOption: RefineOptions): String {
        var filterValue = ""
        for (tmpOption in getOptions(currentOption)) {
            if (tmpOption.Enabled) {
                if (currentOption == RefineOptions.SortBy)
                    return tmpOption.optionValue

                filterValue = filterValue.length.let {len->
                    filterValue + (if (len == 0)
                        tmpOption.optionId.toString()
                    else HashUtil.joinWithSeparator(tmpOption.optionId, ","))
                }
            }
        }
        return filterValue
    }

    /**
     * Adds Manufacturer, Supplier and SortBy entries only when their value is non-blank. The
     * HideOutOfStock entry is added on every call, taken from the app-wide setting.
     */
    suspend fun getParameters(): Map<ProductSearchParameterKey, String> {
        val tmpParams: MutableMap<ProductSearchParameterKey, String> = HashMap()
        var value = getFilterValue(RefineOptions.Manufacturer)
        if (!value.isBlank()) {
            tmpParams[ProductSearchParameterKey.ManufacturerIds] = value
        }
        value = getFilterValue(RefineOptions.Supplier)
        if (!value.isBlank()) {
            tmpParams[ProductSearchParameterKey.VendorIds] = value
        }
        value = getFilterValue(RefineOptions.SortBy)
        if (!value.isBlank()) {
            tmpParams[ProductSearchParameterKey.OrderBy] = value
            // The sort field and its direction go under OrderBy together, e.g. "Price desc".
            tmpParams[ProductSearchParameterKey.OrderBy] = "$value $orderDir"
        }
        tmpParams[ProductSearchParameterKey.HideOutOfStock] =
            AppContainer.getInstance().hideOutOfStockProducts.toString()
        return tmpParams
    }

    companion object {
        /**
         * The same key is used for the fragment arguments and for the saved instance state.
         */
        private const val HASHTABLE_ARG = "hashTable"
    }
}
