package com.dorlelia.pos.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.ContactMethod
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.models.customer.email
import com.dorlelia.pos.models.customer.primaryPhone
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import com.dorlelia.pos.components.ConsoleNavController
import unnamed.BarcodeController
import unnamed.CustomerIdBarcodeParser
import unnamed.EditCustomerViewBinding
import unnamed.MessageDisplay
import com.dorlelia.pos.fragments.dialogs.handleIdScanSuccess as confirmIdScanUpdate

/**
 * Creates or edits one customer. With a customer id it loads that customer and edits it; without
 * one it starts a new customer, filled from the scanned identification when one is given. ID scans
 * from the hardware scanner fill the form while it is shown. Saving sends the whole customer to the
 * repository and closes with TRUE and the saved customer.
 */
@AndroidEntryPoint
class EditCustomerFragment : Hilt_EditCustomerFragment() {
    @Inject
    lateinit var customerGateway: CustomerCacheUpdater

    @Inject
    lateinit var consoleController: ConsoleNavController

    @Inject
    lateinit var barcodeController: BarcodeController

    @Inject
    lateinit var customerIdBarcodeParser: CustomerIdBarcodeParser

    val viewModel: EditCustomerViewModel by viewModels()

    private var binding: EditCustomerViewBinding? = null

    private var customerId: UUID? = null
    private var suggestedAttributes: ScannedIdentificationModel? = null
    private var setAsSelectedCustomer = false

    /** The customer being edited: the loaded one, or a new one. */
    var customer: Customer = Customer()

