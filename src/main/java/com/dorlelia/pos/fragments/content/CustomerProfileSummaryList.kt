/*
 * Shows one customer's sales history as a paged, searchable list, with a header that reports the
 * customer's account balance. onViewCreated takes its services from the app component, finds and
 * inflates the views, and then starts the first load in a coroutine. The first page merges in
 * outbox invoices that the service's page does not already hold, and later pages are fetched when
 * the list comes to rest with its last row visible. Every loaded page is appended to items, which
 * also seeds the adapter's unfiltered values that the search box filters. A customer lookup posts
 * the customer's accounts into customerAccounts, which the header observes, and a tendered-invoice
 * event clears items and reloads from offset zero.
 */
package com.dorlelia.pos.fragments.content

import unnamed.ExecutorHolder2
import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.exceptions.InvoiceMapFailedException
import com.dorlelia.pos.exceptions.POSInterruptedException
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater
import com.dorlelia.pos.models.customer.CustomerAccountData
import com.dorlelia.pos.models.customer.availableCredit
import com.dorlelia.pos.models.customer.hasAccounts
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SalesServiceLocator as AppComponent
import com.dorlelia.pos.applicationServices.ICustomerApplicationService
import com.squareup.otto.Subscribe
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.InvoiceListAdapter
import unnamed.SummaryPage
import unnamed.InvoiceSummary
import unnamed.InvoiceTenderedEvent as InvoiceTendered
import unnamed.SelectListAdapterBase as LinkedListAdapter
import unnamed.AppContext
import unnamed.MessageDisplay
import unnamed.OutboxService
import unnamed.NavigationHost as SaleSummaryProvider
import unnamed.SelectionChangedListener
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.SummaryRecord
import unnamed.formatCurrency
import unnamed.combine as observe

open class CustomerProfileSummaryList : Hilt_CustomerProfileSummaryList() {
    /**
     * Assigned in onViewCreated from the app component; its customerDao supplies the customer
     * lookup that feeds customerAccounts, so it must not be read before then.
     */
    lateinit var customerGateway: CustomerCacheUpdater

    /**
     * Assigned in onViewCreated; caches the customer once the lookup reports Success.
     */
    lateinit var customerAS: ICustomerApplicationService

    private var txtBackArrow: TextView? = null
    /**
     * Stays null until the first listener is added and never holds more than one listener.
     */
    private var selectionChangedListeners: ArrayList<SelectionChangedListener>? = null
    private var emptyListInfo: TextView? = null
    private var emptyListString: TextView? = null
    private var titleContainer: LinearLayout? = null
    private var btnSave: Button? = null
    private var loading: LinearLayout? = null
    private var list: AbsListView? = null
    private var txtSearch: EditText? = null
    private var backButton: LinearLayout? = null
    private var rootView: FrameLayout? = null
    private var headerLayout: LinearLayout? = null
    private var footerLayout: LinearLayout? = null
    /**
     * Null until the first successful load builds an adapter; refreshList treats null as "UI not
     * ready" and onSearch requires it to be set.
     */
    private var listAdapter: LinkedListAdapter? = null
    /**
     * The load currently in flight; loadItemsAsync cancels it before it starts another one.
     */
    private var loadItemsTask: Job? = null
    private var listView: View? = null

    // Dependencies
    var items: MutableList<InvoiceSummary>? = null
    /**
     * Restored in onCreate from the saved state or the arguments; the loads and the customer
     * lookup all require it to be non-null.
     */
    var customerId: UUID? = null
    @JvmField var saleSummaryProvider: SaleSummaryProvider? = null
    /**
     * Set by newInstance and restored from the arguments in onCreate, then sent with customerId on
     * every page request; reading it while unset throws.
     */
    lateinit var mergedCustomerIds: List<UUID>
    @JvmField var outboxService: OutboxService? = null
    /**
     * The last page fetched. The scroll listener reads its sales and remainingInvoices. EMPTY
     * before the first fetch and after a failure, and its empty sales list stops further paging.
     */
    var response:SummaryPage = SummaryPage.EMPTY
    /**
     * Filled with postValue from a background coroutine once the customer lookup succeeds; each
     * header view observes it.
     */
    val customerAccounts = MutableLiveData<CustomerAccountData?>()

