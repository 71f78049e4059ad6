/*
 * Runs a customer search screen: the user types one search text, or two for a name search, picks a
 * field in the spinner, and the query goes to the customer repository through LiveData that a
 * CustomerSearchObserver watches for this fragment. Results pile up in _customersInView, the list
 * the adapter wraps, so a null position starts a fresh search while a numeric position asks for a
 * further page that is appended. Views are found in onViewCreated and the adapter is attached in
 * onViewStateRestored, and most other methods assert these fields with !!, so they need that setup
 * to have run. A separate ID-scan path starts IdScanner, and its callbacks run a customer intake
 * flow once the fragment is started.
 */
package com.dorlelia.pos.fragments.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.barcodeScanner.IdScanner
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.gateways.crm.CustomerIntakeFailureType
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.PagedCustomerSummaries
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import com.dorlelia.pos.utilities.crm.SearchByField
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.SalesServiceLocator as AppComponentImpl
import unnamed.ContentCallback
import unnamed.CustomerIntakeCompletedEvent
import unnamed.CustomerIntakeFlow
import unnamed.CustomerSearchObserver
import unnamed.CustomerSelectionListener
import unnamed.CustomerSearchAdapter
import net.elrozo.domain.covaresult.CovaResult.Failure
import com.dorlelia.pos.fragments.content.FilterCheckedListener
import unnamed.FragmentListener
import unnamed.PopupFragmentManager
import unnamed.FailureDetails as IntakeFailure
import unnamed.MessageDisplay
import unnamed.PosViewUtils
import unnamed.SearchSettings
import unnamed.SearchTextWatcher
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success
import com.dorlelia.pos.fragments.content.SummaryListScrollListener
import androidx.appcompat.widget.TooltipCompat as TooltipHelper
import unnamed.TypedValueArrayAdapter
import unnamed.setOnSingleClickListener

/**
 * Displays the customer search criteria and the matching customers
 */
