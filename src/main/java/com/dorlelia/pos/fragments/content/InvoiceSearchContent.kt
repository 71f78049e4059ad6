/*
 * Drives an invoice lookup screen that finds sale summaries in one of three ways: by the current
 * location, by an invoice number, or by a date range and location. Results appear in a paged list.
 * A search stores its criteria in fields, clears the list and calls searchForItems. That call
 * fetches a page from saleSummaryProvider on the IO dispatcher, drops any locally held unvalidated
 * invoices from outboxService that the service already returned, and puts the rest at the top.
 * Further pages come from the scroll listener calling loadInvoices(), which reuses the stored
 * criteria and the skip value set by the last page. The list lives in the view model and reaches
 * the adapter through an observer, and counts taken from the local invoices decide which warning
 * banners show.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.controls.PlatformEditText
import com.dorlelia.pos.controls.PlatformTextView
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import java.util.Date
import javax.inject.Inject
import kotlin.time.ExperimentalTime
import kotlin.time.toKotlinInstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMethod
import unnamed.MessageDisplay
import unnamed.BarcodeController
import unnamed.PosViewUtils
import unnamed.DateUtils
import unnamed.EndlessRecyclerOnScrollListener
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.InvoiceSearchScrollListener as InvoiceListScrollListener
import unnamed.InvoiceLoader
import unnamed.InvoiceRepository
import unnamed.InvoiceSearchViewModel
import unnamed.InvoiceSummary
import unnamed.InvoiceSummaryAdapter
import unnamed.LocationAdapter
import unnamed.NavigationHost
import unnamed.SummaryPage
import unnamed.AppContext as PosContext
import unnamed.SecurityService
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * Fragment whose injected fields are filled through the generated Hilt base class; it is also the
 * InvoiceLoader that the scroll listener calls back when it needs another page.
 */
class InvoiceSearchContent : Hilt_InvoiceSearchContent(), InvoiceLoader {

    /**
     * Holds the current result list so it survives view recreation; every search writes a whole
     * new list into invoiceSummaries, and the adapter follows it through the observer set in
     * onCreateView.
     */
    val viewModel: InvoiceSearchViewModel by viewModels()

    @Inject
    lateinit var barcodeController: BarcodeController

    @Inject
    lateinit var consoleComponent: SecurityService

    var edttxt_invoicenum_search: PlatformEditText? = null

    var emptyField: TextView? = null

    @Inject
    lateinit var outboxService: InvoiceRepository

    var rdbtnInvoiceNum: RadioButton? = null

    @Inject
    lateinit var saleSummaryProvider: NavigationHost

    /**
     * Id of the location chosen in the location box; -1 means none, which fails date range
     * validation and is what the clear button and reset restore.
     */
    var locationId: Int = -1

    var autoCompleteLocation: AutoCompleteTextView? = null

    var loadingAnimation: ProgressBar? = null

    var search_result_info_textview: TextView? = null

    var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var btn_search_invoice: Button? = null

    private var invoiceListRecyclerView: RecyclerView? = null

    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Set from remainingInvoices of the last fetched page and passed as the index by
     * loadInvoices(); resetSkip puts it back to 0 before each new search.
     */
    @JvmField var skip: Int = 0

    private var search_reset: Button? = null

    private var scrollListener: EndlessRecyclerOnScrollListener? = null

    /**
     * Filled by updateCounts over the last merged batch of unvalidated invoices; together with the
     * pending count it decides which of the two warning banners setSearchInformationUI shows.
     */
    private var numberOfUploadedSales = 0

    private var numberOfSalesPendingUpload = 0

    /**
     * Mode used by paging, by the unvalidated lookup and by setSearchInformationUI; only
     * searchForInvoices changes it, so every later page repeats the last search.
     */
    var invoiceLookupMethod: InvoiceLookupMethod =
        InvoiceLookupMethod.ByCurrentLocation