    fun setArgs(customerId: UUID?, suggestedAttributes: ScannedIdentificationModel?, setAsSelectedCustomer: Boolean) {
        arguments = Bundle().apply {
            putSerializable(CUSTOMER_ID_KEY, customerId)
            putSerializable(SUGGESTED_ATTRIBUTES_KEY, suggestedAttributes)
            putBoolean(SET_AS_SELECTED_KEY, setAsSelectedCustomer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = savedInstanceState ?: arguments
        if (args != null) {
            customerId = args.getSerializable(CUSTOMER_ID_KEY) as UUID?
            suggestedAttributes = args.getSerializable(SUGGESTED_ATTRIBUTES_KEY) as ScannedIdentificationModel?
            setAsSelectedCustomer = args.getBoolean(SET_AS_SELECTED_KEY)
        }
        val binding = EditCustomerViewBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.titleView.setText(if (customerId == null) R.string.customers_new_customer else R.string.customers_edit_customer)
        // The save button runs POSEditableFragmentBase's validation and then saveView.
        _ViewToEnable = binding.saveButton
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hardware scans reach the form only while it is visible (launchCustomerIdScan checks).
        barcodeController.observeScans(viewLifecycleOwner, Observer { barcodeData -> launchCustomerIdScan(barcodeData) })
        val id = customerId
        if (id != null) {
            val customerLiveData = customerGateway.repository.getCustomerById(id)
            customerLiveData.observe(viewLifecycleOwner, object : Observer<Resource<Customer>> {
                override fun onChanged(value: Resource<Customer>) {
                    // Only the first finished load fills the form, so later cache updates do not
                    // overwrite edits in progress.
                    if (value.status != ResourceStatus.Loading) {
                        customerLiveData.removeObserver(this)
                        onCustomerLoaded(value.value, value.status)
                    }
                }
            })
        } else {
            moveDataToView(customer)
            suggestedAttributes?.let { populateDataFromScan(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(CUSTOMER_ID_KEY, customerId)
        outState.putSerializable(SUGGESTED_ATTRIBUTES_KEY, suggestedAttributes)
        outState.putBoolean(SET_AS_SELECTED_KEY, setAsSelectedCustomer)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** A failed load leaves an empty form and reports the failure. */
    fun onCustomerLoaded(loaded: Customer?, status: ResourceStatus) {
        if (status == ResourceStatus.Success && loaded != null) {
            customer = loaded
            viewModel.customerResource.setValue(MutableLiveData(Resource(loaded, status)))
            (viewModel.ageVerifiedLiveData as MutableLiveData<Boolean>).setValue(!loaded.needsAge)
            (viewModel.isMedicalLiveData as MutableLiveData<Boolean>).setValue(loaded.medicalData.isMedPatient)
            moveDataToView(loaded)
        } else {
            MessageDisplay.displayErrorText(getString(R.string.customers_customer_not_found), current, null)
        }
    }

    /** The ID scan listener's success: a generic medical id asks first, other scans fill the form. */
    fun handleIdScanSuccess(data: ScannedIdentificationModel) {
        confirmIdScanUpdate(data)
    }

    fun handleIDScanFailed(exception: Exception) {
        showIdScanFailure(exception)
    }

    /** A scan that needs no confirmation (or was confirmed) fills the form. */
    fun proceedWithIdScanUpdate(data: ScannedIdentificationModel) {
        populateDataFromScan(data)
    }

    /**
     * Copies the scanned identity into the form: a scanned value replaces the field, a missing one
     * leaves it as it is. A scanned medical id marks the customer as a medical patient.
     */
    fun populateDataFromScan(scannedId: ScannedIdentificationModel) {
        val binding = binding ?: return
        scannedId.firstName?.let { binding.firstNameText.setText(it) }
        scannedId.lastName?.let { binding.lastNameText.setText(it) }
        scannedId.dateOfBirth?.let { binding.dateOfBirthText.setText(it) }
        scannedId.IdNumber?.let { binding.idNumberText.setText(it) }
        scannedId.expirationDate?.let { binding.idExpiryText.setText(it) }
        scannedId.email?.let { binding.emailText.setText(it) }
        scannedId.medicalId?.let {
            binding.medCardNumberText.setText(it)
            (viewModel.isMedicalLiveData as MutableLiveData<Boolean>).setValue(true)
        }
        scannedId.medicalIdExpirationDate?.let { binding.medCardExpiryText.setText(it) }
        // A scanned government id proves the age.
        (viewModel.ageVerifiedLiveData as MutableLiveData<Boolean>).setValue(true)
    }

    private fun moveDataToView(customer: Customer) {
        val binding = binding ?: return
        binding.subtitleView.text = listOf(customer.name.primaryName, customer.name.familyName).filter { it.isNotBlank() }.joinToString(" ")
        binding.firstNameText.setText(customer.name.primaryName)
        binding.lastNameText.setText(customer.name.familyName)
        binding.dateOfBirthText.setText(customer.dateOfBirth)
        binding.idNumberText.setText(customer.governmentIdentificationData.identificationNumber)
        binding.idExpiryText.setText(customer.governmentIdentificationData.identificationExpiryDate)
        binding.emailText.setText(customer.contactMethodData.email?.Value ?: "")
        binding.phoneText.setText(customer.contactMethodData.primaryPhone)
        binding.medCardNumberText.setText(customer.medicalData.medCardNumber ?: "")
        binding.medCardExpiryText.setText(customer.medicalData.medCardExpiryDate ?: "")
        binding.licenseTemporaryCheckBox.isChecked = customer.medicalData.isMedLicenseTemporary
    }

    /** The customer with the form's values; contact methods are replaced only where the form has one. */
    private fun moveDataToModel(customer: Customer): Customer {
        val binding = binding ?: return customer
        val email = binding.emailText.text.toString().trim()
        val phone = binding.phoneText.text.toString().trim()
        val otherMethods = customer.contactMethodData.contactMethods.filter {
            (it.ContactMethodCategoryId != EMAIL_CATEGORY || email.isEmpty()) && (it.ContactMethodCategoryId != PHONE_CATEGORY || phone.isEmpty())
        }
        val emailMethod = customer.contactMethodData.email
        val phoneMethod = customer.contactMethodData.contactMethods.firstOrNull { it.ContactMethodCategoryId == PHONE_CATEGORY }
        val newMethods = listOfNotNull(
            email.takeIf { it.isNotEmpty() }?.let { (emailMethod ?: ContactMethod(Id = UUID.randomUUID(), CustomerId = customer.id, ContactMethodCategoryId = EMAIL_CATEGORY, Default = true)).copy(Value = it) },
            phone.takeIf { it.isNotEmpty() }?.let { (phoneMethod ?: ContactMethod(Id = UUID.randomUUID(), CustomerId = customer.id, ContactMethodCategoryId = PHONE_CATEGORY, Default = true)).copy(Value = it) }
        )
        return customer.copy(
            name = customer.name.copy(
                primaryName = binding.firstNameText.text.toString().trim(),
                familyName = binding.lastNameText.text.toString().trim()
            ),
            dateOfBirth = binding.dateOfBirthText.text.toString().trim(),
            needsAge = viewModel.ageVerifiedLiveData.value != true,
            governmentIdentificationData = customer.governmentIdentificationData.copy(
                identificationNumber = binding.idNumberText.text.toString().trim(),
                identificationExpiryDate = binding.idExpiryText.text.toString().trim()
            ),
            contactMethodData = customer.contactMethodData.copy(contactMethods = otherMethods + newMethods),
            medicalData = customer.medicalData.copy(
                isMedPatient = viewModel.isMedicalLiveData.value == true,
                medCardNumber = binding.medCardNumberText.text.toString().trim(),
                medCardExpiryDate = binding.medCardExpiryText.text.toString().trim(),
                isMedLicenseTemporary = binding.licenseTemporaryCheckBox.isChecked
            )
        )
    }

    /**
     * Saves the customer through the repository. A saved customer is cached locally, becomes the
     * selected customer when the console asked for it, and closes the editor with TRUE; a failure
     * shows the repository's message and keeps the form open.
     */
    override fun saveView() {
        val toSave = moveDataToModel(customer)
        lifecycleScope.launch(Dispatchers.IO) {
            when (val result = customerGateway.repository.saveCustomerAsync(toSave)) {
                is Success -> {
                    val saved = result.value
                    customerGateway.saveToLocalCache(saved)
                    withContext(Dispatchers.Main) {
                        customer = saved
                        if (setAsSelectedCustomer) {
                            customerGateway.updateLocalCustomerDataAsync(saved.id, false)
                        }
                        dismiss(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, saved)
                    }
                }
                is Failure -> withContext(Dispatchers.Main) {
                    MessageDisplay.displayErrorText(result.error, current, null)
                }
            }
        }
    }

    companion object {
        private const val CUSTOMER_ID_KEY = "CUSTOMER_ID"
        private const val SUGGESTED_ATTRIBUTES_KEY = "SUGGESTED_ATTRIBUTES"
        private const val SET_AS_SELECTED_KEY = "SET_AS_SELECTED_CUSTOMER"
        private const val PHONE_CATEGORY = 1
        private const val EMAIL_CATEGORY = 2

        /** A confirmed scan update fills the form; any other answer leaves it. */
        @JvmStatic
        fun onScanUpdateConfirmed(fragment: EditCustomerFragment, model: ScannedIdentificationModel, closedValue: MessageBoxFragmentBase.MessageBoxClosedValue, reason: Any?) {
            if (closedValue == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                fragment.populateDataFromScan(model)
            }
        }
    }
}
