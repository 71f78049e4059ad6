package com.dorlelia.pos.fragments.nav

import com.dorlelia.pos.POSApplication
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.StateHolder
import com.dorlelia.pos.fragments.sales.ProductFilterRange
import com.dorlelia.pos.models.productlibrary.Option
import unnamed.FloatRangeLike
import unnamed.LibraryEntry
import java.math.BigDecimal
import java.util.UUID
import com.dorlelia.pos.R
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import unnamed.Analytics
import unnamed.AnalyticEvent
import unnamed.CacheUpdateFailedEvent
import unnamed.MessageDisplay
import unnamed.MiscHelpers
import unnamed.SalesServiceLocator
import unnamed.ConnectionInterruptedEvent
import unnamed.ConnectionRestoredEvent
import unnamed.CatalogNodeHolder
import unnamed.SearchCompleteEvent
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase.MessageBoxClosedValue
import kotlinx.coroutines.delay
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.cache.CacheUtilities
import com.dorlelia.pos.fragments.sales.ProductSearchFilterOptions
import com.dorlelia.pos.models.catalog.CatalogTreeNode
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchParameterKey
import com.squareup.otto.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CategoryFilterChangedEvent as CategoryPickerTypeChangedEvent
import unnamed.InvoiceTenderedEvent
import unnamed.ProductCacheUpdateCompletedEvent
import unnamed.ProductLibrary as SalesConsoleFragment
import unnamed.RefreshProductsWithFilterEvent

/**
 * The product library's top bar (ProductLibraryContent shows it in navFragmentLayout): the default
 * nav bar with the current category, the product-cache refresh button with its spinner and timeout,
 * and the filter options copied from the product library, which it hands back as search parameters.
 */
class ProductLibraryNav : DefaultNavFragment() {