class CustomerSearchContent : CustomerContentFragment() {
    /**
     * Gets the chosen customer's id, but only when customerSelected is called with notifyLauncher
     * true; while null, selections are dropped.
     */
    var customerSelectedListener: CustomerSelectionListener? = null
    /**
     * Both dependencies are set in onViewCreated from the application component; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var _securityUtility: ISecurityUtility
    lateinit var _customersRepo: ICustomerRepository
    companion object {
        /**
         * Bundle key under which the shown customer list is read back as a Serializable ArrayList.
         */
        private const val CUSTOMERS_ARG = "customers"
        /**
         * Companion state is shared by every instance of this fragment in the process: onPause
         * stores the prompt's visibility here and onResume reads it back.
         */
        private var _noResultFoundVisibility = View.GONE
    }

    /**
     * Set to true when a returned page is empty, and reset to false by a fresh search.
     */
    var _isEnd = false
    /**
     * True from the moment loadCustomer accepts a search until hideLoading runs.
     */
    @JvmField
    var _isLoading = false
    var _searchIcon: TextView? = null
    var _mainSearchCondition: EditText? = null
    var _secondarySearchCondition: EditText? = null
    var _secondarySearchCriteria: View? = null
    var spnSearchFieldType: Spinner? = null
    var _clearMainSearchCondition: TextView? = null
    var _clearSecondarySearchCondition: TextView? = null
    var _customersListView: ListView? = null
    /**
     * Wraps _customersInView directly, so that list is changed in place and then
     * notifyDataSetChanged is called.
     */
    var _adapter: ArrayAdapter<CustomerSummary>? = null
    var _loadingAnimation: ProgressBar? = null
    var _customers: PagedCustomerSummaries? = null
    /**
     * Stays null until onViewCreated reads it from a bundle or onViewStateRestored creates an
     * empty list.
     */
    var _customersInView: MutableList<CustomerSummary>? = null
    var _searchIcon2: TextView? = null
    /**
     * Casts the spinner's current item; throws if the spinner was not found, because of the !!.
     */
    val selectedSearchFieldType: SearchByField
        get() { return spnSearchFieldType!!.selectedItem as SearchByField }

    var _noResultFound: TextView? = null
    var _newCustomerButton: Button? = null
    var scan_id_button: Button? = null
    var _searchForCustomer: TextView? = null
    /**
     * False unless set elsewhere, so the automatic selection of the first result does not reach
     * the listener by default.
     */
    var notifyAutoSelect = false

    var error_message_text_view : AppCompatTextView? = null

    /**
     * Builds a new adapter over the live result list and gives it a back-reference to this
     * fragment.
     */
    private fun getAdapter(): ArrayAdapter<CustomerSummary> {
        val customerAdapter = CustomerSearchAdapter(activity, CustomerSearchAdapter.rowLayoutId, _customersInView)
        customerAdapter.content = this
        return customerAdapter
    }

    /**
     * Puts the raw message in the tooltip only in the phone-length case; in every other case the
     * tooltip text is empty.
     */
    private fun getErrorToolTipText(message: String, searchFieldType:SearchByField,searchText:String): CharSequence {
        return if (shouldShowPhoneError(searchFieldType, searchText)) {
            message
        } else ""
    }

    /**
     * The opposite of the tooltip rule: a Phone search of "555123" (6 characters) shows the
     * friendly digits message and keeps the raw text in the tooltip, while an 11-character phone
     * or a Name search shows the raw message.
     */
    private fun getFriendlyErrorMessage(message: String, searchFieldType:SearchByField,searchText:String): String {
        return if (shouldShowPhoneError(searchFieldType, searchText)) {
            getString(R.string.crm_Please_enter_a_phone_number_with_4_7_10_or_11_digits)
        } else message
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        content: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false; the container only supplies layout parameters.
        return inflater.inflate(R.layout.customer_search_content, content, false)
    }

    override fun onPause() {
        super.onPause()

        // Saves the no-result prompt's visibility so that onResume can bring it back.
        if (_noResultFound != null) {
            CustomerSearchContent.Companion._noResultFoundVisibility =
                _noResultFound!!.visibility
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: with 0 customers the list is GONE; the prompt gets its saved visibility only
        // when the main field holds non-blank text, and otherwise it is GONE.
        _customersListView!!.visibility = if (_customersInView!!.size == 0) View.GONE else View.VISIBLE
        _noResultFound!!.visibility =
            if (!StringUtils.isBlank(_mainSearchCondition!!.text.toString())) _noResultFoundVisibility else View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Each stop reports the message box as closed with FALSE and a null payload.
        notifyMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.FALSE, null)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        // The cast fails if the application component is of another type.
        val graph = POSApplication.getInstance().getAppComponent() as AppComponentImpl
        _customersRepo = graph.customerRepositoryProvider.get()
        _securityUtility = graph.securityUtilityProvider.get()

        // Saved state wins over the fragment arguments; if neither exists, the list stays null
        // here and is created in onViewStateRestored.
        val bundle = savedInstanceState ?: getArguments()
        if (bundle != null) {
            _customersInView = bundle.getSerializable(CUSTOMERS_ARG) as ArrayList<CustomerSummary>?
            if (_adapter != null) {
                _adapter!!.notifyDataSetChanged()
            }
        }
        // Each lookup may return null, which is why most of the wiring below checks for null
        // first.
        _mainSearchCondition = root.findViewById<View>(R.id.mainSearchTextBox) as EditText?
        _secondarySearchCondition = root.findViewById<View>(R.id.secondarySearchTextBox) as EditText?
        _secondarySearchCriteria = root.findViewById(R.id.secondarySearchCriteria)
        _clearMainSearchCondition = root.findViewById<View>(R.id.clearMainSearchText) as TextView?
        if (_clearMainSearchCondition != null) {
            _clearMainSearchCondition!!.setOnClickListener { clearMainSearchCondition(true) }
        }
        _clearSecondarySearchCondition = root.findViewById<View>(R.id.clearSecondarySearchText) as TextView?
        if (_clearSecondarySearchCondition != null) {
            _clearSecondarySearchCondition!!.setOnClickListener { clearSecondarySearchCondition(true) }
        }
        _searchForCustomer = root.findViewById<View>(R.id.txtSearchForCustomer) as TextView?
        spnSearchFieldType = root.findViewById<View>(R.id.spnSearchFieldType) as Spinner?

        error_message_text_view = root.findViewById<View>(R.id.error_message_text_view) as AppCompatTextView?

        // Setup search text field dropdown
        val adapterMenuItems = TypedValueArrayAdapter(
            requireContext(),
            R.layout.spinner_options_dropdown,
            Arrays.asList(*SearchByField.values()),
            0
        )
        if (spnSearchFieldType != null) {
            spnSearchFieldType!!.adapter = adapterMenuItems
        }
        // Uses the stored default search field and falls back to Name when none is set.
        var preSetSearchField: SearchByField? =
            SearchSettings.instance.getDefaultSearchField()
        if (preSetSearchField == null) {
            preSetSearchField = SearchByField.Name
        }
        if (spnSearchFieldType != null) {
            spnSearchFieldType!!.setSelection(adapterMenuItems.items.indexOf(preSetSearchField), false)
        }
        // Hints and the second field's visibility are set for the preset field here; the selection
        // listener is attached only afterwards.
        setHints()
        setSecondaryCriteriaVisibility()
        if (spnSearchFieldType != null) {
            spnSearchFieldType!!.onItemSelectedListener = SearchFieldSelectedListener(this)
        }

        // Only show the search prompt if there is no search results
        if (_customersInView != null && _customersInView!!.size > 0) {
            if (_searchForCustomer != null) {
                _searchForCustomer!!.visibility = View.GONE
            }
        }
        if (_mainSearchCondition != null) {
            _mainSearchCondition!!.addTextChangedListener(SearchTextWatcher(this, 0))
        }
        if (_mainSearchCondition != null) {
            // Enter starts a fresh search (null position) and consumes the key by returning true;
            // any other key returns false so it is handled as usual.
            _mainSearchCondition!!.setOnKeyListener { _, _, event ->
                if (PosViewUtils.isEnterKey(event)) {
                    loadCustomer(null)
                    // Hide the keyboard after search pressed.
                    PosViewUtils.hideKeyboard(requireActivity(), _mainSearchCondition!!)
                    true
                } else {
                    false
                }
            }
        }
        if (_secondarySearchCondition != null) {
            _secondarySearchCondition!!.addTextChangedListener(SearchTextWatcher(this, 1))
        }
        if (_secondarySearchCondition != null) {
            _secondarySearchCondition!!.setOnKeyListener { _, _, event ->
                if (PosViewUtils.isEnterKey(event)) {
                    loadCustomer(null)
                    // Hide the keyboard after search pressed.
                    PosViewUtils.hideKeyboard(requireActivity(), _secondarySearchCondition!!)
                    true
                } else {
                    false
                }
            }
        }
        _searchIcon = root.findViewById<View>(R.id.searchIcon) as TextView?

        if (_searchIcon != null) {
            // Both search icons start a fresh search, the same as pressing Enter.
            _searchIcon!!.setOnClickListener { loadCustomer(null) }
        }

        _searchIcon2 = root.findViewById<View>(R.id.searchIcon2) as TextView?

        if (_searchIcon2 != null) {
            _searchIcon2!!.setOnClickListener { loadCustomer(null) }
        }
        _customersListView = root.findViewById<View>(R.id.customersListView) as ListView?

        if (_customersListView != null) {
            _customersListView!!.setOnScrollListener(SummaryListScrollListener(this))
        }
        _noResultFound = root.findViewById<View>(R.id.noResultPrompt) as TextView?
        if (_searchForCustomer != null) {
            // The prompt shows only when no list came from a bundle; an empty list from a bundle
            // still hides it.
            _searchForCustomer!!.visibility = if (_customersInView == null) View.VISIBLE else View.GONE
        }
        _newCustomerButton = root.findViewById<View>(R.id.launchNewCustomer) as Button?
        if (_newCustomerButton != null) {
            // The button is disabled before launching, so a second tap cannot start another
            // new-customer launch.
            _newCustomerButton!!.setOnClickListener {
                _newCustomerButton?.isEnabled = false
                newCustomer()
            }
        }
        // Requires the EDITCUSTOMER module permission.
        if (_newCustomerButton != null) {
            // The new-customer button is shown only to users who may manage customers.
            _newCustomerButton!!.visibility =
                if (_securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.EDITCUSTOMER)) View.VISIBLE else View.GONE
        }
        scan_id_button = root.findViewById<View>(R.id.scanId_button) as Button?
        if (scan_id_button != null) {
            // Start an ID scan from the current screen
            scan_id_button!!.setOnSingleClickListener {
                // The scanner is tied to the current fragment, which is used both as its host and
                // as the fragment passed to start, together with a callback that points back to
                // this content.
                val scanner = IdScanner()
                val fragment = current
                val scanCallback = ContentCallback(this, 27)
                val listener = FragmentListener(this)
                scanner.fragment = fragment
                scanner.listener = listener
                scanner.start(fragment, scanCallback)
            }
        }
        if (scan_id_button != null) {
            // Only admin users see the scan button.
            scan_id_button!!.visibility =
                if (!_securityUtility.isAdminUser) View.GONE else View.VISIBLE
        }
        _loadingAnimation = root.findViewById<View>(R.id.searchResultsLoadingAnimation) as ProgressBar?
        if (_loadingAnimation != null) {
            // Stays hidden until showLoading is called.
            _loadingAnimation!!.visibility = View.GONE
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated, so from here on the result list is never null for the
        // rest of the view's life.
        if (_customersInView == null) {
            _customersInView = ArrayList()
        }
        // Get the adapter if we dont have one attached yet.
        if (_customersListView!!.adapter == null) {
            // The adapter is created only the first time; after that the existing one is just
            // refreshed.
            _adapter = getAdapter()
            _customersListView!!.adapter = _adapter
        } else {
            _adapter!!.notifyDataSetChanged()
        }
    }

    fun showCustomerLoadError(message: String, searchFieldType:SearchByField,searchText:String) {
        // A blank message changes nothing; otherwise the no-result prompt is swapped for the error
        // text and its tooltip.
        if (!StringUtils.isBlank(message)) {
            _noResultFound!!.visibility = View.GONE
            error_message_text_view!!.visibility = View.VISIBLE
            TooltipHelper.setTooltipText(error_message_text_view!!,getErrorToolTipText(message, searchFieldType, searchText))
            error_message_text_view!!.text = getFriendlyErrorMessage(message, searchFieldType, searchText)
        }
    }

    private fun shouldShowPhoneError(searchFieldType:SearchByField, searchText:String): Boolean {
        // Any Phone search whose text is not exactly 11 characters long counts, including 4, 7 or
        // 10 digits: "1234567" gives true and "12345678901" gives false.
        return (searchFieldType==SearchByField.Phone
                && searchText.length !=11 )

    }

    /**
     * Appends the page to whatever is already shown, so later pages accumulate. If customers is
     * null or the add throws, realTotalSize stays 0, the error is shown, and the finally block
     * hides the list and shows the no-result prompt. An empty page ends the paging, and the first
     * page's first customer is offered for auto-selection.
     */
    fun handleCustomersReturned(customers: List<CustomerSummary>?) {
        var realTotalSize = 0
        try {
            _customersInView!!.addAll(customers!!)
            realTotalSize = _customersInView!!.size
            val end = customers.isEmpty()
            _isEnd = end

            _adapter!!.notifyDataSetChanged()

            // The total equals the page size only when the list was empty before the add. Example:
            // a first page of 20 gives 20 == 20, while a second page of 20 gives 40 != 20. An
            // empty first page gives 0 == 0, but onFirstPageReturned then finds nothing to select.
            if (realTotalSize == customers.size) {
                onFirstPageReturned()
            }
        } catch (e: Exception) {
            MessageDisplay.displayErrorText(e.message, current, null)
        } finally {
            // Runs whatever happened, so the spinner is hidden and _isLoading is reset to false.
            clearView()

            // An empty result makes the list INVISIBLE here, while onResume uses GONE.
            _customersListView!!.visibility =
                if (realTotalSize > 0) View.VISIBLE else View.INVISIBLE
            _noResultFound!!.visibility =
                if (realTotalSize > 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Load the customers
     */
    fun loadCustomer(pos: Int?) {

        try {
            // The trim removes spaces and control characters from both ends.
            val searchText = _mainSearchCondition!!.text.toString().trim { it <= ' ' }
            val secondarySearchText = _secondarySearchCondition!!.text.toString().trim { it <= ' ' }

            // At least one field needs 2 or more characters: "a" with "" is rejected, while "ab"
            // with "" is accepted.
            if (searchText.length < 2 && secondarySearchText.length < 2) {
                MessageDisplay.displayErrorText(
                    StringUtils.getString(R.string.customers_please_input_at_least_2_characters),
                    current,
                    null
                )
                return
            }
            _isLoading = true
            // A null position means a new search, so the results and the error are cleared and
            // paging starts over; a non-null position keeps the list so the next page is appended,
            // and it is passed on as skipResults.
            if (pos == null ) {
                _noResultFound!!.visibility = View.GONE
                clearSearchResults()
                _isEnd = false
            }

            showLoading()
            doCustomerSearch(searchText, secondarySearchText, selectedSearchFieldType, pos)
        } catch (e: Exception) {
            // Any failure here, such as a missing view, is shown as a toast and the loading state
            // is cleared.
            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
            clearView()
        }
    }


    fun doCustomerSearch(searchText: String, secondarySearchText: String?, searchFieldType: SearchByField, skipResults: Int?) {
        // The !! throws if the secondary text is null; loadCustomer always passes a trimmed
        // string.
        val liveData = _customersRepo.getCustomerSummariesByCriteriaSync(
            searchText,
            secondarySearchText!!,
            searchFieldType,
            skipResults
        )
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; each call
        // registers an observer on the LiveData returned for that call.
        liveData.observe(
            viewLifecycleOwner,
            CustomerSearchObserver(
                this,
                liveData,
                searchFieldType,
                searchText
            )
        )
    }

    private fun onFirstPageReturned() {
        // The selection reaches the listener only when notifyAutoSelect is true.
        if (_customersInView!!.size > 0) {
            customerSelected(_customersInView!![0],notifyAutoSelect)
        }
    }

    /**
     * Triggered when user clicks on the create new customer button
     */
    fun newCustomer() {
        // The !! throws when there is no hosting console.
        val ceemgmtConsoleFragment = console
        ceemgmtConsoleFragment!!.launchNewCustomer(null)

    }

    fun handleIDScanSuccess() {
        // whenStarted suspends until the lifecycle is at least STARTED and runs the block on the
        // main thread, even though the launch uses the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            this@CustomerSearchContent.whenStarted {
                onLoadingStart(getString(R.string.customer_searching_for_customer))
            }
        }
    }

    fun handleCustomerIntakeSuccess(customers: List<CustomerSummary>?, scanData: ScannedIdentificationModel?) {
        lifecycleScope.launch(Dispatchers.IO) {
            this@CustomerSearchContent.whenStarted {
                // The completion event is posted and loading ends before the intake starts; a null
                // customer list becomes empty, and the intake runs only while the current fragment
                // is still attached.
                POSApplication.getInstance().getEventBus().post(CustomerIntakeCompletedEvent())
                onLoadingEnd { _, _ -> }
                if (PopupFragmentManager.isFragmentAttached(current)) {
                    beginIntakeFlow(customers ?: emptyList(), scanData, current!!)
                }
            }
        }
    }

    /**
     * Runs the customer intake and shows its outcome.
     */
    private suspend fun beginIntakeFlow(
        customers: List<CustomerSummary>,
        scanData: ScannedIdentificationModel?,
        fragment: POSFragmentBase
    ) {
        // Success shows the queued message; a Cancelled failure stays silent, and any other
        // failure has its message wrapped in a POSException and shown as an error.
        when (val result = CustomerIntakeFlow().execute(customers, scanData, fragment)) {
            is Success -> {
                MessageDisplay.displayMessage(
                    R.string.all_queue,
                    R.string.all_ok,
                    -1,
                    -1,
                    fragment,
                    null,
                    StringUtils.getString(R.string.customers_customer_added_to_queue)
                )
            }
            is Failure -> {
                // The cast throws if the flow returns a different error type.
                val failure = result.error as IntakeFailure
                when (failure.type) {
                    CustomerIntakeFailureType.Cancelled -> {}
                    CustomerIntakeFailureType.Failure -> {
                        MessageDisplay.displayErrorText(
                            MessageDisplay.describeException(POSException(failure.message)),
                            fragment,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Error handler
     */
    fun handleCustomerIntakeFailed(e: Exception?) {
        // A null exception returns at once without scheduling anything.
        e?.let { exception ->
            lifecycleScope.launch(Dispatchers.IO) {
                this@CustomerSearchContent.whenStarted {
                    // The error is shown in the callback, so it appears only after loading ends.
                    onLoadingEnd { _, _ ->
                        MessageDisplay.displayException(
                            exception,
                            current
                        )
                    }
                }
            }
        }
    }

    /**
     * Both fields are emptied, but only the main field gets focus and the keyboard.
     */
    fun clearSearchConditions() {
        clearMainSearchCondition(true)
        clearSecondarySearchCondition(false)
    }

    fun clearSearchResults() {
        // The list is cleared in place so the adapter sees the change; the error text is hidden
        // along with it.
        _customersInView!!.clear()
        error_message_text_view!!.visibility =View.GONE
        if (_adapter != null) {
            _adapter!!.notifyDataSetChanged()
        }
    }

    private fun clearMainSearchCondition(shouldFocus: Boolean) {
        _mainSearchCondition!!.setText("")
        if (shouldFocus) {
            _mainSearchCondition!!.requestFocus()
            showKeyboard(_mainSearchCondition)
        }
    }

    private fun clearSecondarySearchCondition(shouldFocus: Boolean) {
        _secondarySearchCondition!!.setText("")
        if (shouldFocus) {
            _secondarySearchCondition!!.requestFocus()
            showKeyboard(_secondarySearchCondition)
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
     */
    private fun showKeyboard(editText: EditText?) {
        val inputMethodManager =
            requireActivity().application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun setHints() {
        // Only Name sets a hint on the second field; for the other fields that row is hidden by
        // setSecondaryCriteriaVisibility.
        when (selectedSearchFieldType) {
            SearchByField.Name -> {
                _mainSearchCondition!!.setHint(R.string.customer_search_first_name_hint)
                _secondarySearchCondition!!.setHint(R.string.customer_search_last_name_hint)
            }
            SearchByField.Phone -> _mainSearchCondition!!.setHint(R.string.customer_search_phone_number_hint)
            SearchByField.Email -> _mainSearchCondition!!.setHint(R.string.customer_search_email_hint)
            SearchByField.GovernmentId -> _mainSearchCondition!!.setHint(R.string.customer_search_government_id_hint)
            SearchByField.MedicalCard -> _mainSearchCondition!!.setHint(R.string.customer_search_medical_card_hint)
            SearchByField.MedicalRecommendation ->
                _mainSearchCondition!!.setHint(R.string.customer_search_medical_recommendation_hint)
        }
    }

    fun setSecondaryCriteriaVisibility() {
        // The second search row is shown only for Name searches.
        if (SearchByField.Name == selectedSearchFieldType) {
            _secondarySearchCriteria!!.visibility = View.VISIBLE
        } else {
            _secondarySearchCriteria!!.visibility = View.GONE
        }
    }

    /**
     * Hides the prompt and the error text but leaves the current list as it is.
     */
    fun showLoading() {
        _loadingAnimation!!.visibility = View.VISIBLE
        _searchForCustomer!!.visibility = View.GONE
        error_message_text_view!!.visibility = View.GONE
    }

    fun hideLoading() {
        // Together with the line below, marks the search as finished.
        _loadingAnimation!!.visibility = View.GONE
        _isLoading = false
    }

    private fun clearView() {
        // Called from both the success path and the failure path.
        hideLoading()
    }

    fun customerSelected(customer: CustomerSummary, notifyLauncher: Boolean) {
        // When notifyLauncher is false, the call does nothing.
        if (notifyLauncher) {
            notifyCustomerSelected(customer)
        }
    }

    /**
     * Notify the listener if its attached to listen for customer selection
     *
     * @param customer
     */
    private fun notifyCustomerSelected(customer: CustomerSummary?) {
        // Does nothing when there is no listener or no customer; otherwise it passes the id with
        // false and a fixed source tag.
        if (customerSelectedListener != null) {
            if (customer != null) {
                // The listener forwards the selection to the customers console
                customerSelectedListener!!
                    .onCustomerSelected(customer.id, false, "CustomerSearchResult")
            }
        }
    }
}
