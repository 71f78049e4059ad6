/*
 * Shows the result of an ID scan and lets staff attach the matched customer to the current sale.
 * onCreate reads the matched customer summaries and the scan from saved state or arguments, then
 * parses the scan's birth and expiry dates. onViewCreated hides every optional row, and setupUI,
 * called from onViewCreated and afterViewCreated, turns rows back on. It fills the medical, age,
 * expiry and notes rows and picks the found text or next-steps choices by how many summaries
 * matched. Attaching runs the set-customer command, shows a dialog for a failing cart state, or
 * logs analytics, may ask crmGateway to switch to the sales console, and dismisses.
 */
package com.dorlelia.pos.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.lifecycle.withResumed
import com.dorlelia.pos.R
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.mapToDomain
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AnalyticEvent
import unnamed.CartDialogBinding
import unnamed.CartState
import unnamed.ConfirmDialog
import unnamed.ShowConsoleEvent as ConsoleNavigationEvent
import unnamed.MiscUtils as DialogUtils
import net.elrozo.domain.covaresult.CovaResult.Failure as ErrorResult
import unnamed.CommonUtils3 as FragmentDialogUtils
import unnamed.MessageDisplay
import unnamed.OverrideAnalytics
import unnamed.SetCustomerOnCartCommand
import unnamed.SetCustomerRequest
import unnamed.SingleErrorDialog
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success as SuccessResult
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.salesv2.carts.IntakeCartViewModel
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import net.elrozo.compose.R.color
import net.elrozo.domain.common.barcodes.IdentificationMatchType
import org.apache.log4j.Logger
import unnamed.AppUtils as ContentHelpers
import unnamed.CustomerIdVerificationPopupBinding
import unnamed.CustomerItemSelectedListener
import unnamed.DateUtils
import unnamed.SetCustomerOnCartCommand as IEventLogger
import unnamed.InjectableFragment6
import unnamed.SalesServiceLocator
import unnamed.SecurityService
import unnamed.SettingsStore
import unnamed.setOnSingleClickListener
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers

/**
 * The success path of the attach reads the current console type: outside the sales console it
 * requests a move to sales before dismissing.
 */
@ConsoleLocation(ConsoleType.CUSTOMERS, ConsoleType.SALES)
internal class CustomerIDVerificationFragment : InjectableFragment6() {

    /**
     * Pending customer for an attach: attachToCurrentV2SaleByCommand sets it first and clears it
     * only on success, so after a failed attach afterViewCreated still sees it.
     */
    private var customer: Customer? = null


    /**
     * Its handle result decides between showing a cart-state dialog and finishing the attach.
     */
    @Inject
    lateinit var handleSetCustomerOnCurrentCartCommand: SetCustomerOnCartCommand

    companion object {
        const val asAlertDialogFragment = true

        const val cameraRequestKey = "cameraRequestKey"
    }

    /**
     * Reports FALSE with no data to the host callback; when crmGateway is null nothing is
     * reported.
     */
    override fun onDismissFragment() {
        crmGateway?.invoke(MessageBoxFragmentBase.MessageBoxClosedValue.FALSE, null)
    }

    /**
     * Any closed value and any data lead to the same dismissal.
     */
    override suspend fun onMessageBoxClosed(value: MessageBoxFragmentBase.MessageBoxClosedValue, data: Any?) {
        dismiss()
    }

    /**
     * Order of precedence: an already matched customer, then a pending customer, then the first
     * entry of customers when it holds exactly one, else an empty form. customers must be
     * initialized before this runs.
     */
    override suspend fun afterViewCreated() {
        // A matched customer wins over the pending customer, so an attach in progress doesn't
        // replace the full record loaded for the single match.
        if (matchedCustomer != null) {
            setupUI(matchedCustomer)
        } else if (customer != null) {
            setupUI(customer)
        } else if (customers.size == 1) {
            // Only a single match is fetched; zero or several summaries get the empty form, where
            // the next-steps choices cover searching or creating.
            loadCustomerFromList()
        } else {
            setupWithoutCustomer()
        }
    }