    private var emptyList: LinearLayout? = null
    private var listContainer: LinearLayout? = null
    /**
     * Text shown in the empty-list view. showLoading clears it and hideLoading restores it.
     */
    private var emptyPromptId = R.string.customers_no_history
    /**
     * Recomputed by updateCounts on each first-page merge. Along with the next field, it counts
     * only the outbox summaries that were actually merged in.
     */
    private var numberOfUploadedSales = 0
    private var numberOfSalesPendingUpload = 0

    /**
     * Number of summaries requested per service call.
     */
    private val pageSize = 50
    /**
     * Guards scroll paging so that only one next-page load runs at a time.
     */
    var isLoading = false
    /**
     * Set when a fetch returns no sales and cleared by getItems(0); while it is set, scrolling
     * does not fetch more.
     */
    var _isEnd = false
    init {
        // handleInvoiceTendered still waits for the STARTED state through whenStarted before it
        // refreshes.
        listensToEventsWhenStopped = true
    }
    /**
     * Builds a new InvoiceListAdapter over items on every call. items must be non-null here,
     * because the seeding step below dereferences it with !!.
     */
    fun getAdapter(activity: Activity): LinkedListAdapter {
        val listAdapter = InvoiceListAdapter(
            activity,
            false,
            items,
            -1,
            null,
            emptyList()
        )
        // The unfiltered values are a separate copy of items, so rows appended later reach the
        // filter only when the scroll listener assigns a new copy.
        if (listAdapter.unfilteredValues == null) {
            listAdapter.unfilteredValues = ArrayList<InvoiceSummary>().apply {
                addAll(
                    items!!
                )
            }
            listAdapter.notifyDataSetChanged()
        }
        return listAdapter
    }

    /**
     * Each read inflates a new header and registers a new observer on customerAccounts in place
     * of the previous one. The observer is tied to the view lifecycle, so it goes away with the view.
     */
    private val headerView: View
        get() {
            // The heading starts hidden and becomes visible only once the observer receives a
            // customer who has accounts.
            val headerView =
                View.inflate(activity, R.layout.left_bold_caps_header_layout, null)
            val txtHeading = headerView.findViewById<View>(R.id.headerText) as TextView
            txtHeading.visibility = View.GONE
            // Removing the earlier observers first keeps exactly one observer active, so older
            // header instances stop updating.
            customerAccounts.removeObservers(viewLifecycleOwner)
            customerAccounts.observe(viewLifecycleOwner) { customerData ->
                if (customerData != null && customerData.hasAccounts() && activity != null) {
                    // Show the header when the customer has accounts
                    txtHeading.visibility = View.VISIBLE
                    // The balance string is built from a resource format with the formatted
                    // available credit filled in.
                    txtHeading.text =
                        String.format(
                            getString(R.string.customers_current_account_balance),
                            formatCurrency("-", customerData.availableCredit)
                        )
                } else {
                    // No accounts, hide this header.
                    txtHeading.visibility = View.GONE
                }
            }
            return headerView
        }



    /**
     * Appends the fetched page to items in place and returns that same list. For example, 50 held
     * items plus a 50-row page gives a 100-row list. Offset zero does not clear items, so a full
     * reload must null items first, as refreshList does.
     */
    suspend fun getItems(offset:Int): List<InvoiceSummary> {
        if (offset == 0) {
            _isEnd = false
        }
        response = getPagedRecordsFromService(offset)

        if (response.sales.isEmpty()) {
            _isEnd = true
            // The empty list created here is returned but not stored in items.
            return items ?: mutableListOf()
        }
        val orders = items

        if (orders == null) {
            items = response.sales.toMutableList()
        } else {
            orders.addAll(response.sales)
        }

        return items!!
    }

