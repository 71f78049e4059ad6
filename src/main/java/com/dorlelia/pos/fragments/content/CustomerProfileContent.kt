/*
 * Shows one customer's profile inside a POS fragment and lets staff act on that customer. The
 * customer is loaded by id from the repository, falling back to the cache, and the screen then
 * fills in identity, a birthdate age check, addresses, contacts, pricing group and medical-patient
 * sections. The id comes from arguments or saved state under CUSTOMER_ARG. onViewCreated fetches
 * the customer, stores it in the customer field and calls setupUI once the fragment is started.
 * Later refreshes go through refresh, which rebuilds both sections; they come from a bus event,
 * the shipping dialog result or a tap on the type icon. Views are looked up once in findControls
 * and kept in nullable fields that most methods read, so those methods only work after
 * onViewCreated.
 */
package com.dorlelia.pos.fragments.content

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.lifecycle.withStarted
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.controls.PlatformExpandableAddressList
import com.dorlelia.pos.controls.PlatformExpandableList
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.AddShippingAddressDialog
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment
import com.dorlelia.pos.gateways.crm.AddCustomerToQueueGlobalCommand
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import com.dorlelia.pos.models.customer.CustomerUtilities
import com.dorlelia.pos.models.customer.emails
import com.dorlelia.pos.models.customer.mapToDomain
import com.dorlelia.pos.models.customer.nonShippingAddresses
import com.dorlelia.pos.models.customer.phones
import com.dorlelia.pos.models.customer.profilePhotoDocument
import com.dorlelia.pos.models.customer.shippingAddresses
import com.dorlelia.pos.models.customer.summary
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.LocationsInApp
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import com.dorlelia.pos.viewmodels.CurrentCustomer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.compose.R as ComposeR
import unnamed.ARetail
import unnamed.ClipboardCopiedDialog
import unnamed.ConfirmDialog
import unnamed.CustomerDocumentDialogFragment
import unnamed.CustomerProfileInfoContentBinding
import unnamed.UuidHolder2 as CustomerUpdatedEvent
import unnamed.DateUtils
import unnamed.MessageDisplay
import unnamed.UpdateCustomerRequestEvent as EditCustomerEvent
import com.squareup.otto.Subscribe
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.SetCustomerOnCartCommand as HandleSetCustomerOnCurrentCartCommand
import unnamed.PosViewUtils
import unnamed.MessageDialog
import unnamed.DefaultLayoutController as ProportionalLayoutController
import unnamed.SetCustomerRequest as SetCustomerOnCurrentCartCommand
import unnamed.CartState as SetCustomerOnCurrentCartError
import unnamed.AppContext as SettingsManager
import unnamed.SettingsStore
import unnamed.ShowConsoleEvent
import unnamed.StringUtility
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.OverrideAnalytics as UsageTracker