    /**
     * Fetches the full record for the only summary by id, letting the repository fall back to its
     * cache. On success it stores matchedCustomer and builds the UI. On failure it shows an error
     * whose close callback dismisses the fragment.
     */
    private suspend fun loadCustomerFromList() {
        val currentCustomer = customers[0].id
        when (val customerByIdResult = customerRepository.fetchCustomerByIdAndFallbackToCache(currentCustomer)) {
            is SuccessResult -> {
                matchedCustomer = customerByIdResult.value
                setupUI(matchedCustomer!!)
            }
            is ErrorResult -> {
                MessageDisplay.displayErrorText(StringUtils.getString(R.string.customers_sorry_we_are_having_trouble_getting_the_customer_please_try_again_if_the_issue_persists_please_contact_support), this) { _, _ -> dismiss() }
                // Returning here skips hiding the progress bar, so it stays visible under the
                // error text until the dismissal.
                return
            }
        }
        binding!!.progressBar.visibility = View.GONE
    }

    /**
     * Builds the form with no customer, so notes are empty and no add-customer button is wired,
     * then hides the progress bar.
     */
    private suspend fun setupWithoutCustomer() {
        setupUI(null)
        binding!!.progressBar.visibility = View.GONE
    }


    /**
     * Attaches the pending customer with overrideExisting set to true, replacing any customer
     * already on the cart; with no pending customer it does nothing.
     */
    private suspend fun attachCustomerOnCreate() {
        customer?.let { attachToCurrentV2SaleByCommand(it, overrideExisting = true) }
    }

    /**
     * Maps the customer to its domain form and runs the set-customer command. overrideExisting
     * says whether a customer already on the cart may be replaced. Errors map to dialogs shown in
     * the child fragment manager. Success clears the pending customer, logs two analytics events
     * and dismisses, after asking crmGateway to switch consoles when needed.
     */
    suspend fun attachToCurrentV2SaleByCommand(customer: Customer, overrideExisting: Boolean) {
        this.customer = customer // Set customer

        val request = SetCustomerRequest(mapToDomain(customer), overrideExisting)
        when (val attachResult = handleSetCustomerOnCurrentCartCommand.handle(request)) {
            is ErrorResult -> when (attachResult.error) {
                // This state reports the cart as invalid with a title and no message.
                CartState.LoadedCartState.INSTANCE -> {
                    val singleErrorTitle = requireContext().getString(R.string.sales_cart_is_in_an_invalid_state)
                    val confirmDialog = SingleErrorDialog.newInstance(singleErrorTitle, null)
                    DialogUtils.showDialogFragment(childFragmentManager, SingleErrorDialog::class.java, confirmDialog, childFragmentManager)
                }
                // This state asks whether to replace the customer already attached; the answer
                // comes back through the dialog, not through this method.
                CartState.EmptyCartState.INSTANCE -> {
                    val confirmDialog = ConfirmDialog.newInstance(
                            title = getString(R.string.all_customer_has_been_attached),
                            message = getString(R.string.this_sale_already_has_a_customer_attached_do_you_want_to_replace_the_customer))
                    FragmentDialogUtils.showDialogFragment(childFragmentManager, ConfirmDialog::class.java, confirmDialog, childFragmentManager)
                }
                // This state asks staff to remove the loyalty-reward discounts from the cart
                // first, so points are not lost.
                CartState.AlpineIqRewardPresent.INSTANCE -> {
                    val singleErrorTitle = getString(R.string.sales_all_remove_alpineiq_loyalty_discounts)
                    val singleErrorMessage = getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_deleting_this_cart)
                    val confirmDialog = SingleErrorDialog.newInstance(singleErrorTitle, singleErrorMessage)
                    DialogUtils.showDialogFragment(childFragmentManager, SingleErrorDialog::class.java, confirmDialog, childFragmentManager)
                }
            }
            is SuccessResult -> {
                // Cleared only here, so afterViewCreated falls back to the pending customer only
                // after a failed or unfinished attach.
                this.customer = null // Clear customer

                Analytics.getInstance().log(AnalyticEvent(AnalyticEventName.AddCustomerToSaleFromScan))
                OverrideAnalytics.logCustomerAddedToCart("Intake")

                // Outside the sales console, withResumed waits until the fragment is resumed
                // before it calls back and dismisses. The callback gets TRUE and an event naming
                // the sales console. In the sales console, or with no current console, it just
                // dismisses.
                settingsRepository.currentConsole?.type?.let { consoleType ->
                    if (consoleType != ConsoleType.SALES) {
                        withResumed {
                            crmGateway?.invoke(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, ConsoleNavigationEvent(ConsoleType.SALES, true, false))
                            dismiss()
                        }
                    } else {
                        dismiss()
                    }
                } ?: dismiss()
            }
        }