    /**
     * A Success result yields the page, and offset zero also merges in outbox invoices. A Failure
     * or a POSInterruptedException yields EMPTY, which getItems treats as the end of the list. Any
     * other exception reaches the caller.
     */
    private suspend fun getPagedRecordsFromService(offset:Int): SummaryPage {
        println("merged customers: $mergedCustomerIds")
        return try {
            when (val result = saleSummaryProvider!!.getInvoiceSummariesByCustomerId(
                AppContext.instance.company.Id,
                customerId!!,
                mergedCustomerIds,
                offset,
                pageSize
            )) {
                is Success -> {
                    var totalSales = result.value

                    // Only the first page merges outbox invoices, so they appear once, at the top
                    // of the list.
                    if (offset == 0) {
                        totalSales = addUnvalidatedInvoicesByCustomerId(
                            totalSales,
                            customerId!!
                        )
                    }

                    totalSales
                }
                is Failure -> SummaryPage.EMPTY
            }
        } catch (ex: POSInterruptedException) {
            SummaryPage.EMPTY
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    private suspend fun addUnvalidatedInvoicesByCustomerId(invoicePage: SummaryPage, customerId:UUID): SummaryPage {
            return withContext(ExecutorHolder2.dispatcher) {
                try {
                    // The outbox takes a Kotlin Uuid, so the java UUID is converted; this call is
                    // why the experimental opt-in is needed.
                    val outboxInvoiceSummaries = outboxService?.getInvoiceSummariesByCustomerId(customerId.toKotlinUuid()) ?: emptyList()
                    addUnvalidatedInvoices(invoicePage, outboxInvoiceSummaries)
                } catch (ex: InvoiceMapFailedException) {
                    logger.debug(ex)
                    invoicePage
                }
            }
    }

    /**
     * Puts outbox summaries that are new to this page ahead of the page's sales. Example: the page
     * holds A and B and the outbox holds B and C, so the result is C, A, B and the counts are
     * taken over [C] alone.
     */
    private fun addUnvalidatedInvoices(itInvoicePage:SummaryPage, unvalidatedInvoiceSummaries:List<InvoiceSummary>):SummaryPage {
        val newUnvalidatedInvoiceSummaries = getUnvalidatedInvoiceSummaries(itInvoicePage, unvalidatedInvoiceSummaries)
        updateCounts(newUnvalidatedInvoiceSummaries)
        return if (newUnvalidatedInvoiceSummaries.isNotEmpty()) {
            itInvoicePage.copy(sales = newUnvalidatedInvoiceSummaries + itInvoicePage.sales)
        } else {
            itInvoicePage
        }
    }

    /**
     * Matches on printableId. Outbox entries whose id is absent from the page are all kept, even
     * when they repeat one another.
     */
    private fun getUnvalidatedInvoiceSummaries(invoicePage: SummaryPage, unvalidatedInvoiceSummaries: List<InvoiceSummary>): List<InvoiceSummary> {
        val validatedInvoiceIds = invoicePage.sales.asSequence().map { it.printableId }.toSet()
        return unvalidatedInvoiceSummaries.filter { summary ->
            summary.printableId !in validatedInvoiceIds
        }
    }

    /**
     * Resets both counters and then counts each invoice once. For example, [uploaded, pending,
     * pending] gives 1 uploaded and 2 pending.
     */
    private fun updateCounts(invoices: List<InvoiceSummary>) {
        numberOfUploadedSales = 0
        numberOfSalesPendingUpload = 0
        invoices.forEach { invoice ->
            if (invoice.isUploaded) {
                numberOfUploadedSales += 1
            } else {
                numberOfSalesPendingUpload += 1
            }
        }
    }

    /**
     * Returns as soon as the load has been launched, not when it finishes. The load runs on IO in
     * the fragment's lifecycleScope and uses the given list when it is non-null, or otherwise
     * fetches page zero. Both success and any Exception wait for STARTED and are then delivered on
     * ExecutorHolder2.dispatcher.
     */
    private suspend fun loadItemsAsync(
        invoiceSummary: List<InvoiceSummary>?,
        onLoaded: ItemsLoadedListener
    ) {
        loadItemsTask?.cancel()
        loadItemsTask = lifecycleScope.launch(Dispatchers.IO) {
            try {
                val newItems = invoiceSummary ?: getItems(0)
                whenStarted {
                    withContext(ExecutorHolder2.dispatcher) {
                        onLoaded.onItemsLoaded(newItems)
                    }
                }
            } catch (e: Exception) {
                whenStarted {
                    withContext(ExecutorHolder2.dispatcher) {
                        onLoaded.onLoadFailed(e)
                    }
                }
            }
        }
    }

    /**
     * Row clicks in the list call this with the clicked summary.
     */
    fun selectionChanged(pm: InvoiceSummary?) {
        notifySelectionChanged(pm)
    }

    /**
     * Does nothing until a listener has been registered.
     */
    private fun notifySelectionChanged(pm: InvoiceSummary?) {
        if (selectionChangedListeners == null) {
            return
        }
        for (listener in selectionChangedListeners!!) {
            listener.selectionChanged(pm)
        }
    }

    /**
     * Any listener registered earlier is dropped in favour of the new one.
     */
    fun addSelectionChangedListener(listener: SelectionChangedListener) {
        if (selectionChangedListeners == null) {
            selectionChangedListeners = ArrayList()
        }

        // Only allow one listener
        selectionChangedListeners!!.clear()
        selectionChangedListeners!!.add(listener)
    }

    /**
     * Must run before refreshUI, which uses listContainer, titleContainer, backButton, btnSave,
     * rootView and txtBackArrow. The as-casts throw if the layout lacks a view or a view has a
     * different type.
     */
    fun findControls(frag: View) {
        btnSave = frag.findViewById<View>(R.id.btnSave) as Button
        rootView = frag.findViewById<View>(R.id.rootView) as FrameLayout
        backButton = frag.findViewById<View>(R.id.backButton) as LinearLayout
        txtSearch = frag.findViewById<View>(R.id.Search) as EditText
        titleContainer = frag.findViewById<View>(R.id.TitleContainer) as LinearLayout
        headerLayout =
            frag.findViewById<View>(R.id.headerLayout) as LinearLayout
        footerLayout =
            frag.findViewById<View>(R.id.footerLayout) as LinearLayout
        loading = frag.findViewById<View>(R.id.searchResultsLoadingAnimation) as LinearLayout
        txtBackArrow = frag.findViewById(R.id.backArrow)
        listContainer = frag.findViewById(R.id.ListContainer)
    }

    companion object {
        /**
         * Used to pass the customer for the sales to be displayed
         */
        private const val CUSTOMER_ARG = "customerID"
        private const val MERGED_CUSTOMERS_ARG = "mergedCustomerIds"

        /**
         * customerId must be non-null for the list to load, because onCreate restores it as given
         * and the loads dereference it with !!.
         */
        @JvmStatic
        fun newInstance(
            customerId: UUID?,
            mergedCustomerIds: List<UUID>
        ): CustomerProfileSummaryList {
            val args = Bundle()
            // The customer id and the merged customer ids go into the arguments.
            args.putSerializable(CUSTOMER_ARG, customerId)
            // Copied into an ArrayList because putSerializable needs a Serializable value, and a
            // List type is not one.
            args.putSerializable(MERGED_CUSTOMERS_ARG, ArrayList(mergedCustomerIds))
            val fragment = CustomerProfileSummaryList()
            fragment.arguments = args
            // mergedCustomerIds is also set directly here; onCreate restores it from the
            // arguments.
            fragment.mergedCustomerIds = mergedCustomerIds
            return fragment
        }
    }

    /**
     * Plain accessors for the views set by findControls and refreshUI. The setters replace only
     * the reference and leave the layout untouched.
     */
    fun getBackButton(): LinearLayout? {
        return backButton
    }

    fun setBackButton(backButton: LinearLayout?) {
        this.backButton = backButton
    }

    fun getBtnSave(): Button? {
        return btnSave
    }

    fun setBtnSave(btnSave: Button?) {
        this.btnSave = btnSave
    }

    fun getEmptyList(): LinearLayout? {
        return emptyList
    }

    fun setEmptyList(emptyList: LinearLayout?) {
        this.emptyList = emptyList
    }

    fun getList(): AbsListView? {
        return list
    }

    fun setList(list: AbsListView?) {
        this.list = list
    }

    fun getListAdapter(): LinkedListAdapter? {
        return listAdapter
    }

    fun setListAdapter(listAdapter: LinkedListAdapter?) {
        this.listAdapter = listAdapter
    }

    fun getLoading(): LinearLayout? {
        return loading
    }

    fun setLoading(loading: LinearLayout?) {
        this.loading = loading
    }

    fun getRootView(): FrameLayout? {
        return rootView
    }

    fun setRootView(rootView: FrameLayout?) {
        this.rootView = rootView
    }

    fun getTxtSearch(): EditText? {
        return txtSearch
    }

    fun setTxtSearch(txtSearch: EditText?) {
        this.txtSearch = txtSearch
    }

    /**
     * Does nothing while the fragment is detached. Otherwise it shows the list and puts back the
     * empty prompt that showLoading cleared.
     */
    open fun hideLoading() {
        // if we're ready to show the list, be sure that we have an Activity to refresh
        if (activity != null) {
            // hide the loading icon
            loading!!.visibility = View.GONE

            // show the list
            listContainer!!.visibility = View.VISIBLE
            emptyListString!!.text = getString(emptyPromptId)
        }
    }

    /**
     * Does nothing before the first load has built an adapter.
     */
    fun notifyChange() {
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * The saved state wins over the arguments for customerId. The merged ids always come from the
     * arguments, since onSaveInstanceState does not save them, and filterIsInstance drops any
     * element that is not a UUID.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            customerId = bundle.getSerializable(CUSTOMER_ARG) as UUID?
        }
        val merged = arguments?.getSerializable(MERGED_CUSTOMERS_ARG) as? ArrayList<*>
        merged?.let { mergedCustomerIds = it.filterIsInstance<UUID>() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.select_list_fragment_base, container, false)
    }

    /**
     * Only the customer id is saved; onCreate recovers the merged ids from the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(CUSTOMER_ARG, customerId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Android's Filter runs the filtering off the main thread and publishes the result later, so
     * the rows change after this returns.
     */
    fun onSearch(text: String?) {
        listAdapter!!.filter.filter(text)
    }

    /**
     * The services are assigned before super and before any load that uses them. The views must be
     * found before refreshUI inflates the list, and the first load and the customer lookup then
     * start in a view-scoped coroutine.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val component = POSApplication.getInstance().appComponent() as AppComponent
        customerAS = component.customerServiceProvider.get()
        customerGateway = component.customerGatewayProvider.get()
        saleSummaryProvider = component.saleSummaryProviderProvider.get()
        outboxService = component.outboxServiceProvider.get()
        super.onViewCreated(view, savedInstanceState)

        findControls(view)
        refreshUI()
        viewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            setupList()
            customerGateway.customerDao.getCustomerById(customerId!!)
                .observe(current!!, listOf(ResourceStatus.Success)) { customer, status ->
                    if (customer != null && status == ResourceStatus.Success) {
                        // Caching runs on IO in the fragment's scope, hence postValue. Failures
                        // are swallowed, which leaves the balance header hidden.
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                customerAS.cache(customer)
                                customerAccounts.postValue(customer.accounts)
                            } catch (ex: Exception) {
                                // errors while caching the customer are ignored
                            }
                        }
                    }
                }
        }
    }

    /**
     * Each call inflates a fresh header, which re-registers the customerAccounts observer, and
     * replaces the old one in headerLayout; the footer stays hidden.
     */
    fun refreshHeaderAndFooter() {

        // Set up the header and footer layouts
        val header = headerView
        headerLayout!!.visibility = View.VISIBLE
        headerLayout!!.removeAllViews()
        headerLayout!!.addView(header)
        footerLayout!!.visibility = View.GONE
    }

    /**
     * Inflates a new list layout into listContainer, replacing the old one, so list, emptyList and
     * the empty-text views all point to new views. The new list has no adapter until a load
     * callback assigns one.
     */
    fun refreshUI() {

        // load main layout from XML file
        listView = View.inflate(activity, R.layout.select_list_match_parent_list_layout, null)
        listContainer!!.removeAllViews()
        listContainer!!.addView(listView)
        list = listView!!.findViewById<View>(R.id.List) as AbsListView
        emptyList = listView!!.findViewById<View>(R.id.EmptyList) as LinearLayout
        emptyListString = listView!!.findViewById<View>(R.id.EmptyListString) as TextView
        emptyListInfo = listView!!.findViewById<View>(R.id.EmptyListInformation) as TextView

        emptyListString!!.text = getString(emptyPromptId)
        emptyListInfo!!.visibility = View.GONE
        titleContainer!!.visibility = View.GONE

        backButton!!.visibility = View.INVISIBLE
        btnSave!!.visibility = View.INVISIBLE
        rootView!!.setBackgroundColor(resources.getColor(net.elrozo.compose.R.color.secondary_background))
        txtBackArrow!!.visibility = View.GONE
        setMatchParentHeights()
        // onScroll only records positions. When the list comes to rest, the next page is fetched
        // if the last row is visible.
        list!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            var firstVisibleItem = 0
            var visibleItemCount = 0
            var totalItemCount = 0

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                lifecycleScope.launch {
                    if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        return@launch
                    }
                    // Load the next page once the last row is visible
                    if (firstVisibleItem + visibleItemCount != totalItemCount ||
                        response.sales.isEmpty() || _isEnd || isLoading
                    ) {
                        return@launch
                    }
                    // Set before the suspending fetch, so idle events that arrive meanwhile return
                    // early.
                    isLoading = true
                    getLoading()?.visibility = View.VISIBLE
                    try {
                        // The previous page's remainingInvoices is passed as the offset for the
                        // next fetch.
                        val allItems = getItems(response.remainingInvoices)
                        (listAdapter as? InvoiceListAdapter)?.unfilteredValues = ArrayList<InvoiceSummary>().apply { addAll(allItems) }
                        setupListFinished()
                    } catch (ex: Exception) {
                        MessageDisplay.displayErrorText(MessageDisplay.describeException(ex), current, null)
                    } finally {
                        // Runs on success and on failure alike, so paging can resume and the
                        // spinner is hidden either way.
                        isLoading = false
                        getLoading()?.visibility = View.GONE
                    }
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                this.firstVisibleItem = firstVisibleItem
                this.visibleItemCount = visibleItemCount
                this.totalItemCount = totalItemCount
            }
        })
    }

    /**
     * The counterpart of hideLoading. It clears the empty prompt so that it does not show during
     * the load.
     */
    fun showLoading() {
        listContainer!!.visibility = View.GONE
        loading!!.visibility = View.VISIBLE
        emptyListString!!.text = ""
    }

    protected fun setupListFinished() {
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * rootView may sit in a FrameLayout or in a LinearLayout, and a ClassCastException picks the
     * second case. listView takes LinearLayout params from the addView call into listContainer, so
     * this must run after refreshUI attaches it; listContainer is assumed to sit in a
     * RelativeLayout.
     */
    private fun setMatchParentHeights() {
        try {
            val layout = rootView!!.layoutParams as FrameLayout.LayoutParams
            layout.height = ViewGroup.LayoutParams.MATCH_PARENT
            rootView!!.layoutParams = layout
        } catch (ex: ClassCastException) {
            val layout = rootView!!.layoutParams as LinearLayout.LayoutParams
            layout.height = ViewGroup.LayoutParams.MATCH_PARENT
            rootView!!.layoutParams = layout
        }
        val layout = listView!!.layoutParams as LinearLayout.LayoutParams
        layout.height = ViewGroup.LayoutParams.MATCH_PARENT
        listView!!.layoutParams = layout
        val relLayout = listContainer!!.layoutParams as RelativeLayout.LayoutParams
        relLayout.height = ViewGroup.LayoutParams.MATCH_PARENT
        listContainer!!.layoutParams = relLayout
    }

    /**
     * Passes the current items so that a list already loaded is shown again without a fetch; the
     * spinner appears only when nothing is loaded yet.
     */
    private suspend fun setupList(activity: Activity?) {
        if (items == null) {
            showLoading()
        }

        loadItemsAsync(items, object : ItemsLoadedListener {
            override fun onItemsLoaded(newItems: List<InvoiceSummary>?) {
                // Loads that arrive after the fragment has detached are dropped.
                if (newItems == null || getActivity() == null) {
                    return
                }

                if (items == null) {
                    items = ArrayList()
                }

                // getItems returns items itself, so this identity check is needed: clearing it and
                // then adding it to itself would leave it empty.
                if (items !== newItems) {
                    items!!.clear()
                    items!!.addAll(newItems)
                }

                // Each load builds a new adapter, and its unfiltered values are seeded from items.
                listAdapter = getAdapter(activity!!)

                listAdapter!!.setNotifyOnChange(true)
                list!!.adapter = listAdapter
                listAdapter!!.notifyDataSetChanged()
                list!!.emptyView = emptyList
                list!!.setOnItemClickListener { _, _, position, _ -> listAdapter?.getItem(position)?.let { selectionChanged(it as InvoiceSummary) } }
                // Each successful load adds a watcher, and every keystroke re-filters the current
                // adapter through onSearch.
                txtSearch!!.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) { }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        onSearch(s.toString())
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
                // The adapter is refreshed first, then the header is rebuilt, and the spinner is
                // hidden last.
                setupListFinished()
                refreshHeaderAndFooter()
                hideLoading()
            }

            // Reports the error only while the fragment is attached and its parent fragment is
            // visible, and does so on the UI thread.
            override fun onLoadFailed(e: Exception) {
                if (getActivity() != null && parentFragment != null && requireParentFragment().isVisible) {
                    requireActivity().runOnUiThread {
                        MessageDisplay.displayErrorText(
                            MessageDisplay.describeException(e),
                            this@CustomerProfileSummaryList,
                            null
                        )
                    }
                }
            }
        })
    }

    protected suspend fun setupList() {
        setupList(getActivity())
    }

    /**
     * Does nothing before the first load or while the fragment is detached. Clearing items makes
     * the load fetch from offset zero again, with the outbox merge, instead of reusing rows.
     */
    private suspend fun refreshList(activity: Activity? = getActivity()) {
        // Only refresh if the UI was initialized
        if (listAdapter == null || activity == null) {
            return
        }
        items = null
        setupList(activity)
        listAdapter!!.notifyDataSetChanged()
        refreshUI()
    }

    /**
     * An Otto subscriber; the refresh is deferred until the fragment reaches STARTED.
     */
    @Subscribe
    fun handleInvoiceTendered(event: InvoiceTendered) {
        lifecycleScope.launch {
            whenStarted {
                refreshList()
            }
        }
    }


    /** Told the invoices a load delivered, or why it failed; called on the main thread. */
    interface ItemsLoadedListener {
        /**
         * newItems may be null, and the listener in setupList ignores a null list.
         */
        fun onItemsLoaded(newItems: List<InvoiceSummary>?)

        fun onLoadFailed(e: Exception)
    }
}