class CustomerProfileContent : Hilt_CustomerProfileContent() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: CustomerProfileInfoContentBinding? = null

    @Inject
    lateinit var customerRepository: ICustomerRepository

    @Inject
    lateinit var handleSetCustomerOnCurrentCartCommand: HandleSetCustomerOnCurrentCartCommand

    @Inject
    lateinit var securityUtility: ISecurityUtility

    private var _customerAddresses: PlatformExpandableAddressList? = null
    private var _customerEmails: PlatformExpandableList? = null
    private var _customerPhoneNumbers: PlatformExpandableList? = null
    private var _editButton: Button? = null
    private var _view: View? = null
    var addToQueueButton: Button? = null
    var AddToSale: Button? = null
    private var contentLayout: LinearLayout? = null
    private var customerIDExpirationTextView: TextView? = null
    private var customerIDNumberTextView: TextView? = null
    private var customerMarketingBlock: LinearLayout? = null
    private var disabledEditButtonLayout: View? = null
    private var gramLimitLayout: LinearLayout? = null
    private var gramLimitTextView: TextView? = null
    var parent: POSFragmentBase? = null
    private var plantCountLayout: LinearLayout? = null
    private var plantCountTextView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var selectCustomerLayout: LinearLayout? = null
    private var txtShippingAddresses: TextView? = null
    /**
     * Key for every repository fetch here; restored in onCreate, and most callers dereference it
     * with !!, so it must be non-null once the view exists.
     */
    var customerId: UUID? = null

    /**
     * Last loaded customer, replaced by onViewCreated, refresh and attachCustomerToSale; the UI
     * builders use customer!! and need it set before they run.
     */
    var customer: Customer? = null

    /**
     * When false the shipping-address link stays hidden whatever the number of shipping addresses.
     */
    @JvmField
    var showShippingAddresses: Boolean = true

    /**
     * Read once at construction from location settings, defaulting to 21; birthdates giving a
     * lower age are flagged in setCustomerUI.
     */
    private val sellableAge: Int

    init {
        val settings = SettingsManager.settings
        sellableAge = SettingsStore.getInt(SettingType.LOCATION, Setting.LEGAL_SELLABLE_AGE, 21)
        (_layoutController as ProportionalLayoutController).widthWeight = 0.36
        listensToEventsWhenStopped = true
    }

    /**
     * Attaches current customer to current cart
     */
    fun attachCustomerToSale(overrideExisting: Boolean) {
        // The attach is dropped entirely unless the fragment is at least STARTED, so a call while
        // stopped does nothing.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            // Runs on Main because it toggles buttons and shows dialogs; being in the view
            // lifecycle scope, it is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Disabled to block repeat taps; it is re-enabled at the end, or by the expired-ID
                // dialog callback on that path.
                AddToSale!!.isEnabled = false

                showLoading()

                // Re-fetches rather than trusting the field, so the cart gets current data; a
                // Failure throws POSException out of the coroutine and none of the later steps
                // run.
                customer = when (val result = customerRepository.fetchCustomerByIdAndFallbackToCache(customerId!!)) {
                    is Success<*> -> result.value as Customer
                    is Failure<*> -> throw POSException("The customer should be in the cache but not. [${customerId}]")
                }

                hideLoading()

                // Do not allow a sale to be completed with expired IDs
                if (CustomerUtilities.shouldPreventSaleIfIdsExpired(customer, LocationsInApp.CustomerProfile)) {
                    CustomerUtilities.popUpExpiredIDsDialog(customer, current!!, true) {
                        AddToSale?.isEnabled = true
                    }
                    return@launch
                }

                // let skips the cart command when the fetch left customer null; the sync call
                // below still dereferences customer!!.
                customer?.let { customer ->
                    val bw = SetCustomerOnCurrentCartCommand(
                        customer = customer.mapToDomain(),
                        replaceExisting = overrideExisting,
                    )

                    // The domain-mapped customer goes to the cart command with replaceExisting
                    // taken from the caller's flag.
                    when (val result = handleSetCustomerOnCurrentCartCommand.handle(bw)) {
                        is Failure<*> -> {
                            // Dialogs need the child fragment manager, so errors are shown only if
                            // the fragment is still started after the suspend.
                            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                                // The error is cast to the cart-state type; each of the three
                                // known instances maps to its own dialog.
                                when (result.error as SetCustomerOnCurrentCartError) {
                                    SetCustomerOnCurrentCartError.LoadedCartState.INSTANCE -> {
                                        MessageDialog.newInstance(getString(R.string.sales_cart_is_in_an_invalid_state), null)
                                            .show(childFragmentManager, MessageDialog::class.java.simpleName)
                                    }

                                    // Asks whether to replace the attached customer; a positive
                                    // result under the "SingleMessageDialog" key, handled in
                                    // onCreate, re-runs the attach with overrideExisting true.
                                    SetCustomerOnCurrentCartError.EmptyCartState.INSTANCE -> {
                                        ConfirmDialog.newInstance(
                                            getString(R.string.all_customer_has_been_attached),
                                            getString(R.string.this_sale_already_has_a_customer_attached_do_you_want_to_replace_the_customer),
                                        ).show(childFragmentManager, ConfirmDialog::class.java.simpleName)
                                    }

                                    // An AlpineIq reward in the cart blocks the change; the
                                    // message asks the user to remove those discounts first.
                                    SetCustomerOnCurrentCartError.AlpineIqRewardPresent.INSTANCE -> {
                                        MessageDialog.newInstance(
                                            getString(R.string.sales_all_remove_alpineiq_loyalty_discounts),
                                            getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_deleting_this_cart),
                                        ).show(childFragmentManager, MessageDialog::class.java.simpleName)
                                    }
                                }
                            }
                        }

                        is Success<*> -> {
                            // Logs with the "CustomerProfile" source, then posts a bus event so
                            // the sales console is shown.
                            UsageTracker.logCustomerAddedToCart("CustomerProfile")
                            // Switch to the sales console
                            POSApplication.getInstance().eventBus().post(ShowConsoleEvent(ConsoleType.SALES))
                        }
                    }
                }

                (POSApplication.getInstance().appComponent() as ARetail).customersGateway().syncCustomer(customer!!.id, true)

                // Reached after both a successful and a failed cart command, but not after the
                // expired-ID return or a fetch failure.
                AddToSale?.isEnabled = true
            }
        }
    }

    private fun convertPrescriptionDateWrittenFormat(dateInMillisString: String?): String {
        var convertedDate = ""
        try {
            if (StringUtility.isEmpty(dateInMillisString)) {
                convertedDate = ""
            } else {
                val inputFormat = SimpleDateFormat("yyyyMMdd")
                convertedDate = SimpleDateFormat("MM/dd/yyyy").format(inputFormat.parse(dateInMillisString))
            }
        } catch (e: Exception) {
            logger.error("Failed to convert prescription date [$dateInMillisString]")
        }

        return convertedDate
    }

    /**
     * summary!! throws if customer or its summary is null; the edit button was disabled by its
     * click handler and setCustomerUI re-enables it.
     */
    private fun editCustomer() {
        POSApplication.getInstance().eventBus().post(
            EditCustomerEvent(customer?.summary!!.id, false),
        )
    }

    /**
     * Caches the root and child views in fields; it must run before setupUI, setCustomerUI and the
     * loading helpers, which read these fields, and an id missing from the layout leaves its field
     * null.
     */
    private fun findControls(view: View) {
        _view = view

        _customerPhoneNumbers = view.findViewById(R.id.customerPhoneNumbers)
        _customerEmails = view.findViewById(R.id.customerEmails)
        customerMarketingBlock = view.findViewById<LinearLayout>(R.id.customerMarketingBlock)
        selectCustomerLayout = view.findViewById<LinearLayout>(R.id.SelectCustomerLayout)
        customerIDNumberTextView = view.findViewById<TextView>(R.id.text_profile_ID_number)
        customerIDExpirationTextView =
            view.findViewById<TextView>(R.id.textview_profile_ID_expiration)
        AddToSale = view.findViewById<Button>(R.id.addToSale)
        txtShippingAddresses = view.findViewById<TextView>(R.id.txtShippingAddresses)
        plantCountTextView = view.findViewById<TextView>(R.id.plant_count_text_view)
        plantCountLayout = view.findViewById<LinearLayout>(R.id.plant_count_layout)
        gramLimitTextView = view.findViewById<TextView>(R.id.gram_limit_text_view)
        gramLimitLayout = view.findViewById<LinearLayout>(R.id.gram_limit_layout)
        _customerAddresses = view.findViewById<PlatformExpandableAddressList>(R.id.customerAddresses)
        _editButton = view.findViewById<Button>(R.id.editProfile)
        disabledEditButtonLayout = view.findViewById<View>(R.id.disabledEditButtonLayout)
        addToQueueButton = view.findViewById<Button>(R.id.addToQueueButton)

        this.progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        contentLayout = view.findViewById<LinearLayout>(R.id.content_layout)
    }

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The queue button was disabled by its click handler, so it is re-enabled before the outcome
     * is reported: a success message on Success, the exception on Failure.
     */
    suspend fun addCustomerToQueue(customer: Customer) {
        val result = AddCustomerToQueueGlobalCommand().invoke(customer)

        addToQueueButton?.isEnabled = true

        when (result) {
            is Success<*> -> {
                MessageDisplay.displayMessage(
                    R.string.all_queue,
                    R.string.all_ok,
                    -1,
                    -1,
                    current,
                    null,
                    StringUtility.getString(R.string.customers_customer_added_to_queue),
                )
            }

            is Failure<*> -> {
                // The failure value is cast to Exception; a non-Exception error would throw
                // ClassCastException here.
                MessageDisplay.displayException(result.error as Exception, current)
            }
        }
    }

    /**
     * whenStarted suspends until the fragment is STARTED and runs the block on the main
     * dispatcher, so both section builders touch views on the main thread even though the launch
     * uses Dispatchers.Default.
     */
    fun handleValidateCustomerIdsResult(success: Boolean) {
        lifecycleScope.launch(Dispatchers.Default) {
            this@CustomerProfileContent.whenStarted {
                setCustomerUI()
                setMedicalPatientUI()
            }
        }
    }

    /**
     * Hides both the live edit button and its disabled placeholder; used for cached customers.
     */
    fun hideEditButton() {
        _editButton?.setVisibility(View.GONE)
        disabledEditButtonLayout?.setVisibility(View.GONE)
    }

    /**
     * Counterpart of showLoading: swaps the progress bar back out for the content layout.
     */
    fun hideLoading() {
        progressBar?.setVisibility(View.GONE)
        contentLayout?.setVisibility(View.VISIBLE)
    }

    /**
     * Rebuilds the customer section from the customer field; _view and customer must be non-null.
     * Lists are cleared before rows are added, so repeated calls through refresh do not duplicate
     * rows.
     */
    fun setCustomerUI() {
        val profileImageView = _view!!.findViewById<ImageView>(R.id.customer_profile_image_view)
        val customerTypeView = _view!!.findViewById<TextView>(R.id.customerType)
        // Type id 3 gets the company icon and any other id the user icon; the same check hides the
        // birthdate row further down.
        customerTypeView.setText(if (customer!!.customerTypeId == 3) R.string.icon_company else R.string.icon_user)

        val customerNameView = _view?.findViewById<TextView>(R.id.customerNameTV)!!
        customerNameView.text = customer?.name?.fullName

        val customerNotesView = _view?.findViewById<TextView>(R.id.customerNotesTV)!!
        customerNotesView.text = customer?.customerNotes

        // A ParseException leaves dateOfBirth null, which takes the neutral branch below with no
        // age warning.
        var dateOfBirth: Date? = null
        try {
            val format = DateUtils.getMediumDateFormat()
            dateOfBirth = format.parse(customer!!.dateOfBirth)
        } catch (e: ParseException) {
            // An unparseable birthdate is treated as unknown
        }

        // Example with sellableAge 21: age 19 turns the date dark red and shows the warning filled
        // with "19"; age 25 uses the secondary color and hides the warning.
        if (dateOfBirth != null) {
            val age = DateUtils.getAge(dateOfBirth)
            if (age >= sellableAge) {
                binding.customerProfileLayout.textviewCustomerBirthdate
                    .setTextColor(resources.getColor(ComposeR.color.text_secondary, requireContext().theme))
                binding.customerProfileLayout.textviewCustomerBirthdateWarning.setVisibility(View.GONE)
            } else {
                binding.customerProfileLayout.textviewCustomerBirthdate
                    .setTextColor(requireContext().getColor(ComposeR.color.dark_red_error))
                binding.customerProfileLayout.textviewCustomerBirthdateWarning
                    .setText(getString(R.string.customers_age_y_o, age.toString()))
                binding.customerProfileLayout.textviewCustomerBirthdateWarning.setVisibility(View.VISIBLE)
            }
            // The birthdate text is written only when it parses; otherwise the view keeps whatever
            // text it already had.
            binding.customerProfileLayout.textviewCustomerBirthdate.text = customer?.dateOfBirth
        } else {
            binding.customerProfileLayout.textviewCustomerBirthdate
                .setTextColor(resources.getColor(ComposeR.color.text_secondary, requireContext().theme))
            binding.customerProfileLayout.textviewCustomerBirthdateWarning.setVisibility(View.GONE)
        }

        // Companies have no birthdate
        _view!!.findViewById<View>(R.id.layout_birthdate_profile)
            .setVisibility(if (customer!!.customerTypeId == 3) View.GONE else View.VISIBLE)

        // A profile photo replaces the type icon; tapping it opens the document dialog only when
        // isSecurityLocked returns true.
        val profilePhotoDocument = customer?.documentData?.profilePhotoDocument
        if (profilePhotoDocument != null) {
            profileImageView.setVisibility(View.VISIBLE)
            customerTypeView.setVisibility(View.GONE)
            PosViewUtils.`loadImage$default`(profileImageView, profilePhotoDocument.thumbnailURI, 28)
            profileImageView.setOnClickListener {
                if (securityUtility.isSecurityLocked()) {
                    showProfileImage()
                }
            }
            profileImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            profileImageView.setVisibility(View.GONE)
            customerTypeView.setVisibility(View.VISIBLE)
        }

        // Tapping the type icon re-fetches and refreshes; hideLoading runs whether or not the
        // fetch succeeded, and a Failure keeps the old data on screen.
        customerTypeView.setOnClickListener {
            if (securityUtility.isSecurityLocked() && lifecycle.currentState >= Lifecycle.State.STARTED) {
                showLoading()
                viewLifecycleOwner.lifecycleScope.launch {
                    val result = customerRepository.fetchCustomerByIdAndFallbackToCache(customerId!!)
                    if (result is Success<*>) {
                        refresh(result.value as Customer)
                    }
                    hideLoading()
                }
            }
        }

        // Only non-shipping addresses go in this list; shipping ones are reached through the
        // shipping link instead.
        _customerAddresses?.clearItems()
        val nonShippingAddresses = customer?.addressData?.nonShippingAddresses
        if (nonShippingAddresses != null) {
            for (address in nonShippingAddresses) {
                val addressList = _customerAddresses
                if (addressList != null) {
                    // Each row is inflated with no parent, so the template root's layout
                    // parameters are not applied before addView.
                    val addressRow = (addressList.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.customer_row_template_address, null, false)
                    addressRow.findViewById<TextView>(R.id.customerShippingAddress1TV).text = address.StreetAddress1
                    val streetAddress2View = addressRow.findViewById<TextView>(R.id.customerShippingAddress2TV)
                    // An empty second street line hides its row instead of leaving a blank line.
                    if (StringUtility.isEmpty(address.StreetAddress2)) {
                        streetAddress2View.setVisibility(View.GONE)
                    } else {
                        streetAddress2View.text = address.StreetAddress2
                    }
                    addressRow.findViewById<TextView>(R.id.customerAddressTV).text = address.localityRegionPostalCode
                    addressRow.findViewById<TextView>(R.id.customerShippingCountryTV).text = address.Country
                    addressRow.findViewById<TextView>(R.id.addressType).text = address.AddressType
                    addressList.itemsLayout.addView(addressRow)
                }
            }
        }

        // Phones pass 1 and emails pass 2 to addContactMethodRow.
        _customerPhoneNumbers?.clearItems()
        for (method in customer!!.contactMethodData.phones) {
            _customerPhoneNumbers?.addContactMethodRow(method, 1)
        }

        _customerEmails!!.clearItems()
        for (method in customer!!.contactMethodData.emails) {
            _customerEmails?.addContactMethodRow(method, 2)
        }

        // Example: showShippingAddresses true with 2 shipping addresses shows the formatted count;
        // 0 shows the add-address text only when isSecurityLocked is true, otherwise it hides the
        // link.
        val size = customer!!.addressData.shippingAddresses.size
        val txtShippingAddresses = this.txtShippingAddresses
        if (txtShippingAddresses != null) {
            if (showShippingAddresses) {
                if (size > 0) {
                    txtShippingAddresses.text =
                        String.format(getString(R.string.sales_view_additional_shipping_addresses_x), size)
                    this.txtShippingAddresses?.setVisibility(View.VISIBLE)
                } else {
                    if (securityUtility.isSecurityLocked()) {
                        this.txtShippingAddresses?.text = getString(R.string.customers_add_shipping_address)
                        this.txtShippingAddresses?.setVisibility(View.VISIBLE)
                    } else {
                        this.txtShippingAddresses?.setVisibility(View.GONE)
                    }
                }
            } else {
                txtShippingAddresses.setVisibility(View.GONE)
            }
        }

        // The pricing group is looked up in the customer cache by id; no match shows the "none"
        // string.
        val pricingGroup = CustomerCacheUtility.getPricingGroupById(customer!!.pricingData.pricingGroupId)
        _view!!.findViewById<TextView>(R.id.textview_customer_pricing_group)!!.text =
            if (pricingGroup == null) StringUtility.getString(R.string.all_none) else pricingGroup.GroupName

        // doNotContact true shows "No" for marketing and false shows "Yes".
        _view!!.findViewById<TextView>(R.id.allowMarketing)
            .setText(if (customer!!.doNotContact) R.string.all_no else R.string.all_yes)

        // Re-enables the edit button that its click handler disabled before posting the edit
        // event.
        _editButton?.isEnabled = true
    }

    /**
     * Looks up its views on every call and sets visibility from the customer's medical data;
     * customer and _view must be set.
     */
    private fun setMedicalPatientUI() {
        val medicalPatientLayout = _view?.findViewById<LinearLayout>(R.id.layout_medical_patient)
        val offlineCustomerLayout = _view?.findViewById<LinearLayout>(R.id.layout_offline_customer)
        val medRecInfoLayout = _view?.findViewById<LinearLayout>(R.id.layout_med_rec_info)
        val medicardInfoLayout = _view?.findViewById<LinearLayout>(R.id.layout_medicard_info)
        val physicianInfoLayout = _view?.findViewById<LinearLayout>(R.id.layout_physician_info)
        val cardNumberView = _view?.findViewById<TextView>(R.id.text__profile__card_number)
        val cardExpirationView = _view?.findViewById<TextView>(R.id.textview_profile_expiration)
        val dateIssuedView = _view?.findViewById<TextView>(R.id.date_issued_textview)
        val recNumberView = _view?.findViewById<TextView>(R.id.text__profile__rec_number)
        val recExpirationView = _view?.findViewById<TextView>(R.id.textview_profile_rec_expiration)
        val physicianNameView = _view?.findViewById<TextView>(R.id.text_profile_physician_name)
        val physicianNumberView = _view?.findViewById<TextView>(R.id.text_profile_physician_number)
        val temporaryLicenseView = _view!!.findViewById<TextView>(R.id.temporary_medical_license_textview)
        val checkMedRecButton = _view?.findViewById<View>(R.id.check_med_rec_button)
        val prescriptionLayout = _view?.findViewById<LinearLayout>(R.id.layout_prescription)
        val prescriberLicenseView = _view?.findViewById<TextView>(R.id.text_prescriber_license_number)

        // The offline layout is only ever made visible here, never hidden, so a later refresh does
        // not hide it again.
        if (customer!!.offlineCustomer) {
            offlineCustomerLayout?.setVisibility(View.VISIBLE)
        }

        if (customer!!.medicalData.isMedPatient) {
            medicalPatientLayout?.setVisibility(View.VISIBLE)
            medicardInfoLayout?.setVisibility(View.VISIBLE)
            cardNumberView?.text = customer?.medicalData?.medCardNumber
            cardExpirationView?.text = customer?.medicalData?.medCardExpiryDate
            dateIssuedView?.text = customer?.medicalData?.medCardIssuedDate
            // This lookup uses _view!! and a non-null view, so a missing view throws instead of
            // being skipped.
            temporaryLicenseView.setVisibility(if (customer!!.medicalData.isMedLicenseTemporary) View.VISIBLE else View.GONE)
            gramLimitLayout?.setVisibility(View.VISIBLE)
            plantCountLayout?.setVisibility(View.VISIBLE)
            gramLimitTextView?.text = customer?.medicalData?.gramLimit.toString()
            plantCountTextView?.text = customer?.medicalData?.plantCount.toString()
            // The prescription block also depends on the location's prescription-check setting,
            // and only medical patients reach this check.
            prescriptionLayout?.setVisibility(if (SettingsManager.settings.isPrescriptionCheckEnabled) View.VISIBLE else View.GONE)
            prescriberLicenseView?.text = customer?.customerPrescriptionData?.prescriberLicenseNumber ?: ""
        } else {
            medicalPatientLayout?.setVisibility(View.GONE)
            medicardInfoLayout?.setVisibility(View.GONE)
            gramLimitLayout?.setVisibility(View.GONE)
            plantCountLayout?.setVisibility(View.GONE)
            prescriptionLayout?.setVisibility(View.GONE)
        }

        // The recommendation section is hidden only when both number and expiry are empty; either
        // value alone shows it.
        if (StringUtility.isEmpty(customer!!.medicalData.medicalRecommendationNumber) &&
            StringUtility.isEmpty(customer!!.medicalData.medicalRecommendationExpiryDate)
        ) {
            medRecInfoLayout?.setVisibility(View.GONE)
        } else {
            medRecInfoLayout?.setVisibility(View.VISIBLE)

            if (!StringUtility.isEmpty(customer!!.medicalData.medicalRecommendationExpiryDate)) {
                recExpirationView?.text = customer?.medicalData?.medicalRecommendationExpiryDate
            }

            if (!StringUtility.isEmpty(customer!!.medicalData.medicalRecommendationNumber)) {
                recNumberView?.text = customer?.medicalData?.medicalRecommendationNumber
                // The click reads the number from the customer field at click time, so after a
                // refresh it copies the current customer's value.
                checkMedRecButton?.setOnClickListener {
                    // Checks activity and STARTED before requireActivity and childFragmentManager,
                    // which would throw if detached.
                    if (activity != null && lifecycle.currentState >= Lifecycle.State.STARTED) {
                        val context: Context = requireActivity()
                        val recommendationString = customer?.medicalData?.medicalRecommendationNumber
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Copied with an empty clip label; the dialog that follows confirms the
                        // copy.
                        clipboard.setPrimaryClip(ClipData.newPlainText("", recommendationString))
                        val copiedDialog = ClipboardCopiedDialog()
                        copiedDialog.show(childFragmentManager, "")
                    }
                }
            } else {
                // Without a recommendation number there is nothing to copy, so the button is
                // hidden.
                checkMedRecButton?.setVisibility(View.GONE)
            }
        }

        // The physician section depends on the name alone; the phone is written whatever its
        // value.
        if (!StringUtility.isEmpty(customer!!.medicalData.physicianName)) {
            physicianInfoLayout?.setVisibility(View.VISIBLE)
            physicianNameView?.text = customer!!.medicalData.physicianName
            physicianNumberView?.text = customer!!.medicalData.physicianPhone
        } else {
            physicianInfoLayout?.setVisibility(View.GONE)
        }
    }

    /**
     * One-time wiring after the first load: ID texts, click listeners, the customer section,
     * CurrentCustomer and the queue button. refresh does not rerun it, so the ID texts set here
     * are not rewritten later.
     */
    fun setupUI() {
        customerMarketingBlock?.setVisibility(View.GONE)
        customerIDNumberTextView?.text = customer?.governmentIdentificationData?.identificationNumber
        customerIDExpirationTextView?.text = customer?.governmentIdentificationData?.identificationExpiryDate

        // Disabling before posting stops a double tap from posting two edit events; setCustomerUI
        // turns it back on.
        _editButton?.setOnClickListener {
            _editButton?.isEnabled = false
            editCustomer()
        }

        // With shipping addresses, the tap goes to the parent console only when that parent is a
        // CustomersConsoleFragment; with none, it opens the add dialog when isSecurityLocked is
        // true, and onCreate handles that dialog's result.
        txtShippingAddresses?.setOnClickListener {
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                val shippingAddresses = customer?.addressData?.shippingAddresses
                if (shippingAddresses != null && !shippingAddresses.isEmpty()) {
                    if (parentFragment is CustomersConsoleFragment) {
                        (parentFragment as CustomersConsoleFragment).showCustomerShipping(customerId!!)
                    }
                } else if (securityUtility.isSecurityLocked()) {
                    AddShippingAddressDialog.newInstance(customer!!.id)
                        .show(childFragmentManager, AddShippingAddressDialog.javaClass.simpleName.toString())
                }
            }
        }

        setCustomerUI()

        // Records this customer's id in CurrentCustomer after the section is drawn; customer!!
        // throws if the load produced nothing.
        CurrentCustomer.setCustomerId(customer!!.id)

        // A normal tap never replaces an existing cart customer; replacing goes through the
        // confirm result path.
        AddToSale?.setOnClickListener {
            attachCustomerToSale(false)
        }

        // addCustomerToQueue re-enables the button; if customer is null the let skips and the
        // button stays disabled.
        addToQueueButton?.setOnClickListener {
            addToQueueButton?.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                customer?.let { addCustomerToQueue(it) }
            }
        }

        // Offline customers cannot be queued
        addToQueueButton?.isEnabled = !customer!!.offlineCustomer

        setMedicalPatientUI()
    }

    /**
     * The edit button shows only when isSecurityLocked returns true; the placeholder is always
     * hidden.
     */
    fun showEditButton() {
        _editButton?.setVisibility(if (securityUtility.isSecurityLocked()) View.VISIBLE else View.GONE)
        disabledEditButtonLayout?.setVisibility(View.GONE)
    }

    /**
     * Hides content behind the progress bar while a fetch runs; each caller pairs it with
     * hideLoading.
     */
    private fun showLoading() {
        contentLayout?.setVisibility(View.GONE)
        progressBar?.setVisibility(View.VISIBLE)
    }

    /**
     * Opens the document dialog for the profile photo; the document id may be null when there is
     * no photo document.
     */
    private fun showProfileImage() {
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            val customerId = customer!!.id
            val documentId = customer!!.documentData.profilePhotoDocument?.id
            CustomerDocumentDialogFragment.Factory.newInstance(customerId, documentId, true).show(childFragmentManager, "documentPopup")
        }
    }

    /**
     * Any CustomerUpdatedEvent re-fetches this fragment's customerId and refreshes, deferred by
     * whenStarted until the fragment is started.
     */
    @Subscribe
    fun customerUpdatedEvent(customerUpdated: CustomerUpdatedEvent) {
        lifecycleScope.launch(Dispatchers.Default) {
            this@CustomerProfileContent.whenStarted {
                // Refresh the customer's info on the customer profile screen.
                val result = customerRepository.fetchCustomerByIdAndFallbackToCache(customerId!!)
                if (result is Success<*>) {
                    refresh(result.value as Customer)
                }
            }
        }
    }

    /**
     * Replaces the customer and redraws both sections; it does not call setupUI, so listeners stay
     * as first wired but read the new customer when clicked.
     */
    fun refresh(customer: Customer?) {
        this.customer = customer
        setCustomerUI()
        setMedicalPatientUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments, so a recreated fragment keeps the id it saved; with
        // neither, customerId stays null.
        val state = savedInstanceState ?: arguments

        if (state != null) {
            customerId = state.getSerializable(CUSTOMER_ARG) as UUID?
        }

        parent = this

        // A true "result" from the add-shipping dialog re-fetches on Default and switches to Main
        // for refresh, only while started.
        childFragmentManager.setFragmentResultListener(AddShippingAddressDialog.REQUEST_KEY, this) { requestKey, result ->
            if (result.getBoolean("result")) {
                if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        val refreshed = customerRepository.fetchCustomerByIdAndFallbackToCache(customerId!!)
                        if (refreshed is Success<*>) {
                            withContext(Dispatchers.Main) {
                                refresh(refreshed.value as Customer)
                            }
                        }
                    }
                }
            }
        }

        // A positive result here re-runs the attach with overrideExisting true; the IO launch only
        // calls it, and attachCustomerToSale launches its own Main coroutine after its lifecycle
        // check.
        childFragmentManager.setFragmentResultListener("SingleMessageDialog", this) { requestKey, result ->
            if (result.getBoolean("result")) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    attachCustomerToSale(true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        _binding = CustomerProfileInfoContentBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Caches the last loaded customer on a standalone IO scope, because the fragment's lifecycle
     * scope is being cancelled at this point.
     */
    override fun onDestroy() {
        super.onDestroy()

        customer?.let { customer ->
            CoroutineScope(Dispatchers.IO).launch {
                CustomerCacheUtility.cacheCustomer(customer)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held between onDestroyView and
        // a new onCreateView.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key onCreate reads, so recreation restores the id before the view
        // fetches again.
        outState.putSerializable(CUSTOMER_ARG, customerId)

        super.onSaveInstanceState(outState)
    }

    /**
     * Order matters: findControls fills the view fields that showLoading, setupUI and the
     * edit-button helpers use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findControls(view)

        showLoading()

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // On Failure the customer stays null, and the loading state is left on screen because
            // nothing below runs.
            val customer = when (val result = customerRepository.fetchCustomerByIdAndFallbackToCache(customerId!!)) {
                is Failure<*> -> null
                is Success<*> -> result.value as Customer
            }
            // The field is assigned on the Default dispatcher before withStarted hands the UI work
            // to the main thread.
            this@CustomerProfileContent.customer = customer

            if (customer != null) {
                // withStarted waits until the fragment is STARTED and runs the block on the main
                // thread, where the views are updated.
                lifecycle.withStarted {
                    hideLoading()
                    setupUI()
                    // Cached customers cannot be edited
                    if (customer.isCachedCustomer) {
                        hideEditButton()
                    } else {
                        showEditButton()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Key shared by the creation arguments and the saved instance state.
         */
        protected const val CUSTOMER_ARG: String = "customerId"

        @JvmStatic
        fun newInstance(customerId: UUID?): CustomerProfileContent {
            val args = Bundle()

            args.putSerializable(CUSTOMER_ARG, customerId)

            val result = CustomerProfileContent()

            result.arguments = args

            return result
        }
    }
}
