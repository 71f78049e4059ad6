/*
 * Shows and edits the caregiver details stored in a customer's medical data. The fragment takes a
 * customer id from saved state or arguments, inflates and checks its layout, and gets its gateway,
 * security and repository objects from the application graph. It then loads the customer once from
 * a LiveData lookup and copies the caregiver fields into the edit texts. Listeners are attached
 * only after that first load. Saving copies the fields back into the same caregiver object, saves
 * the whole customer through the gateway's repository, and redraws the fields from the customer
 * that comes back.
 */
package com.dorlelia.pos.fragments

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.viewbinding.ViewBindings
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.controls.PlatformButton
import com.dorlelia.pos.controls.PlatformTextView
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater
import com.dorlelia.pos.models.customer.ContactMethod
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerCareGiverData
import com.dorlelia.pos.models.customer.GovernmentIdentificationData
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import unnamed.SalesServiceLocator as AppComponent
import unnamed.CustomerCaregiverFragmentBinding
import unnamed.DateUtils
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.MessageDisplay
import unnamed.PosViewUtils
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.UuidHolder2 as UuidHolder
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerCareGiverFragment : POSFragmentBase() {
    private var _binding: CustomerCaregiverFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val binding: CustomerCaregiverFragmentBinding
        get() = _binding!!

    /**
     * Taken from saved state first, then from arguments; onViewCreated needs it to be non-null.
     */
    private var customerId: UUID? = null

    /**
     * Holds the customer from the first LiveData emission and is replaced by the returned customer
     * after each successful save; onSaveClicked edits its caregiver data in place.
     */
    var customer: Customer? = null

    lateinit var securityUtility: ISecurityUtility

    lateinit var customerGateway: CustomerCacheUpdater

    lateinit var customerRepository: ICustomerRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.customer_caregiver_fragment, container, false)

        // Every view of the layout has to be present; the first missing one is reported.
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The labels, the type text and the guidelines are looked up only to prove they exist;
        // their references are not kept in the binding.
        findRequiredView<TextView>(R.id.BirthDateLabel)
        findRequiredView<TextView>(R.id.ExpirationLabel)
        val birthDate = findRequiredView<TextView>(R.id.brithDate_textView)
        val firstName = findRequiredView<EditText>(R.id.caregiverFirstName)
        val lastName = findRequiredView<EditText>(R.id.caregiverLastName)
        findRequiredView<PlatformTextView>(R.id.customerType)
        findRequiredView<TextView>(R.id.govtIdLabel)
        findRequiredView<Guideline>(R.id.guideline6)
        findRequiredView<Guideline>(R.id.guideline7)
        val licenseExpiry = findRequiredView<TextView>(R.id.license_expiry_textView)
        val licenseNumber = findRequiredView<EditText>(R.id.license_number_textView)
        findRequiredView<TextView>(R.id.med_card_expiry_label)
        val medCardExpiry = findRequiredView<TextView>(R.id.med_card_expiry_textView)
        findRequiredView<TextView>(R.id.med_card_number_label)
        val medCardNumber = findRequiredView<EditText>(R.id.med_card_number_textView)
        findRequiredView<TextView>(R.id.phoneLabel)
        val phone = findRequiredView<EditText>(R.id.phone_textView)
        val saveButton = findRequiredView<PlatformButton>(R.id.save_button)

        // The binding is built by hand from the views found above, in constructor order, so a view
        // can be reached through binding only if it is found and passed here.
        _binding = CustomerCaregiverFragmentBinding(
            root as ConstraintLayout,
            birthDate,
            firstName,
            lastName,
            licenseExpiry,
            licenseNumber,
            medCardExpiry,
            medCardNumber,
            phone,
            saveButton,
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; binding cannot be used again until
        // a new view is created.
        _binding = null
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Stored under the same key as the arguments so deserializeArguments can restore it after
        // the fragment is recreated.
        savedInstanceState.putSerializable(CUSTOMER_ARGUMENT_KEY, customerId)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appComponent = POSApplication.getInstance().getAppGraph() as AppComponent
        customerGateway = appComponent.customerGatewayProvider.get() as CustomerCacheUpdater
        securityUtility = appComponent.securityUtilityProvider.get() as ISecurityUtility
        customerRepository = appComponent.customerRepositoryProvider.get() as ICustomerRepository

        // Dependencies are assigned first because doSecurity calls securityUtility. The id must be
        // restored before the lookup below, which throws if it is still null.
        deserializeArguments(savedInstanceState)
        doSecurity(view)
        val customerLiveData = (POSApplication.getInstance().getAppGraph() as AppComponent)
            .getCustomerGateway().repository
            .getCustomerById(customerId!!)
        // The observer removes itself on the first emission, so only the first value is loaded and
        // later emissions cannot overwrite unsaved edits.
        customerLiveData.observe(viewLifecycleOwner, object : Observer<Resource<Customer>?> {
            override fun onChanged(testCustomer: Resource<Customer>?) {
                val observer = this
                customerLiveData.removeObserver(observer)
                lifecycleScope.launch(Dispatchers.Main) {
                    customer = testCustomer?.value
                    withContext(Dispatchers.Main) {
                        // Listeners are attached only here, after the data is shown, so no picker
                        // or save action can run before customer is set.
                        moveDataToView(customer!!.medicalData.careGiverData)
                        setupListeners()
                        // An offline customer keeps the button disabled. This runs after
                        // doSecurity, so it sets only the enabled state and leaves the visibility
                        // chosen there.
                        binding.saveButton.isEnabled = !customer!!.offlineCustomer

                        customerLiveData.removeObserver(observer)
                    }
                }
            }
        })
    }

    private fun deserializeArguments(savedInstanceState: Bundle?) {
        var bundle = savedInstanceState
        // Saved state wins, and arguments are read only when there is no saved state. If neither
        // bundle exists, customerId keeps its current value.
        if (bundle == null) {
            bundle = arguments
        }

        if (bundle != null) {
            customerId = bundle.getSerializable(CUSTOMER_ARGUMENT_KEY) as UUID?
        }
    }

    private fun doSecurity(view: View) {
        // When the check returns false, every view in the tree is disabled and the save button is
        // removed from the layout with GONE.
        val editEnabled = securityUtility.isAuditEnabled()
        PosViewUtils.setEnabledRecursive(view, editEnabled)

        binding.saveButton.visibility = if (editEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Null or blank input becomes an empty string; for example, "  " gives "". Any other text is
     * returned unchanged.
     */
    private fun getDateString(date: String?) : String {
        return if (StringUtils.isBlank(date)) {
            ""
        } else {
            date!!
        }
    }

    /**
     * A null argument makes every assignment do nothing. Names, phone and card numbers are
     * trimmed, while date texts are copied as shown, in the form the pickers or the model gave
     * them.
     */
    private fun moveDataToModel(data: CustomerCareGiverData?) {
        data?.firstName = binding.caregiverFirstName.text.toString().trim()

        data?.lastName = binding.caregiverLastName.text.toString().trim()

        data?.phoneNumber = binding.phoneTextView.text.toString().trim()

        data?.governmentIdentificationData = (GovernmentIdentificationData(
            binding.licenseNumberTextView.text.toString().trim(),
            binding.licenseExpiryTextView.text.toString()
        ))

        data?.dateOfBirth = binding.brithDateTextView.text.toString()

        data?.medCardNumber = binding.medCardNumberTextView.text.toString().trim()

        data?.medCardExpiryDate = binding.medCardExpiryTextView.text.toString()

        // hasCareGiver becomes true when the filled object differs, by its equals, from a freshly
        // constructed CustomerCareGiverData.
        data?.hasCareGiver = (data != CustomerCareGiverData())
    }

    /**
     * Null data leaves the fields untouched. Dates pass through getDateString, so a blank stored
     * date shows as empty text.
     */
    fun moveDataToView(data: CustomerCareGiverData?) {
        if (data != null) {
            binding.caregiverFirstName.setText(data.firstName)

            binding.caregiverLastName.setText(data.lastName)

            binding.phoneTextView.setText(data.phoneNumber)

            binding.licenseNumberTextView.setText(data.governmentIdentificationData.identificationNumber)

            binding.licenseExpiryTextView.setText(
                getDateString(data.governmentIdentificationData.identificationExpiryDate)
            )

            binding.brithDateTextView.setText(getDateString(data.dateOfBirth))

            binding.medCardExpiryTextView.setText(getDateString(data.medCardExpiryDate))

            binding.medCardNumberTextView.setText(data.medCardNumber)
        }
    }

    private fun setupListeners() {
        binding.brithDateTextView.setOnClickListener { onBirthDateClicked(it) }
        binding.licenseExpiryTextView.setOnClickListener { onLicenseExpiryClicked(it) }
        binding.medCardExpiryTextView.setOnClickListener { openMedCardExpiryPicker(it) }
        binding.saveButton.setOnClickListener { onSaveClicked(it) }
        // The watcher is added after the first moveDataToView, so it does not reformat the first
        // loaded number, only text changed later.
        binding.phoneTextView.addTextChangedListener(PhoneNumberFormattingTextWatcher());
    }

    private fun onSaveClicked(view: View) {
        // An empty result from validateView means the input is valid; any other string is shown as
        // the error and nothing is saved.
        val message = validateView()
        if (StringUtils.isBlank(message)) {
            // The button is disabled so a second save cannot start while one is running;
            // saveCustomer enables it again on both outcomes.
            binding.saveButton.isEnabled = false
            onLoadingStart(R.string.customer_saving_customer)
            val careGiverData = customer!!.medicalData.careGiverData
            moveDataToModel(careGiverData)
            saveCustomer(customer!!)
            return
        }
        MessageDisplay.displayErrorText(message, current, null)
    }

    private fun validateView(): String {
        val phNumberInput = binding.phoneTextView.text?.toString()
        // An empty phone is allowed; only non-blank text that ContactMethod rejects produces the
        // message.
        return if (!StringUtils.isBlank(phNumberInput) && !ContactMethod.isValidPhone(phNumberInput)) {
            getString(R.string.customers_invalid_phone_number)
        } else {
            ""
        }
    }

    private fun saveCustomer(customer: Customer) {
        lifecycleScope.launch(Dispatchers.Main) {
            // whenStarted suspends the block until the lifecycle is at least STARTED, so the
            // result is handled only while the fragment is started.
            whenStarted {
                when (val result = customerGateway.repository.saveCustomerAsync(customer)) {
                    is Success<Customer> -> {
                        this@CustomerCareGiverFragment.customer = result.value
                        binding.saveButton.isEnabled = true
                        // The refresh runs inside the callback passed to onLoadingEnd, not
                        // directly here.
                        onLoadingEnd { _, _ -> refreshViewAfterSave(result.value) }
                    }

                    is Failure -> {
                        binding.saveButton.isEnabled = true
                        // The error is cast to String and then wrapped in a POSException by
                        // showSaveError for display.
                        onLoadingEnd { _, _ -> showSaveError(result.error as String) }
                    }
                }
            }
        }
    }

    private fun refreshViewAfterSave(customer: Customer) {
        lifecycleScope.launch(Dispatchers.IO) {
            whenStarted {
                // Posts the saved customer's id to the session state on the IO dispatcher, then
                // switches to Main because views may only be changed there.
                POSApplication.getInstance().getSessionState().post(UuidHolder(customer.id))
                withContext(Dispatchers.Main) {
                    moveDataToView(customer.medicalData.careGiverData)
                }
            }
        }
    }

    private fun showSaveError(message: String) {
        val formattedMessage = MessageDisplay.describeException((POSException(message)))
        MessageDisplay.displayErrorText(formattedMessage, current, null)
    }

    private fun openMedCardExpiryPicker(view: View) {
        var currentDate: Date?
        try {
            // Text that does not parse, including an empty field, gives null, so the picker opens
            // without a preset date.
            currentDate = DateUtils.getShortDateFormat().parse(binding.medCardExpiryTextView.text.toString())
        } catch (e: Exception) {
            currentDate = null
        }
        PosViewUtils.showDatePickerDialog(requireContext(), currentDate) { date ->
            setMedCardExpiryFromDate(date as Date?)
        }
    }

    private fun setMedCardExpiryFromDate(date: Date?) {
        @Suppress("DEPRECATION")
        val formattedDate: String? = if (date != null) DateUtils.getShortDateFormat().format(date.time) else null
        binding.medCardExpiryTextView.setText(formattedDate ?: "")
        // The chosen Date is kept in the tag, but moveDataToModel reads the shown text and not
        // this tag. A null date clears the text.
        binding.medCardExpiryTextView.tag = date
    }

    private fun onLicenseExpiryClicked(view: View) {
        var parsedDate: Date?
        try {
            // Same parsing rule as the card picker: unparseable text gives null.
            parsedDate = DateUtils.getShortDateFormat().parse(binding.licenseExpiryTextView.text.toString())
        } catch (e: Exception) {
            parsedDate = null
        }
        PosViewUtils.showDatePickerDialog(requireContext(), parsedDate) { date ->
            setLicenseExpiryFromDate(date as Date?)
        }
    }

    private fun setLicenseExpiryFromDate(date: Date?) {
        @Suppress("DEPRECATION")
        val formattedDate: String? = if (date != null) DateUtils.getShortDateFormat().format(date.time) else null
        binding.licenseExpiryTextView.setText(formattedDate ?: "")
        // A null date clears the field; the Date itself is kept in the tag.
        binding.licenseExpiryTextView.tag = date
    }

    private fun onBirthDateClicked(view: View) {
        var existingDate: Date?
        try {
            val currentText = binding.brithDateTextView.text.toString()
            @Suppress("DEPRECATION") val format = DateUtils.getShortDateFormat()
            // A parse failure, such as empty text, leaves existingDate null.
            existingDate = format.parse(currentText)
        } catch (e: Exception) {
            existingDate = null
        }
        PosViewUtils.showDatePickerDialog(requireContext(), existingDate) { date: Date? ->
            setBirthDateFromPicker(date)
        }
    }

    private fun setBirthDateFromPicker(date: Date?) {
        val formattedDate: String? = if (date != null) DateUtils.getShortDateFormat().format(date.time) else null
        binding.brithDateTextView.setText(formattedDate ?: "")
        // Formatting uses the same short date format that onBirthDateClicked parses, so a chosen
        // date can be read back into the picker.
        binding.brithDateTextView.tag = date
    }

    companion object {
        private const val CUSTOMER_ARGUMENT_KEY = "customerId"

        @JvmStatic
        fun newInstance(customerId: UUID?): CustomerCareGiverFragment {
            val args = Bundle()
            args.putSerializable(CUSTOMER_ARGUMENT_KEY, customerId)

            val fragment = CustomerCareGiverFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