    /**
     * Criteria saved by searchForInvoices so that later pages and the unvalidated lookup reuse
     * them; the two dates are widened there to the start and end of their days.
     */
    private var invoiceIdToSearch: String? = ""

    private var locationIdToSearch: Int = -1

    private var startDateForSearch = Date()

    private var endDateForSearch = Date()

    private var unsynced_warning: View? = null

    private var unprocessed_warning: View? = null

    private var rdbtnDateRang: RadioButton? = null

    private var ll_invoiceNum_search: LinearLayout? = null

    private var ll_daterange: LinearLayout? = null

    /**
     * Number of records requested in every service call, whichever lookup mode is used.
     */
    private val PAGE_SIZE = 50

    private var requireLocation: View? = null

    private var txt_startdate: PlatformTextView? = null

    private var txt_enddate: PlatformTextView? = null

    /**
     * The radio clicks only swap which criteria panel is visible; nothing is fetched until the
     * search button is pressed or a barcode is scanned.
     */
    private fun addListeners() {
        rdbtnInvoiceNum!!.setOnClickListener {
            ll_daterange!!.visibility = View.GONE
            ll_invoiceNum_search!!.visibility = View.VISIBLE
        }
        rdbtnDateRang!!.setOnClickListener {
            ll_invoiceNum_search!!.visibility = View.GONE
            ll_daterange!!.visibility = View.VISIBLE
        }

        txt_startdate?.setOnClickListener { onStartDateClick(it) }
        txt_enddate!!.setOnClickListener { onEndDateClick(it) }
        search_reset!!.setOnClickListener { onResetClick(it) }

        autoCompleteLocation!!.setOnItemClickListener { adapterView, view, i, id ->
            onLocationItemSelected(adapterView, view, i, id)
        }

        emptyField!!.setOnClickListener {
            onClearLocationClick(it)
        }

        autoCompleteLocation!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear button is only useful while there is text to clear
                emptyField!!.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        btn_search_invoice?.setOnClickListener { onSearchClick(it) }
    }

    /**
     * Presets the picker with the date already shown, if that text parses in the short date
     * format; otherwise the picker opens with no preset date.
     */
    private fun onStartDateClick(view: View) {
        var date: Date? = null
        try {
            date = DateUtils.getShortDateFormat().parse(txt_startdate?.text.toString())
        } catch (ex: Exception) {
            // an unparsable date opens the picker without a preset date
        }

        PosViewUtils.createDatePicker(requireContext(), date) { onStartDatePicked(it as Date?) }.show()
    }

    /**
     * Shows the picked date as text and keeps the Date itself in the view tag, which loadInvoices
     * casts back when it builds a date range search; a null pick blanks both the text and the tag.
     */
    private fun onStartDatePicked(date: Date?) {
        val dateStr: String
        dateStr = if (date == null) "" else DateUtils.getShortDateFormat().format(date.time) ?: ""
        txt_startdate?.text = dateStr
        txt_startdate?.tag = date
    }

    private fun onEndDateClick(view: View) {
        var date: Date? = null
        try {
            date = DateUtils.getShortDateFormat().parse(txt_enddate?.text.toString())
        } catch (ex: Exception) {
            // an unparsable date opens the picker without a preset date
        }

        PosViewUtils.createDatePicker(requireContext(), date) { onEndDatePicked(it as Date?) }.show()
    }

    private fun onEndDatePicked(date: Date?) {
        val dateStr: String
        dateStr = if (date == null) "" else DateUtils.getShortDateFormat().format(date.time) ?: ""
        txt_enddate?.text = dateStr
        txt_enddate?.tag = date
    }

    private fun onResetClick(view: View) {
        clearControls()
    }