    companion object {
        /** How long a product-cache refresh may keep the spinner up before it counts as failed. */
        const val REFRESH_TIMEOUT_MS = 60_000L

        /**
         * The filter panel's navigation action: the two states it is handed take the bar's values,
         * the filter options it holds and the category it shows.
         */
        @JvmStatic
        fun onNavAction(nav: ProductLibraryNav, filterState: MutableState<Any?>, categoryState: MutableState<Any?>): Any {
            filterState.value = nav.currentFilterOptions
            categoryState.value = nav.navCategory
            return Unit
        }

        /** The panel's filter state changed: the bar holds its options and marks itself filtered. */
        @JvmStatic
        fun onNavStateChanged(nav: ProductLibraryNav, state: MutableState<Any?>): Any {
            nav.currentFilterOptions = state.value as? ProductSearchFilterOptions
            nav.refreshFilterBoundaries()
            return Unit
        }

        /** A quick-select toggle of the panel: hands its new value to the toggle's action. */
        @JvmStatic
        fun onQuickSelectToggled(quickAction: Function1<Any?, Any?>, nav: ProductLibraryNav, checked: Boolean): Any? {
            return quickAction.invoke(checked)
        }

        /** The filter options a panel action starts from: the bar's, else the product library's, else none. */
        private fun ProductLibraryNav.baseFilterOptions(): ProductSearchFilterOptions =
            currentFilterOptions ?: salesConsoleFragment?.filterOptions ?: ProductSearchFilterOptions.NONE

        /** Puts the updated options in the bar and marks it filtered. */
        private fun ProductLibraryNav.updateFilter(update: (ProductSearchFilterOptions) -> ProductSearchFilterOptions): Any {
            currentFilterOptions = update(baseFilterOptions())
            refreshFilterBoundaries()
            return Unit
        }

        private fun FloatRangeLike.toFilterRange(): ProductFilterRange =
            ProductFilterRange(BigDecimal(start.toString()), BigDecimal(endInclusive.toString()))

        @JvmStatic
        fun applyTypeSelection(nav: ProductLibraryNav, types: List<*>): Any =
            nav.updateFilter { it.copy(strainTypes = types.map { type -> type.toString() }) }

        @JvmStatic
        fun applyVendorSelection(nav: ProductLibraryNav, vendorIds: List<*>): Any =
            nav.updateFilter { it.copy(supplierIds = vendorIds.map { id -> (id as Number).toInt() }) }

        @JvmStatic
        fun onFilterListChanged(nav: ProductLibraryNav, manufacturerIds: List<*>): Any =
            nav.updateFilter { it.copy(manufacturerIds = manufacturerIds.map { id -> (id as Number).toInt() }) }

        @JvmStatic
        fun applyStrainSelection(nav: ProductLibraryNav, strains: List<*>): Any =
            nav.updateFilter { it.copy(strains = strains.map { strain -> strain.toString() }) }

        @JvmStatic
        fun applyCategorySelection(nav: ProductLibraryNav, catalogIds: List<*>): Any =
            nav.updateFilter { it.copy(catalogIds = catalogIds.map { id -> id as UUID }) }

        @JvmStatic
        fun applyPriceRange(nav: ProductLibraryNav, range: FloatRangeLike): Any =
            nav.updateFilter { it.copy(regularPrice = range.toFilterRange()) }

        @JvmStatic
        fun onRangeSelected(nav: ProductLibraryNav, range: FloatRangeLike): Any =
            nav.updateFilter { it.copy(netWeight = range.toFilterRange()) }

        @JvmStatic
        fun onRangeReset(nav: ProductLibraryNav, range: FloatRangeLike): Any =
            nav.updateFilter { it.copy(thcPercent = range.toFilterRange()) }

        @JvmStatic
        fun createOptionsSection(nav: ProductLibraryNav, range: FloatRangeLike): Any =
            nav.updateFilter { it.copy(cbdPercent = range.toFilterRange()) }

        @JvmStatic
        fun createProductLibraryContent(nav: ProductLibraryNav, range: FloatRangeLike): Any =
            nav.updateFilter { it.copy(totalThcPercent = range.toFilterRange()) }

        @JvmStatic
        fun onToggleChanged(nav: ProductLibraryNav, checked: Boolean): Any =
            nav.updateFilter { it.copy(isOnPromotion = checked) }

        /** A sort entry's title as the panel shows it. */
        @JvmStatic
        fun toEntryName(entry: LibraryEntry): String = POSApplication.getInstance().getString(entry.titleRes)

        @JvmStatic
        fun toEntryTitle(entry: LibraryEntry): Int = entry.titleRes

        @JvmStatic
        fun toEntryId(entry: LibraryEntry): Int = entry.ordinal

        @JvmStatic
        fun toEntryKey(entry: LibraryEntry): String = entry.name

        @JvmStatic
        fun toEntryValue(entry: LibraryEntry): Any = entry

        @JvmStatic
        fun toggleLabel(checked: Boolean): String = checked.toString()

        @JvmStatic
        fun toOptionName(option: Option): String = option.optionValue

        @JvmStatic
        fun toOptionValue(option: Option): Int = option.optionId

        /** Search text as the product search takes it: trimmed. */
        @JvmStatic
        fun formatQuery(text: String): String = text.trim()

        @JvmStatic
        fun formatFilter(text: String): String = text.trim()

        @JvmStatic
        fun formatTerm(text: String): String = text.trim()

        /**
         * One selection section of the filter panel: its title, then its options as rows that
         * select or unselect the option when clicked.
         */
        @JvmStatic
        @Composable
        fun createSelectionSection(nav: ProductLibraryNav, section: StateHolder): Any {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(text = section.title, style = MaterialTheme.typography.titleSmall)
                section.options.value.forEach { option ->
                    val toggle = {
                        section.options.value = section.options.value.map {
                            if (it === option) it.Clone().also { copy -> copy.Enabled = !option.Enabled } else it
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable(onClick = toggle),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = option.Enabled, onCheckedChange = { toggle() })
                        Text(text = option.optionValue ?: "")
                    }
                }
            }
            return Unit
        }
    }

    lateinit var _txtRefresh: TextView
    var txtCategoryName: TextView? = null

    /** The wait for the refresh timeout; cancelled when the refresh ends some other way. */
    var refreshTimeoutJob: Job? = null

    /** The product library's filter options as last copied (syncFilterOptions); null for none. */
    var currentFilterOptions: ProductSearchFilterOptions? = null

    /** The category the bar shows; null for all products. */
    var navCategory: CatalogTreeNode? = null

    /** The product library this bar sits in (its parent fragment); null while detached. */
    val salesConsoleFragment: SalesConsoleFragment?
        get() = parentFragment as? SalesConsoleFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.product_library_nav, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _txtRefresh = view.findViewById(R.id.txtRefresh)
        txtCategoryName = view.findViewById(R.id.txtCategoryName)
        _txtRefresh.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { showRefreshDialog() } }
        refreshCategoryUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        txtCategoryName = null
    }

    /**
     * The copied filter options as product-search parameters (ids joined by commas, as the product
     * cache splits them); empty when no options are set.
     */
    fun getFilterParameters(): Map<ProductSearchParameterKey, String> {
        val options = currentFilterOptions?.takeIf { it != ProductSearchFilterOptions.NONE } ?: return emptyMap()
        val params = HashMap<ProductSearchParameterKey, String>()
        if (options.manufacturerIds.isNotEmpty()) {
            params[ProductSearchParameterKey.ManufacturerIds] = options.manufacturerIds.joinToString(",")
        }
        if (options.supplierIds.isNotEmpty()) {
            params[ProductSearchParameterKey.VendorIds] = options.supplierIds.joinToString(",")
        }
        if (options.UPCs.isNotEmpty()) {
            params[ProductSearchParameterKey.UPC] = options.UPCs.joinToString(",")
        }
        params[ProductSearchParameterKey.ProductLicenseType] = options.licenseType.toString()
        params[ProductSearchParameterKey.HideOutOfStock] = options.hideOutOfStock.toString()
        return params
    }

    /** Marks the refresh button while filters are set, so the bar shows a filtered search. */
    fun refreshFilterBoundaries() {
        if (this::_txtRefresh.isInitialized) {
            _txtRefresh.isSelected = getFilterParameters().isNotEmpty()
        }
    }

    /** Drops the copied filter options (a tendered invoice starts the next sale unfiltered). */
    fun clearFilterValues() {
        currentFilterOptions = null
        refreshFilterBoundaries()
    }

    /** Hands the copied filter options to the product library and has it search again. */
    suspend fun refreshProductsWithFilter() {
        salesConsoleFragment?.let {
            it.filterOptions = currentFilterOptions
            it.refreshLibrary()
        }
    }

    @JvmName("changeNavCategory")
    fun setNavCategory(node: CatalogTreeNode?) {
        navCategory = node
        refreshCategoryUI()
    }

    /** Shows the current category's name, or none for all products. */
    fun refreshCategoryUI() {
        txtCategoryName?.text = navCategory?.Name ?: ""
    }

    /** When the product cache was last brought up to date, for the refresh dialog's message. */
    suspend fun getLastRefreshedString(): String {
        val productLibrary = (POSApplication.getInstance().getServiceLocator() as SalesServiceLocator)
            .productLibraryProvider.get() as IProductLibraryModel
        val lastUpdated = productLibrary.getLastUpdatedUTC() as? java.time.Instant ?: return ""
        return java.text.DateFormat.getDateTimeInstance().format(java.util.Date.from(lastUpdated))
    }

    /**
     * Starts a product-cache refresh behind the loading spinner; the cache's completed or failed
     * event ends it, or the timeout does.
     */
    fun refreshCache() {
        onLoadingStart(R.string.all_refresh_products)
        ((POSApplication.getInstance().getServiceLocator() as SalesServiceLocator).cacheUtilitiesProvider.get() as CacheUtilities)
            .scheduleProductCacheRefresh()
        refreshTimeoutJob?.cancel()
        refreshTimeoutJob = lifecycleScope.launch(Dispatchers.Main) { awaitRefreshTimeout() }
    }

    @Subscribe
    fun onCacheUpdateFailedEvent(e: CacheUpdateFailedEvent) {
        lifecycleScope.launch(Dispatchers.Main) { handleCacheUpdateFailedEvent(e) }
    }

    @Subscribe
    fun onCategoryPickerTypeChangedEvent(e: CategoryPickerTypeChangedEvent) {
        lifecycleScope.launch(Dispatchers.Main) { handleCategoryPickerTypeChangedEvent() }
    }

    @Subscribe
    override fun handleConnectionInterruptedEvent(event: ConnectionInterruptedEvent) {
        handleConnectionInterruptedEvent(event) { super.handleConnectionInterruptedEvent(it) }
    }

    @Subscribe
    override fun handleConnectionRestoredEvent(event: ConnectionRestoredEvent) {
        handleConnectionRestoredEvent(event) { super.handleConnectionRestoredEvent(it) }
    }

    @Subscribe
    fun onInvoiceTenderedEvent(e: InvoiceTenderedEvent) {
        lifecycleScope.launch(Dispatchers.Main) { handleInvoiceTenderedEvent() }
    }

    @Subscribe
    fun onProductCacheUpdateCompletedEvent(e: ProductCacheUpdateCompletedEvent) {
        lifecycleScope.launch(Dispatchers.Main) {
            refreshTimeoutJob?.cancel()
            handleProductCacheUpdateCompletedEvent()
        }
    }

    @Subscribe
    fun onRefreshProductsWithFilterEvent(e: RefreshProductsWithFilterEvent) {
        lifecycleScope.launch(Dispatchers.Main) {
            syncFilterOptions()
            handleRefreshProductsWithFilterEvent()
        }
    }

    @Subscribe
    fun onSalesConsoleCategoryChanged(e: CatalogNodeHolder) {
        lifecycleScope.launch(Dispatchers.Main) { handleSalesConsoleCategoryChanged(e) }
    }

    @Subscribe
    fun onSearchComplete(e: SearchCompleteEvent) {
        handleSearchComplete(e)
    }

    /**
     * Null when no sales console is attached; boundaries are recomputed from whatever is copied.
     */
    internal suspend fun syncFilterOptions() {
        currentFilterOptions = salesConsoleFragment?.filterOptions
        refreshFilterBoundaries()
    }

    /**
     * The error text and analytic wait until the loading spinner closes. Without an active spinner,
     * only the refresh button is re-enabled.
     */
    internal fun handleCacheUpdateFailedEvent(e: CacheUpdateFailedEvent) {
        // When product cache fails to update and we are in the Sales
        // section of the app, show an error, end the progress spinner, and log an analytic.
        if (isLoadingSpinnerActive) {
            onLoadingEnd { _, _ ->
                val console =
                    ((POSApplication.getInstance().appGraph as SalesServiceLocator).cartRecordGateway as ConsoleNavController).currentConsole

                // Other console types still end the spinner but get no message and no analytic.
                if (console?.type == ConsoleType.SALES) {
                    // Uses the generic cache-failure text when the error carries no message.
                    MessageDisplay.displayErrorText(e.error.message
                        ?: getString(R.string.all_cache_update_failed), current, null)

                    val analytics = Analytics.getInstance()
                    val event = AnalyticEvent(AnalyticEventName.ProductCacheRefreshFailed)
                    MiscHelpers.configureBinding(event, "FailureType", "Unknown", analytics, event)
                }
            }
        }

        // Runs whether or not a spinner was active, so refresh is always available again after a
        // failure.
        this._txtRefresh.isEnabled = true
    }

    internal fun handleCategoryPickerTypeChangedEvent() {
        refreshCategoryUI()
    }

    /**
     * Base handling always runs first. The failure handling below applies only while a loading spinner
     * is showing.
     */
    internal fun handleConnectionInterruptedEvent(
        e: ConnectionInterruptedEvent,
        handleBaseEvent: (ConnectionInterruptedEvent) -> Unit
    ) {
        // handleBaseEvent runs the superclass handling of the event
        handleBaseEvent(e)

        if (isLoadingSpinnerActive) {
            // Cancel the refresh timeout, since this interruption already ends the loading.
            refreshTimeoutJob?.cancel()

            // Indicate on close that a failure has occurred
            onLoadingEnd { _, _ ->
                val console =
                    ((POSApplication.getInstance().appGraph as SalesServiceLocator).cartRecordGateway as ConsoleNavController).currentConsole

                if (console?.type == ConsoleType.SALES) {
                    // No error object comes with this event, so the generic cache-failure text is
                    // always shown.
                    MessageDisplay.displayErrorText(getString(R.string.all_cache_update_failed), current, null)
                    val analytics = Analytics.getInstance()
                    val event = AnalyticEvent(AnalyticEventName.ProductCacheRefreshFailed)
                    MiscHelpers.configureBinding(event, "FailureType", "Unknown", analytics, event)
                }
            }
            // Unlike the cache-failure handler, this runs only when a spinner was active. Otherwise
            // the button is left as it was.
            this._txtRefresh.isEnabled = true
        }
    }

    internal fun handleConnectionRestoredEvent(
        e: ConnectionRestoredEvent,
        handleBaseEvent: (ConnectionRestoredEvent) -> Unit
    ) {
        // handleBaseEvent runs the superclass handling of the event
        handleBaseEvent(e)
    }

    internal fun handleInvoiceTenderedEvent() {
        // On any tender, clear the last used filters
        clearFilterValues()
    }

    /**
     * Success path: the spinner ends with no callback, so no message or analytic is produced.
     */
    internal fun handleProductCacheUpdateCompletedEvent() {
        onLoadingEnd()
        this._txtRefresh.isEnabled = true
    }

    /**
     * Suspends until refreshProductsWithFilter returns, so it must be called from a coroutine.
     */
    internal suspend fun handleRefreshProductsWithFilterEvent() {
        refreshProductsWithFilter()
    }

    /**
     * Moves the nav to the category node carried by the holder.
     */
    internal fun handleSalesConsoleCategoryChanged(e: CatalogNodeHolder) {
        this.setNavCategory(e.node)
    }

    internal fun handleSearchComplete(e: SearchCompleteEvent) {
        // Nothing to do once a search completes
    }

    /**
     * A spinner still showing after REFRESH_TIMEOUT_MS counts as a timeout, so loading is ended and
     * refresh is allowed again.
     */
    internal suspend fun awaitRefreshTimeout() {
        delay(REFRESH_TIMEOUT_MS)

        if (isLoadingSpinnerActive) {
            onLoadingEnd { closedValue, button -> onRefreshTimeoutClosed(closedValue, button) }
            _txtRefresh.setEnabled(true)
        }
    }

    private fun onRefreshTimeoutClosed(closedValue: MessageBoxClosedValue, button: Any?) {
        val console = ((POSApplication.getInstance().serviceLocator as SalesServiceLocator)
            .consoleNavController() as ConsoleNavController).currentConsole
        // The error text and failure event are raised only while the sales console is current; any
        // other console closes silently.
        if (console?.type != ConsoleType.SALES) return

        val errorText = getString(R.string.all_cache_update_failed)
        MessageDisplay.displayErrorText(errorText, current, null)

        Analytics.instance.logEvent(AnalyticEvent(AnalyticEventName.ProductCacheRefreshFailed).apply {
            setParameter("FailureType", "Timeout")
        })
    }

    internal suspend fun showRefreshDialog() {
        // Disabled so the dialog cannot be stacked. A cancel re-enables it; after a confirm it stays
        // off until the refresh timeout check.
        _txtRefresh.setEnabled(false)

        MessageBoxFragmentBase
            .newInstance(
                R.string.all_refresh_products,
                getLastRefreshedString(),
                R.string.all_refresh,
                R.string.all_cancel
            )
            .apply { listener = MessageBoxCallback { closedValue, button -> onRefreshDialogClosed(closedValue, button) } }
            .show(childFragmentManager, "refreshDialog")
    }

    private fun onRefreshDialogClosed(closedValue: MessageBoxClosedValue, button: Any?) {
        // Only a confirm reports "true"; every other way of closing reports "false".
        var clickResult = "false"

        when (closedValue) {
            MessageBoxClosedValue.TRUE -> {
                clickResult = "true"
                refreshCache()
            }

            else -> _txtRefresh.setEnabled(true)
        }

        Analytics.instance.logEvent(AnalyticEvent(AnalyticEventName.ProductCacheRefreshClicked).apply {
            setParameter("Refreshed", clickResult)
        })

        (parentFragment as SalesConsoleFragment?)?.setShouldRefresh()
    }
}