        // Runs after both success and error, so the button is usable again either way.
        // The view may be gone by now (this runs in the fragment's scope), so binding is read null-safely.
        binding?.secondaryButton?.isEnabled = true
    }



    /**
     * Set by whoever shows this fragment. It gets TRUE plus a console navigation event after a
     * successful attach outside sales, and FALSE with null data when the fragment is dismissed.
     */
    var crmGateway: ((MessageBoxFragmentBase.MessageBoxClosedValue, Any?) -> Unit)? = null

    /**
     * Only its current console type is read here, to decide whether a successful attach should
     * request the sales console.
     */
    @field:Inject
    lateinit var settingsRepository: ConsoleNavController

    @field:Inject
    lateinit var customerRepository: ICustomerRepository

    @field:Inject
    lateinit var eventLogger: IEventLogger

    var selectedCustomer: Customer? = null

    /**
     * Null before onCreateView and after onDestroyView. Code that runs after a suspension point
     * must read it with safe calls.
     */
    @JvmField
    var binding: CustomerIdVerificationPopupBinding? = null
    /**
     * Set to true by setupUI once a check passes. Nothing here sets these flags back to false, so
     * a later setupUI run keeps an earlier pass.
     */
    private var isLegalAgeMet = false
    private var isIdNotExpired = false
    /**
     * Both are fixed to true, so whether next steps are offered depends only on the two flags
     * above.
     */
    private val isAgeCheckRequired = true
    private val isExpiryCheckRequired = true
    /**
     * Parsed from the scan in onCreate; stays null when the scan has no value or it fails to
     * parse.
     */
    private var dateOfBirth: Date? = null
    private var expirationDate: Date? = null
    /**
     * Full record for the single matched summary, loaded from the local cache in onViewCreated or
     * by id in loadCustomerFromList.
     */
    private var matchedCustomer: Customer? = null
    /**
     * Assigned in onCreate, which must run before any setupUI call; it is empty when no list was
     * passed.
     */
    private lateinit var customers: ArrayList<CustomerSummary>
    private lateinit var scannedData: ScannedIdentificationModel

    /** The scan this screen shows and the customers it matched (the next-steps button's listeners read them). */
    fun scannedIdentification(): ScannedIdentificationModel = scannedData

    fun matchedCustomers(): List<CustomerSummary> = customers
    /**
     * Minimum age in years for the age check, read in onCreate.
     */
    private var legalSellableAge = 0

    /**
     * Resolved when the fragment is constructed. The cast throws ClassCastException if the app
     * component is not a SalesServiceLocator.
     */
    private val securityService: SecurityService =
        (POSApplication.getInstance().appComponent as SalesServiceLocator).securityService()

    /**
     * Both colors are looked up once at construction; okColor tints passing checks and errorColor
     * the under-age text.
     */
    private val errorColor = ContentHelpers.getColor(color.dark_red_error)
    private val okColor = ContentHelpers.getColor(color.greyGreen)

    /**
     * Scoped to this fragment. It supplies the cart adapters, totals and tax that setupUI binds
     * for a single match.
     */
    private val cartViewModel: IntakeCartViewModel by viewModels()


    /**
     * Attaches only when the IDs are valid and a matched customer exists, without replacing a
     * customer already on the cart. A false result does nothing.
     */
    fun handleValidateCustomerIdsResult(isValid: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (isValid) {
                matchedCustomer?.let { attachToCurrentV2Sale(it, false) }
            }
        }
    }

    /**
     * Hides or shows the age icon, text and detail together. onViewCreated hides the row, and
     * setupUI shows it before hiding the parts that don't apply.
     */
    private fun setAgeRowVisibility(visibility: Int) {
        binding!!.ageIcon.visibility = visibility
        binding!!.ageText.visibility = visibility
        binding!!.ageDetailText.visibility = visibility
    }

    /**
     * Same grouping for the expiry row's icon, text and detail.
     */
    private fun setExpiryRowVisibility(visibility: Int) {
        binding!!.expiryIcon.visibility = visibility
        binding!!.expiryText.visibility = visibility
        binding!!.expiryDetailText.visibility = visibility
    }

    /**
     * Copies the arguments into the saved state, so after recreation onCreate finds the same
     * CUSTOMERS and SCANNED_DATA keys in savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments?.let { outState.putAll(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments when both exist.
        val data = savedInstanceState ?: arguments

        // The cast is unchecked; a missing key gives an empty list, which later selects the
        // no-customer path.
        customers = (data?.getSerializable("CUSTOMERS") ?: ArrayList<CustomerSummary>()) as ArrayList<CustomerSummary>
        // an empty scan is used when no scanned data was passed in
        scannedData = (data?.getSerializable("SCANNED_DATA") ?: ScannedIdentificationModel(
            "", "", "", "", "", "", "", "", "", "", "",
            Address(),
            "", "", "", "", "", ""
        )) as ScannedIdentificationModel

        // Expects month/day/year, as in "07/04/1990". A string that doesn't parse throws
        // ParseException, and the catch leaves the date null. SimpleDateFormat is lenient by
        // default, so a month of 13 rolls into the next year instead of failing.
        val formatter: DateFormat = SimpleDateFormat("MM/dd/yyyy")
        try {
            // A null date string is skipped, leaving dateOfBirth null.
            scannedData.dateOfBirth?.let {
                dateOfBirth = formatter.parse(it)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        try {
            scannedData.expirationDate?.let {
                expirationDate = formatter.parse(it)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Falls back to 21 when the location has no value for this setting.
        legalSellableAge = SettingsStore.getInt(SettingType.LOCATION, Setting.LEGAL_SELLABLE_AGE, 21)
        // Logged on every onCreate, including a recreation from saved state.
        Analytics.getInstance().logEvent(AnalyticEvent(AnalyticEventName.IdScannedForIntake))

        // Results that child dialogs post under "SingleMessageDialog" go to
        // IdVerificationDialogResultListener while this fragment's lifecycle is active.
        childFragmentManager.setFragmentResultListener(
            "SingleMessageDialog",
            this,
            IdVerificationDialogResultListener(this)
        )
    }

    /**
     * Gives the binding this fragment as lifecycle owner and the cart view model as cartModel for
     * data binding. An IllegalStateException while inflating is logged, and the fragment gets no
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            binding = CustomerIdVerificationPopupBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = this@CustomerIDVerificationFragment
                cartModel = cartViewModel
            }
            binding!!.root
        } catch (e: IllegalStateException) {
            Logger.getLogger(CustomerIDVerificationFragment::class.java) .error("Activity null error" + e.message)
            null
        }
    }

    /**
     * Drops the binding so the fragment holds no views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Hides every optional row first, so setupUI only has to show what applies.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.apply {
            titleText.visibility = View.GONE
            notesSection.visibility = View.GONE
            setAgeRowVisibility(View.GONE)
            setExpiryRowVisibility(View.GONE)
            notesLabel.visibility = View.GONE
            notesText.visibility = View.GONE
            medRecOkText.visibility = View.GONE
            medRecExpiredText.visibility = View.GONE
            stateMedIdOkText.visibility = View.GONE
            stateMedIdMessageRow.visibility = View.GONE
            noCustomerFoundText.visibility = View.GONE
            customerFoundText.visibility = View.GONE
            multipleCustomersFoundText.visibility = View.GONE
            nextStepsRow.visibility = View.GONE
            customerNameText.visibility = View.GONE
            customerInfoButton.visibility = View.GONE

            // A single match shows the cart section and loads the matched customer from the local
            // cache before building the UI. Any other count builds it with no customer. Both
            // coroutines run in the view's lifecycle scope and are cancelled when the view is
            // destroyed.
            if (customers.size == 1) {
                cartSection.visibility = View.VISIBLE
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    matchedCustomer = customerRepository.getCustomerObjectFromLocalCache(customers[0].id)
                    setupUI(matchedCustomer)
                }
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    setupUI(null)
                }
            }
            // Cancel and close both just dismiss, so onDismissFragment's callback reports FALSE.
            cancelButton.setOnClickListener {
                dismiss()
            }
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Launches in the fragment's lifecycle scope rather than the view's, so the attach can finish
     * after the view is gone. The intoxicated argument is passed through as overrideExisting.
     */
    fun attachToCurrentV2Sale(customer: Customer, intoxicated: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            attachToCurrentV2SaleByCommand(customer, intoxicated)
        }
    }

    /**
     * Fills every row from the scan, the customers list and the passed customer. It then chooses
     * between the found texts and the next-steps spinner, and wires the buttons. The customer
     * argument drives only the medical rows, the notes, the add button and the click handlers. The
     * cart section uses matchedCustomer.
     */
    private suspend fun setupUI(customer: Customer?) {

        // The medical rows apply only to a customer whose medical data marks them as a medical
        // patient.
        if (customer != null && customer.medicalData != null && customer.medicalData.isMedPatient) {

            var medRecExpiryDate: Date? = null
            var medCardExpiryDate: Date? = null

            try {
                val medRecExpiration = customer.medicalData.medicalRecommendationExpiryDate
                // An unparseable date leaves the expiry null, which the checks below treat as
                // missing.
                medRecExpiryDate = SimpleDateFormat("MM/dd/yyyy").parse(medRecExpiration)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            try {
                val medCardExpiration = customer.medicalData.medCardExpiryDate
                medCardExpiryDate = SimpleDateFormat("MM/dd/yyyy").parse(medCardExpiration)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Counts as invalid only when both the expiry and the number are missing; a number
            // such as "A1" with no date is valid and leads to the expiry-missing text.
            val medRecNumberValid =
                if ((medRecExpiryDate == null) && StringUtils.isEmpty(customer.medicalData.medicalRecommendationNumber)) {
                    false
                } else {
                    true
                }

            val statePatientValid =
                if ((medCardExpiryDate == null) && StringUtils.isEmpty(customer.medicalData.medCardNumber)) {
                    false
                } else {
                    true
                }

            // With neither record usable, a single medical-data-missing text replaces both rows.
            if (!medRecNumberValid && !statePatientValid) {
                binding!!.medicalDataMissingText.visibility = View.VISIBLE
            } else {
                if (medRecNumberValid) {
                    // Checked in this order and only the first match is shown: missing expiry,
                    // expiry before today's start, missing number, else OK. An expiry of today is
                    // not before the start of the day, so it passes.
                    when {
                        medRecExpiryDate == null -> {
                            binding!!.medRecExpiryMissingText.visibility = View.VISIBLE
                        }
                        medRecExpiryDate.before(DateUtils.getStartOfDay(Date())) -> {
                            binding!!.medRecExpiredText.visibility = View.VISIBLE
                            val analytics = Analytics.getInstance()
                            val event = AnalyticEvent(AnalyticEventName.FoundExpiredMedicalRecommendation)
                            event.putProperty("Expiration Date", medRecExpiryDate.toString())
                            analytics.logEvent(event)
                        }
                        StringUtils.isEmpty(customer.medicalData.medicalRecommendationNumber) -> {
                            binding!!.medRecNumberMissingText.visibility = View.VISIBLE
                        }
                        else -> {
                            binding!!.medRecOkText.visibility = View.VISIBLE
                        }
                    }
                }
                if (statePatientValid) {
                    // A string resource for the problem found, with 0 meaning none; it follows the
                    // same order as the recommendation checks.
                    val message = when {
                        medCardExpiryDate == null -> {
                            R.string.customer_the_expiry_date_is_empty
                        }
                        medCardExpiryDate.before(DateUtils.getStartOfDay(Date())) -> {
                            val analytics = Analytics.getInstance()
                            val event = AnalyticEvent(AnalyticEventName.FoundExpiredStateMedicalId)
                            event.putProperty("Expiration Date", medCardExpiryDate.toString())
                            analytics.logEvent(event)
                            R.string.customer_this_id_is_past_its_expiry_date
                        }
                        StringUtils.isEmpty(customer.medicalData.medCardNumber) -> {
                            R.string.customer_state_medical_id_missing
                        }
                        else -> {
                            0
                        }
                    }
                    if (message == 0) {
                        binding!!.stateMedIdOkText.visibility = View.VISIBLE
                    } else {
                        binding!!.stateMedIdMessageText.text = StringUtils.getString(message)
                        binding!!.stateMedIdMessageRow.visibility = View.VISIBLE
                    }
                }
            }
        }

        // resolving the customer
        if (customers.size == 1) {
            // setting totals, etc
            matchedCustomer?.let { customer ->
                val cartWidget = binding!!.cartLayout
                // Binds the cart lists to the view model's adapters and observes totals and tax
                // for the view's lifetime. It then puts the matched customer on an empty cart in
                // the view model so the cart shows them.
                cartWidget.discountsList.adapter = cartViewModel.discountsState
                cartWidget.flowsList.adapter = cartViewModel.flowsState
                cartViewModel.cartTotals.observe(viewLifecycleOwner) {
                    binding?.cartLayout?.totals = it
                }
                cartWidget.lineItemsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                cartWidget.lineItemsList.adapter = cartViewModel.lineItemsState
                cartViewModel.taxFlow.observe(viewLifecycleOwner) {
                    binding?.cartLayout?.tax = it
                }

                cartViewModel.setCustomerOnEmptyCart(mapToDomain(customer))
            }
        }

        // setting up the UI
        if (scannedData.matchType == IdentificationMatchType.GENERIC_MEDICAL_ID) {
            // A generic medical ID scan gets its own title and shows the raw barcode that was
            // searched. The age icon is re-anchored below that text so the rows don't overlap.
            binding!!.titleText.text = getString(R.string.customer_medical_id_scanned)
            binding!!.genericMedicalIdSection.visibility = View.VISIBLE
            binding!!.genericMedicalIdRawDataText.text = getString(R.string.customer_we_searched_for_medical_id_x, scannedData.rawBarcodeData)
            binding!!.ageIcon.layoutParams = (binding!!.ageIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = R.id.generic_medical_id_raw_data_textview
            }
        }

        // age row
        setAgeRowVisibility(View.VISIBLE)

        if (dateOfBirth != null) {
            // Example: with a legal age of 21, a computed age of 20 shows "under 21", puts 20 in
            // the detail and logs FoundUnderageUser with Age 20. An age of 21 or more passes.
            val age = DateUtils.getAge(dateOfBirth!!)

            if (age >= legalSellableAge) {
                isLegalAgeMet = true
            }

            if (isLegalAgeMet) {
                binding!!.ageIcon.text = StringUtils.getString(R.string.icon_check_circle)
                binding!!.ageIcon.setTextColor(okColor)
                binding!!.ageText.text = POSApplication.getInstance().getString(R.string.customer_age_ok_x_yrs, age)
                binding!!.ageDetailText.visibility = View.GONE
            } else {
                // The under-age path leaves the age icon as the layout set it and only recolors
                // the text.
                binding!!.ageText.text = POSApplication.getInstance().getString(R.string.customer_under_x, legalSellableAge.toString())
                binding!!.ageText.setTextColor(errorColor)
                binding!!.ageDetailText.text = POSApplication.getInstance().getString(R.string.customer_the_dob_on_this_id_shows_this_person_is_x, age)
                val analytics = Analytics.getInstance()
                val event = AnalyticEvent(AnalyticEventName.FoundUnderageUser)
                event.putIntProperty(age, "Age")
                analytics.logEvent(event)
            }
        } else {
            // Without a birth date the check can't pass, so the flag stays false and the
            // next-steps row appears further down.
            binding!!.ageText.visibility = View.GONE
            binding!!.ageDetailText.setText(R.string.customer_age_of_customer_could_not_bet_determined_by_scan)
        }

        // expiration row
        setExpiryRowVisibility(View.VISIBLE)

        if (expirationDate != null) {
            // The ID passes unless it expired before the start of today; an expiry date of today,
            // parsed to midnight, equals the start of the day and passes.
            if (!expirationDate!!.before(DateUtils.getStartOfDay(Date()))) {
                isIdNotExpired = true
            }
            if (isIdNotExpired) {
                binding!!.expiryIcon.text = StringUtils.getString(R.string.icon_check_circle)
                binding!!.expiryIcon.setTextColor(okColor)
                binding!!.expiryText.text = StringUtils.getString(R.string.customer_expiry_ok)
                binding!!.expiryDetailText.visibility = View.GONE
            } else {
                // The expired path hides the OK text and keeps the detail text as the layout set
                // it.
                binding!!.expiryText.visibility = View.GONE
                val analytics = Analytics.getInstance()
                val event = AnalyticEvent(AnalyticEventName.FoundExpiredGovtId)
                event.putProperty("Expiration Date", expirationDate.toString())
                analytics.logEvent(event)
            }
        } else {
            binding!!.expiryText.visibility = View.GONE
            binding!!.expiryDetailText.setText(R.string.customer_could_not_determine_expiry_date_of_id_from_scan)
        }

        // notes row
        binding!!.notesSection.visibility = View.VISIBLE
        // Notes come from the passed customer and are empty when it is null, which hides the notes
        // label further down.
        binding!!.notesText.text = customer?.customerNotes ?: ""
        binding!!.notesText.movementMethod = ScrollingMovementMethod()  // make it scrollable if there are many notes

        // Next-steps entries for the spinner; the last one added is the prompt.
        val themCustomers: ArrayList<String> = ArrayList()
        binding!!.titleText.visibility = View.VISIBLE

        // Both checks passed, so only a found text is shown: none, one by name, or several.
        if (isLegalAgeMet && isIdNotExpired && isExpiryCheckRequired && isAgeCheckRequired) {
            binding!!.nextStepsRow.visibility = View.GONE
            if (customers.isEmpty()) {
                binding!!.noCustomerFoundText.visibility = View.VISIBLE
                binding!!.customerNameText.visibility = View.GONE
                binding!!.customerInfoButton.visibility = View.GONE
            } else if (customers.size == 1) {
                binding!!.customerFoundText.visibility = View.VISIBLE
                binding!!.customerNameText.visibility = View.VISIBLE
                binding!!.customerInfoButton.visibility = View.VISIBLE

                // Example: a name with birth date "01/02/1990" shows both through the
                // customers_X_born_Y string; an empty birth date shows just the name.
                if (customers[0].dateOfBirth.length > 0) {
                    binding!!.customerNameText.text = POSApplication.getInstance().getString(R.string.customers_X_born_Y, customers[0].fullName, customers[0].dateOfBirth)
                } else {
                    binding!!.customerNameText.text = customers[0].fullName
                }
                // The notes label and text appear only when the customer has notes.
                if (!StringUtils.isEmpty(binding!!.notesText.text.toString())) {
                    binding!!.notesLabel.visibility = View.VISIBLE
                    binding!!.notesText.visibility = View.VISIBLE
                } else {
                    binding!!.notesLabel.visibility = View.GONE
                    binding!!.notesText.visibility = View.GONE
                }
            } else if (customers.size > 1) {
                binding!!.multipleCustomersFoundText.visibility = View.VISIBLE
                binding!!.customerNameText.visibility = View.GONE
                binding!!.customerInfoButton.visibility = View.GONE
            }
        } else {
            // A check failed or could not run, so staff pick a next step. The choices depend on
            // the match count: create a customer, search, or add to sale, queue or open the
            // profile.
            binding!!.nextStepsRow.visibility = View.VISIBLE
            binding!!.customerFoundText.visibility = View.GONE
            if (customers.isEmpty()) {
                themCustomers.add("No Matching Customer Found - Create Customer")
                binding!!.customerNameText.visibility = View.GONE
                binding!!.customerInfoButton.visibility = View.GONE
            } else if (customers.size == 1) {
                themCustomers.add(getString(R.string.all_add_to_sale))
                themCustomers.add("Add Customer to Queue")
                themCustomers.add("Customer Profile")
                binding!!.customerNameText.visibility = View.VISIBLE
                binding!!.customerInfoButton.visibility = View.VISIBLE
                if (customers[0].dateOfBirth.length > 0) {
                    binding!!.customerNameText.text = POSApplication.getInstance().getString(R.string.customers_X_born_Y, customers[0].fullName, customers[0].dateOfBirth)
                } else {
                    binding!!.customerNameText.text = customers[0].fullName
                }
                if (!StringUtils.isEmpty(binding!!.notesText.text.toString())) {
                    binding!!.notesLabel.visibility = View.VISIBLE
                    binding!!.notesText.visibility = View.VISIBLE
                } else {
                    binding!!.notesLabel.visibility = View.GONE
                    binding!!.notesText.visibility = View.GONE
                }
            } else if (customers.size > 1) {
                themCustomers.add("Multiple Customers Found - Search Customers")
                binding!!.customerNameText.visibility = View.GONE
                binding!!.customerInfoButton.visibility = View.GONE
            }
            // Appended last so it can be shown as the initial selection and kept out of the
            // dropdown.
            themCustomers.add("--Choose Next Steps--")

            val selectedItemLayout = R.layout.age_verification_spinner_list_item
            val spinnerArrayAdapter = object : ArrayAdapter<String>(POSApplication.getInstance().mainActivity, selectedItemLayout, themCustomers) {
                // the last entry is the prompt, so it is left out of the choices
                override fun getCount(): Int {
                    // Leaves the prompt out of the dropdown. Example: a single match gives four
                    // entries and a count of 3.
                    return themCustomers.size - 1
                }
            }

            binding!!.nextStepsSpinner.adapter = spinnerArrayAdapter
            // Selects the position just past the counted items, which is the prompt. With a count
            // of 3 it selects index 3, "--Choose Next Steps--".
            binding!!.nextStepsSpinner.setSelection(spinnerArrayAdapter.count)
            // The listener gets this fragment and the passed customer, and can read the scan and
            // matches through the two accessors above.
            binding!!.nextStepsSpinner.onItemSelectedListener = CustomerItemSelectedListener(this, customer)
        }

        binding!!.backButton.setOnClickListener {
            dismiss()
        }
        // Only a non-null customer gets an add action; it attaches without replacing a customer
        // already on the cart.
        if (customer != null) {
            binding!!.addCustomerButton.setOnClickListener {
                attachToCurrentV2Sale(customer, false)
            }
        }

        binding!!.doneButton.setOnClickListener {
            dismiss()
        }

        // The info button only dismisses here, like back and done.
        binding!!.customerInfoButton.setOnClickListener {
            dismiss()
        }

        // The primary button confirms the intake, the secondary button adds the customer to the sale.
        binding!!.primaryButton.setOnSingleClickListener(CustomerIDVerificationClickHandler(0, this, customer))
        // attachToCurrentV2SaleByCommand enables this button again after every attach attempt, on
        // success and on error.
        binding!!.secondaryButton.setOnSingleClickListener(CustomerIDVerificationClickHandler(1, this, customer))
    }
}