    /**
     * Takes the id from the adapter item at the chosen position, so locationId follows the
     * selected entry rather than whatever text was typed.
     */
    private fun onLocationItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedLocation = adapterView.adapter.getItem(position) as EntityManagerLocation
        locationId = selectedLocation.Id
    }

    private fun onClearLocationClick(view: View) {
        autoCompleteLocation!!.setText("")
        locationId = -1
    }

    /**
     * Validates whichever radio is checked; if anything is missing, the message built by
     * validateView is shown and nothing is fetched.
     */
    private fun onSearchClick(view: View) {
        val group = getGroupToValidate()
        val errorMessage = validateView(group)
        if (StringUtils.isEmpty(errorMessage))
            performSearch()
        else
            MessageDisplay.displayOkMessage(R.string.required_fields, current, errorMessage)
    }

    /**
     * Same check as onSearchClick but silent; performSearch uses it, so a barcode scan with
     * missing input does nothing instead of opening a dialog.
     */
    private fun checkFieldStates(): Boolean {
        val group = getGroupToValidate()
        validateView(group).let {
            return StringUtils.isEmpty(it)
        }
    }

    /**
     * Reset returns to the default recent-sales view at the current location through
     * loadInvoices(false); locationId goes back to -1 and the location box is emptied.
     */
    private fun clearControls() {
        edttxt_invoicenum_search!!.setText("")
        txt_enddate!!.setText("")
        txt_startdate!!.setText("")
        search_reset!!.isEnabled = false
        locationId = -1
        autoCompleteLocation!!.setText("")
        loadInvoices(false)
    }

    /**
     * Each of these three lookups reads the local store on the IO dispatcher and hands the result
     * to addUnvalidatedInvoicesToList, which does the insert into source on the main thread.
     */
    private suspend fun searchForAllUnvalidatedInvoices(source: MutableList<InvoiceSummary>) {
        withContext(Dispatchers.IO) {
            val list = outboxService.getUnvalidatedSaleInvoiceSummaries()
            addUnvalidatedInvoicesToList(source, list)
        }
    }

    private suspend fun searchForUnvalidatedInvoicesByReceiptNumber(
        source: MutableList<InvoiceSummary>,
        receiptNo: String?
    ) {
        withContext(Dispatchers.IO) {
            // A missing receipt number is sent as an empty string.
            val list = outboxService.findUnvalidatedSaleInvoiceSummariesByReceiptNumber(receiptNo ?: "")
            addUnvalidatedInvoicesToList(source, list)
        }
    }

    private suspend fun searchForUnvalidatedInvoicesByDateRangeForLocation(
        source: MutableList<InvoiceSummary>,
        startDate: LocalDate,
        endDate: LocalDate,
        locationId: Int
    ) {
        withContext(Dispatchers.IO) {
            // Takes calendar dates rather than timestamps; addUnvalidatedInvoices converts the
            // stored bounds before calling this.
            val list = outboxService.findUnvalidatedSaleInvoiceSummariesByDateRangeForLocation(startDate, endDate, locationId)
            addUnvalidatedInvoicesToList(source, list)
        }
    }

    /**
     * Removes from filteredList each local invoice whose printableId matches a service result in
     * source, so a sale returned by both appears once, as the service entry; entries in source
     * that are themselves unvalidated are not matched. filteredList is cast and changed in place,
     * so the caller must pass a mutable list, and addUnvalidatedInvoicesToList passes a fresh
     * toMutableList copy. Example: service A1, A2 and local A2, A3 leave A3. When two local
     * entries share a printableId the map keeps the last one, so only that one can be removed.
     */
    private fun removeUnvalidatedInvoicesAlreadySynced(
        source: List<InvoiceSummary>,
        filteredList: List<InvoiceSummary>
    ): List<InvoiceSummary> {
        val dictionary: MutableMap<String, InvoiceSummary> = HashMap()
        filteredList.forEach { dictionary[it.printableId] = it }
        if (dictionary.isNotEmpty()) {
            source.forEach {
                if (!it.isUnvalidatedSummary && dictionary.containsKey(it.printableId)) {
                    (filteredList as MutableCollection<InvoiceSummary?>).remove(dictionary[it.printableId])
                }
            }
        }

        return filteredList
    }

    /**
     * Filters, recounts, then prepends on the main thread, because source is the list later
     * written into the view model; counts are taken over the filtered list only, so sales the
     * service already returned raise no warning.
     */
    private suspend fun addUnvalidatedInvoicesToList(
        source: MutableList<InvoiceSummary>,
        received: List<InvoiceSummary>
    ) {
        val filteredList = removeUnvalidatedInvoicesAlreadySynced(source, received.toMutableList())
        updateCounts(filteredList)
        val unvalidatedInvoices = ArrayList(filteredList)
        withContext(Dispatchers.Main) {
            // Unvalidated invoices are listed ahead of the service results
            source.addAll(0, unvalidatedInvoices)
        }
    }

    /**
     * Both counters restart at zero on each call, so they reflect only the latest batch; for
     * example, three local invoices with one uploaded give 1 uploaded and 2 pending, and both
     * banners show.
     */
    private fun updateCounts(filteredList: List<InvoiceSummary>) {
        numberOfUploadedSales = 0
        numberOfSalesPendingUpload = 0
        filteredList.forEach {
            if (it.isUploaded)
                numberOfUploadedSales++
            else
                numberOfSalesPendingUpload++
        }
    }

    /**
     * Brings the radios and panels in line with invoiceLookupMethod; reset stays disabled in the
     * default view and is enabled once an invoice number or date range search is active.
     */
    private fun setSearchContentUI() {
        when (invoiceLookupMethod) {
            InvoiceLookupMethod.ByCurrentLocation -> {
                ll_invoiceNum_search!!.visibility = View.VISIBLE
                rdbtnInvoiceNum!!.isChecked = true
                edttxt_invoicenum_search!!.setText("")
                ll_daterange!!.visibility = View.GONE
                search_reset!!.isEnabled = false
            }

            InvoiceLookupMethod.ByInvoiceId -> {
                ll_invoiceNum_search!!.visibility = View.VISIBLE
                ll_daterange!!.visibility = View.GONE
                rdbtnInvoiceNum!!.isChecked = true
                search_reset!!.isEnabled = true
            }

            InvoiceLookupMethod.ByDateRange -> {
                ll_invoiceNum_search!!.visibility = View.GONE
                rdbtnDateRang!!.isChecked = true
                ll_daterange!!.visibility = View.VISIBLE
                search_reset!!.isEnabled = true
            }
        }
    }

    /**
     * Builds one message naming every missing field for the group from getGroupToValidate: 2 means
     * date range, anything else means invoice number. With several fields, the last comma becomes
     * "and" and a full stop is added; with texts "Please enter" and X, Y, Z the result is "Please
     * enter X, Y and Z." A single field gives "Please enter X" with no stop, and an empty string
     * means valid.
     */
    private fun validateView(selectedRadioId: Int): String {
        val requiredFields: MutableList<String> = mutableListOf()
        if (selectedRadioId == 2) {
            if (StringUtils.isEmpty(txt_startdate!!.text.toString())) {
                requiredFields.add(getString(R.string.invoice_please_enter_start_date))
            }

            if (StringUtils.isEmpty(txt_enddate!!.text.toString())) {
                requiredFields.add(getString(R.string.invoice_please_enter_end_date))
            }

            if (locationId == -1) {
                requiredFields.add(getString(R.string.invoice_please_enter_location))
            }
        } else {
            if (StringUtils.isEmpty(edttxt_invoicenum_search!!.text.toString())) {
                requiredFields.add(getString(R.string.invoice_please_enter_invoice_number))
            }
        }
        if (requiredFields.any()) {
            var msg = getString(R.string.invoice_please_enter)
            msg += " " + requiredFields.joinToString(separator = ", ")
            return if (requiredFields.size > 1) {
                val commaPosition = msg.lastIndexOf(",")
                msg.substring(0, commaPosition) + " and" +
                        msg.substring(commaPosition + 1) + "."
            } else msg
        }

        return ""
    }

    /**
     * Strips the run of unvalidated summaries at the head of the list, which is where an earlier
     * merge put them; it stops at the first service entry, so unvalidated entries further down
     * stay.
     */
    fun clearOutPreviousUnvalidatedInvoicesInList(list: MutableList<InvoiceSummary>) {
        while (list.isNotEmpty()) {
            val firstObject = list[0]
            if (firstObject.isUnvalidatedSummary) list.removeAt(0)
            else break
        }
    }

    /**
     * Fails early with a NullPointerException naming the resource if the layout lacks any view
     * this screen uses, including the children of both warning banners. The adapter is attached
     * here and observes the view model list with the view lifecycle, so observing stops when the
     * view is destroyed; the direct submitList shows a retained list at once.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            com.dorlelia.pos.R.layout.invoice_lookup_search,
            container, false
        )

        // The layout must provide every view this screen works with
        fun requireChild(parent: View, id: Int): View =
            parent.findViewById<View>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        listOf(
            R.id.date_range,
            R.id.edttxt_enddate,
            R.id.edttxt_invoicenum_search,
            R.id.edttxt_startdate,
            R.id.emptyField,
            R.id.invoice_list_recycler_view,
            R.id.invoice_num,
            R.id.ll_daterange,
            R.id.ll_invoiceNum_search,
            R.id.processingAnimation,
            R.id.require_location,
            R.id.searchAutoComplete,
            R.id.search_invoice_lookup,
            R.id.search_reset,
            R.id.search_result_info_textview,
            R.id.swipe_refresh_layout
        ).forEach { requireChild(view, it) }

        val unprocessedWarning = requireChild(view, R.id.unprocessed_warning)
        listOf(
            R.id.icon_cloud,
            R.id.textview_invoice_date,
            R.id.textview_invoice_time
        ).forEach { requireChild(unprocessedWarning, it) }

        val unsyncedWarning = requireChild(view, R.id.unsynced_warning)
        listOf(
            R.id.icon_cloud_upload,
            R.id.textview_invoice_date
        ).forEach { requireChild(unsyncedWarning, it) }

        InvoiceSummaryAdapter().let { adapter ->
            with(viewModel.invoiceSummaries) {
                observe(viewLifecycleOwner) { adapter.submitList(it) }
            }
            view.findViewById<RecyclerView>(R.id.invoice_list_recycler_view).adapter = adapter
            adapter.submitList(viewModel.invoiceSummaries.value)
        }
        return view
    }

    /**
     * Looks up the views, fills the location box from every stored location and preselects the
     * current one, then wires the list, the paging listener, refresh and the other listeners.
     * setSearchContentUI runs last, so the panels match a lookup mode retained from before.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = activity
        btn_search_invoice = view.findViewById<Button>(R.id.search_invoice_lookup)!!
        ll_invoiceNum_search =
            view.findViewById<LinearLayout>(R.id.ll_invoiceNum_search)!!
        ll_daterange = view.findViewById<LinearLayout>(R.id.ll_daterange)!!
        edttxt_invoicenum_search =
            view.findViewById<PlatformEditText>(R.id.edttxt_invoicenum_search)!!
        txt_startdate = view.findViewById<PlatformTextView>(R.id.edttxt_startdate)!!
        txt_enddate = view.findViewById<PlatformTextView>(R.id.edttxt_enddate)!!
        search_result_info_textview =
            view.findViewById<TextView>(R.id.search_result_info_textview)!!
        search_reset = view.findViewById<Button>(R.id.search_reset)!!
        rdbtnInvoiceNum = view.findViewById<RadioButton>(R.id.invoice_num)!!
        rdbtnDateRang = view.findViewById<RadioButton>(R.id.date_range)!!
        emptyField = view.findViewById<TextView>(R.id.emptyField)!!
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
        unsynced_warning = view.findViewById(R.id.unsynced_warning)
        requireLocation = view.findViewById(R.id.require_location)
        unprocessed_warning = view.findViewById(R.id.unprocessed_warning)
        val items: Array<EntityManagerLocation?> = PosContext.locationStore.getAllLocations()
        val listOfLocations: MutableList<EntityManagerLocation?> =
            ArrayList(listOf(*items))
        val adapter = LocationAdapter(
            context,
            android.R.layout.simple_list_item_1, android.R.id.text1,
            listOfLocations
        )
        autoCompleteLocation = view.findViewById<AutoCompleteTextView>(R.id.searchAutoComplete)!!
        autoCompleteLocation!!.setAdapter(adapter)
        autoCompleteLocation!!.hint = getString(R.string.invoice_locations)
        emptyField!!.visibility = View.VISIBLE
        // Presets the date range location to the current location; the !! calls throw if there is
        // no current location.
        locationId = PosContext.locationManager().getCurrentLocation()?.Id!!
        val locationName = PosContext.locationManager().getCurrentLocation()?.Name!!
        autoCompleteLocation!!.setText(locationName)
        requireLocation!!.visibility = View.VISIBLE
        linearLayoutManager =
            LinearLayoutManager(POSApplication.getInstance().baseContext)
        invoiceListRecyclerView = view.findViewById<RecyclerView>(R.id.invoice_list_recycler_view)!!
        invoiceListRecyclerView!!.setLayoutManager(linearLayoutManager)
        invoiceListRecyclerView!!.addItemDecoration(
            DividerItemDecoration(context, RecyclerView.VERTICAL)
        )
        loadingAnimation = view.findViewById<ProgressBar>(R.id.processingAnimation)!!
        // The listener gets this fragment as its InvoiceLoader and calls loadInvoices() when the
        // end of the list scrolls into view.
        scrollListener = InvoiceListScrollListener(this, linearLayoutManager as LinearLayoutManager)
        invoiceListRecyclerView!!.addOnScrollListener(scrollListener!!)
        // Pull to refresh repeats the current search from the first page.
        swipeRefreshLayout!!.setOnRefreshListener { onViewCreatedReset() }
        ll_daterange!!.visibility = View.GONE
        ll_invoiceNum_search!!.visibility = View.VISIBLE
        addListeners()
        setSearchInformationUI()
        setSearchContentUI()
        // Scans are observed with the view lifecycle, so they stop arriving once the view is
        // destroyed.
        barcodeController.observeScans(viewLifecycleOwner) { barcode ->
            // A scanned receipt barcode searches by invoice number
            rdbtnInvoiceNum!!.isChecked = true
            edttxt_invoicenum_search!!.setText(barcode)
            performSearch()
        }
    }

    /**
     * Resets paging state the same way searchForInvoices does but keeps the stored criteria, then
     * fetches page 0 again.
     */
    private fun onViewCreatedReset() {
        resetSkip()
        scrollListener?.run {
            this.previousTotal = 0
            this.loading = true
        }
        viewModel.invoiceSummaries.value = listOf()
        searchForItems(0)
    }

    /**
     * Appends one service page to the current list, then removes the unvalidated entries an
     * earlier merge put at the top and adds a fresh set, so repeated pages never stack copies of
     * them. whenStarted runs the block only while the fragment is at least STARTED and suspends it
     * otherwise. The whole list is then published to the view model, and the progress and refresh
     * indicators are hidden.
     */
    fun searchForItems(offset: Int): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            this@InvoiceSearchContent.whenStarted {
                loadingAnimation!!.visibility = View.VISIBLE
                val invoices = (viewModel.invoiceSummaries.value.orEmpty() +
                        getPagedRecordsFromService(offset)).toMutableList()
                clearOutPreviousUnvalidatedInvoicesInList(invoices)
                addUnvalidatedInvoices(invoices)
                viewModel.invoiceSummaries.value = invoices
                setSearchInformationUI()
                loadingAnimation!!.visibility = View.GONE
                swipeRefreshLayout!!.isRefreshing = false
            }
        }
    }

    /**
     * Chooses the service call by lookup mode, each on the IO dispatcher with the company id and
     * PAGE_SIZE. A Failure is treated as SummaryPage.EMPTY, so an error looks like no results. As
     * a side effect, skip is set from the page's remainingInvoices.
     */
    suspend fun getPagedRecordsFromService(index: Int): List<InvoiceSummary> {
        val result = when (invoiceLookupMethod) {
            InvoiceLookupMethod.ByCurrentLocation -> withContext(Dispatchers.IO) {
                saleSummaryProvider.getInvoiceSummaries(
                    PosContext.locationManager().getCurrentLocation()?.Id!!,
                    PosContext.instance.company.Id, index, PAGE_SIZE
                )
            }

            InvoiceLookupMethod.ByDateRange -> withContext(Dispatchers.IO) {
                // A location id of zero or less is sent as -1.
                saleSummaryProvider.getInvoiceSummariesByDate(
                    if (locationIdToSearch > 0) locationIdToSearch
                    else -1, PosContext.instance.company.Id, DateUtils.formatIsoUtc(startDateForSearch),
                    DateUtils.formatIsoUtc(endDateForSearch), index, PAGE_SIZE
                )
            }

            InvoiceLookupMethod.ByInvoiceId -> withContext(Dispatchers.IO) {
                saleSummaryProvider.getInvoiceSummariesById(
                    PosContext.instance.company.Id, invoiceIdToSearch ?: "", index,
                    PAGE_SIZE
                )
            }
        }
        val summaries = when (result) {
            is Success -> result.value
            is Failure -> SummaryPage.EMPTY
        }
        skip = summaries.remainingInvoices
        return summaries.sales
    }

    /**
     * In the default mode the text gives the list size with the current location, or nothing when
     * the list is empty. Other modes give a singular or plural count, or the no-results text; for
     * example, two entries found by invoice number use invoice_x_results_found with "2".
     */
    fun setSearchInformationUI() {
        val list: List<InvoiceSummary>? = viewModel.invoiceSummaries.value
        val size = list?.size ?: 0
        if (invoiceLookupMethod == InvoiceLookupMethod.ByCurrentLocation) {
            val currentSelectedLocation = PosContext.locationManager().getCurrentLocation()
            search_result_info_textview!!.text = if (size > 0) {
                if (currentSelectedLocation != null) {
                    getString(
                        R.string.invoice_last_x_transactions_at_y,
                        size, currentSelectedLocation
                    )
                } else
                    getString(R.string.invoice_last_x_transactions, size.toString())
            } else ""
        } else {
            search_result_info_textview!!.text = if (size > 0) {
                if (size > 1)
                    getString(R.string.invoice_x_results_found, size.toString())
                else
                    getString(R.string.invoice_x_result_found, size.toString())
            } else getString(R.string.all_no_results_found)
        }
        // The banners follow the counts from the latest unvalidated merge: sales uploaded but
        // still unvalidated show one, and sales still waiting to upload show the other.
        unprocessed_warning!!.visibility =
            if (numberOfUploadedSales >= 1)
                View.VISIBLE
            else
                View.GONE
        unsynced_warning!!.visibility =
            if (numberOfSalesPendingUpload >= 1)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * 1 stands for invoice number and 2 for date range; validateView only checks whether the value
     * is 2.
     */
    fun getGroupToValidate(): Int {
        return if (rdbtnInvoiceNum!!.isChecked) {
            1
        } else {
            2
        }
    }

    /**
     * Fetches only when the checked mode's fields are all filled.
     */
    fun performSearch() {
        if (checkFieldStates()) {
            search_reset!!.isEnabled = true
            btn_search_invoice!!.isEnabled = true
            loadInvoices(true)
        }
    }

    /**
     * false selects the default view at the current location; true builds the search from the
     * checked radio. Date range reads the Date objects the pickers left in the view tags, and a
     * location id of 0 or less becomes -1. The invoice number is trimmed of spaces and control
     * characters at both ends, so "  A12 " gives "A12".
     */
    private fun loadInvoices(status: Boolean) {
        resetSkip()
        if (!status) {
            searchForInvoices(InvoiceLookupMethod.ByCurrentLocation, null, -1, null, null)
            return
        } else if (rdbtnDateRang!!.isChecked) {
            val startDate = txt_startdate!!.tag as Date
            val endDate = txt_enddate!!.tag as Date
            searchForInvoices(
                InvoiceLookupMethod.ByDateRange,
                null, if (locationId > 0) locationId else -1, startDate, endDate
            )
            return
        } else if (rdbtnInvoiceNum!!.isChecked) {
            val invoice_no = edttxt_invoicenum_search!!.text.toString()
            searchForInvoices(
                InvoiceLookupMethod.ByInvoiceId,
                invoice_no.trim { it <= ' ' }, 0, null, null
            )
            return
        }
    }

    fun resetSkip() {
        this.skip = 0
    }

    /**
     * Stores the criteria, resets the scroll listener's count and loading flag, and empties the
     * list before fetching page 0, so the new search does not append to old results. Dates are
     * stretched to the start and end of their days; a null date keeps the earlier value.
     */
    private fun searchForInvoices(
        invoiceLookupMethod: InvoiceLookupMethod,
        invoiceIdToSearch: String?, locationIdToSearch: Int, startDate: Date?, endDate: Date?
    ) {
        this.invoiceLookupMethod = invoiceLookupMethod
        scrollListener!!.run {
            this.previousTotal = 0
            this.loading = true
        }
        viewModel.invoiceSummaries.value = listOf()
        this.invoiceIdToSearch = invoiceIdToSearch
        this.locationIdToSearch = locationIdToSearch
        startDate?.let { this.startDateForSearch = DateUtils.getStartOfDay(it) }
        endDate?.let { this.endDateForSearch = DateUtils.getEndOfDay(it) }
        searchForItems(0)
    }

    /**
     * Re-applies both the results text and the criteria panels from the current fields without
     * fetching anything.
     */
    fun notifyChange() {
        setSearchInformationUI()
        setSearchContentUI()
    }

    /**
     * Each mode reuses the criteria stored by searchForInvoices; for date range, the stored Date
     * bounds are turned into calendar dates in the device's default time zone before the local
     * lookup.
     */
    @OptIn(ExperimentalTime::class)
    suspend fun addUnvalidatedInvoices(list1: MutableList<InvoiceSummary>) {
        when (invoiceLookupMethod) {
            InvoiceLookupMethod.ByCurrentLocation -> {
                searchForAllUnvalidatedInvoices(list1)
            }

            InvoiceLookupMethod.ByDateRange -> {
                val startTs = startDateForSearch.toInstant()
                val startDate = startTs.toKotlinInstant()
                    .toLocalDateTime(TimeZone.currentSystemDefault())
                    .date
                val endTs = endDateForSearch.toInstant()
                val endDate = endTs.toKotlinInstant()
                    .toLocalDateTime(TimeZone.currentSystemDefault()).date
                searchForUnvalidatedInvoicesByDateRangeForLocation(
                    list1, startDate, endDate,
                    locationIdToSearch
                )
            }

            InvoiceLookupMethod.ByInvoiceId -> {
                searchForUnvalidatedInvoicesByReceiptNumber(list1, invoiceIdToSearch)
            }
        }
    }

    /**
     * Page request from the scroll listener: fetches from the stored skip with the stored
     * criteria, adds the unvalidated invoices and publishes the result to the view model, again
     * only while the fragment is started.
     */
    override fun loadInvoices() {
        lifecycleScope.launch(Dispatchers.Main) {
            this@InvoiceSearchContent.whenStarted {
                val invoices = getPagedRecordsFromService(skip).toMutableList()
                addUnvalidatedInvoices(invoices)
                viewModel.invoiceSummaries.value = invoices
                setSearchInformationUI()
            }
        }
    }
}
