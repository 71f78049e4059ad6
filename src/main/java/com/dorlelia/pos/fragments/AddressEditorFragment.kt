package com.dorlelia.pos.fragments

import kotlinx.coroutines.Dispatchers
import com.dorlelia.pos.exceptions.POSException
import unnamed.MessageDisplay
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.controls.PlatformButton
import com.dorlelia.pos.controls.PlatformEditText
import com.dorlelia.pos.controls.PlatformTextView
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import java.util.UUID
import unnamed.ActionClickListener
import unnamed.AddressEditorBinding
import android.widget.AdapterView
import unnamed.AddressSpinners
import com.dorlelia.pos.applicationServices.ICustomerApplicationService
import unnamed.MiscUtils
import androidx.fragment.app.setFragmentResult
import unnamed.ExecutorHolder2
import androidx.fragment.app.DialogFragment
import unnamed.FragmentDialogController
import unnamed.SalesServiceLocator
import unnamed.SingleErrorDialog
import androidx.viewbinding.ViewBindings
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch as launchInScopeWithDefaults
import kotlinx.coroutines.withContext

/**
 * Address Editor Fragment
 * Displays the fields of an Address model
 * Fields
 *  - address 1
 *  - address 2
 *  - city
 *  - region/state
 *  - Country
 *  - Postal code
 *  - Attention To / Phone / Email
 */
class AddressEditorFragment : DialogFragment() {

    private var rootView: View? = null

    /**
     * Return a new instance of this fragment, populated with the ID of the customer and address models
     */
    companion object {
        const val CLOSED_RESULT_KEY = "closedResult"
        const val ADDRESS_KEY = "address"
        private const val TAG = "AddressEditorFragment"

        /**
         * Return an instance of this fragment with the addressId and customer ID
         * @param customerId: The unique ID of the customer being edited.  May not be null.
         * @param addressId: The unique ID of the address to display/edit.
         * @param defaultAddressType: Default type of the address to create
         */
        fun newInstance(customerId: UUID, addressId: UUID?, defaultAddressType: Int): AddressEditorFragment {
            val args = Bundle()
            args.putSerializable("CUSTOMER_ID", customerId)
            args.putSerializable("ADDRESS_ID", addressId)
            args.putSerializable("DEFAULT_ADDRESS_TYPE", defaultAddressType)
            args.putInt("TITLE_ID", 0)
            return AddressEditorFragment().apply { arguments = args }
        }
    }

    var address: Address? = null
    var addressId: UUID? = null
    var customer: Customer? = null
    private var customerId: UUID? = null

    var defaultAddressType = 0

    /// UI View Binding object
    @JvmField var binding: AddressEditorBinding? = null
    private val self = this

    @Transient
    var service: ICustomerApplicationService? = null

    val closeEnabled = true // Fragment is always closeable

    /**
     * Displays a message to the user
     * @param message message to display
     */
    fun displayMessage(message: String, messageResId: Int) {
        val dialog: SingleErrorDialog = SingleErrorDialog.newInstance(getString(messageResId), message)
        val fragmentManager: FragmentManager = childFragmentManager
        MiscUtils.showDialogFragment(fragmentManager, SingleErrorDialog::class.java, dialog, fragmentManager)
    }

    /**
     * Returns a new Address object with information specified from this fragment
     */
    fun collectAddress(): Address {
        // Requires the address to be loaded first. The collected copy is never marked as the
        // default address.
        var address = address!!.copy(Default = false)

        val selectedCountry = binding!!.spnCountry.selectedItemPosition
        val selectedRegion = binding!!.spnRegion.selectedItemPosition

        // Store country
        if (selectedCountry > 0) {
            // Spinner position 0 is a placeholder, so item N maps to countries[N - 1]; position 3
            // selects countries[2]. With nothing chosen, the country copied from the loaded
            // address is kept.
            val country = CustomerCacheUtility.getCountries()?.get(selectedCountry - 1)
            address = address.copy(CountryCode = country?.Code, Country = country?.Name)
        }
        // Store region
        if (selectedCountry > 0 && selectedRegion > 0) {
            val countries = CustomerCacheUtility.getCountries()
            val country = countries?.get(selectedCountry - 1)
            val states = country?.States
            // The region spinner uses the same one-slot offset. If the country list, the country
            // or its states are null, the region becomes null and StateCode/State are cleared.
            val region = if (countries != null && country != null && states != null) states[if (selectedRegion == 0) 0 else selectedRegion - 1] else null
            address = address.copy(StateCode = region?.Code, State = region?.Name)
        }

        // Collect rest of address
        address = with(binding!!) {
            // Trimming with `it <= ' '` strips spaces and control characters from both ends.
            // AttentionTo, Phone and Email are taken as typed, and PostOfficeBoxNumber and Notes are
            // always blanked.
            address.copy(
                Locality = txtCity.text.toString().trim { it <= ' ' }, CustomerId = customerId,
                PostalCode = txtPostal.text.toString().trim { it <= ' ' }, StreetAddress1 = txtStreet1.text.toString().trim { it <= ' ' },
                StreetAddress2 = txtStreet2.text.toString().trim { it <= ' ' }, PostOfficeBoxNumber = "", Notes = "", AttentionTo = txtAttentionTo.text.toString(),
                Phone = txtPhone.text.toString(), Email = txtEmail.text.toString())
        }

        return address
    }

    /**
     * Canonical fragment lifecycle method, called during fragment creation to initialise some data that isn't
     * in the view system.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state wins over the creation arguments; both use the same keys.
        val dataArgs = if (savedInstanceState == null) arguments else savedInstanceState
        service = (POSApplication.instance.appGraph as SalesServiceLocator).customerServiceProvider.get()

        if (dataArgs != null) {
            customerId = dataArgs.getSerializable("CUSTOMER_ID") as UUID?
            addressId = dataArgs.getSerializable("ADDRESS_ID") as UUID?
            defaultAddressType = dataArgs.getSerializable("DEFAULT_ADDRESS_TYPE") as Int
        }
        // Arguments are read before delegating to the base class.
        super.onCreate(savedInstanceState)
    }

    init {
        // Back press and outside taps cannot close the dialog. Closing goes through the cancel,
        // delete and save handlers.
        isCancelable = false
    }

    /**
     * Canonical fragment lifecycle method.  Called when the fragment's view is needed; inflates the
     * layout and binds its views
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.address_editor_layout, container, false)
        // Look up every required child view; the ID of the first missing one is reported
        var missingId = R.id.btnCancelDialog
        run {
            val btnCancelDialog = ViewBindings.findChildViewById(view, missingId) as PlatformButton? ?: return@run
            missingId = R.id.btnDeleteAddress
            val btnDeleteAddress = ViewBindings.findChildViewById(view, missingId) as PlatformButton? ?: return@run
            missingId = R.id.btnSave
            val btnSave = ViewBindings.findChildViewById(view, missingId) as PlatformButton? ?: return@run
            missingId = R.id.layoutEmail
            ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.layoutPhone
            ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.layoutRecipient
            ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            // The layout root must be a FrameLayout or this cast throws.
            val root = view as FrameLayout
            missingId = R.id.processingAnimation
            val processingAnimation = ViewBindings.findChildViewById(view, missingId) as ProgressBar? ?: return@run
            missingId = R.id.spnCountry
            val spnCountry = ViewBindings.findChildViewById(view, missingId) as Spinner? ?: return@run
            missingId = R.id.spnRegion
            val spnRegion = ViewBindings.findChildViewById(view, missingId) as Spinner? ?: return@run
            missingId = R.id.txtAttentionTo
            val txtAttentionTo = ViewBindings.findChildViewById(view, missingId) as PlatformEditText? ?: return@run
            missingId = R.id.txtCity
            val txtCity = ViewBindings.findChildViewById(view, missingId) as PlatformEditText? ?: return@run
            missingId = R.id.txtEmail
            val txtEmail = ViewBindings.findChildViewById(view, missingId) as PlatformEditText? ?: return@run
            missingId = R.id.txtPhone
            val txtPhone = ViewBindings.findChildViewById(view, missingId) as PlatformEditText? ?: return@run
            missingId = R.id.txtPostal
            val txtPostal = ViewBindings.findChildViewById(view, missingId) as PlatformEditText? ?: return@run
            missingId = R.id.txtStreet1
            val txtStreet1 = ViewBindings.findChildViewById(view, missingId) as PlatformEditText? ?: return@run
            missingId = R.id.txtStreet2
            val txtStreet2 = ViewBindings.findChildViewById(view, missingId) as PlatformEditText? ?: return@run
            missingId = R.id.txtTitle
            val txtTitle = ViewBindings.findChildViewById(view, missingId) as PlatformTextView? ?: return@run
            binding = AddressEditorBinding(root, btnCancelDialog, btnDeleteAddress, btnSave,
                processingAnimation, spnCountry, spnRegion, txtAttentionTo, txtCity,
                txtEmail, txtPhone, txtPostal, txtStreet1, txtStreet2,
                txtTitle)
            return root
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Canonical fragment lifecycle method - called when fragment view is about to be destroyed
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone. Any later binding!! access throws until
        // onCreateView runs again.
        binding = null
    }

    /**
     * Saves data specific to this fragment to support UI state.
     * data saved:
     *  - addressId
     *  - customerId
     *  - defaultAddressType
     */
    override fun onSaveInstanceState(outState: Bundle) {

        // Ids are taken from the loaded models, falling back to the fields read in onCreate while
        // a model is still null.
        (customer?.id ?: customerId)?.let { outState.putSerializable("CUSTOMER_ID", it) }
        (address?.Id ?: addressId)?.let { outState.putSerializable("ADDRESS_ID", it) }
        outState.putSerializable("DEFAULT_ADDRESS_TYPE", defaultAddressType)

        super.onSaveInstanceState(outState)
    }

    private var deleteButton: PlatformButton? = null
    private val animator = FragmentDialogController(this)

    override fun onStart() {
        super.onStart()
        // toggleEnabled is set only once a button exists to attach.
        if (closeEnabled && deleteButton != null) {
            animator.toggleEnabled = closeEnabled
        }
        // If the button has yet to be associated with an event listener, do so.
        if (deleteButton != null && !deleteButton!!.hasOnClickListeners()) {
            // Only applies when the button has no listener yet. deleteButton holds btnSave, which
            // receives SaveButtonClick in onViewCreated before onStart runs, so this is normally
            // skipped.
            deleteButton!!.setOnClickListener(ClickHandler(this, 0))
        }
        animator.attach(rootView, deleteButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so that onStart finds the button to attach to the
        // dialog controller.
        deleteButton = binding!!.btnSave
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnDeleteAddress.setOnClickListener(ActionClickListener(this, 0))

        //********************************
        // Save button onclick handler
        //********************************
        binding!!.btnSave.setOnClickListener(ClickHandler(this, 0))
        binding!!.spnCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Row 0 is the nothing-selected row, so row N is countries[N - 1]; the states follow
            // the picked country.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val country = if (position > 0) CustomerCacheUtility.getCountries()?.get(position - 1) else null
                AddressSpinners.populateStateSpinner(country, binding!!.spnRegion, activity, address?.StateCode)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding!!.btnCancelDialog.setOnClickListener(ActionClickListener(this, 1))

        //******************************
        // Phone text formatting listener
        //******************************
        binding!!.txtPhone.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        rootView = view


        // Load the customer and observe it
        val customer = (POSApplication.instance.appGraph as SalesServiceLocator).getCustomerGateway().repository.getCustomerById(customerId!!)
        // Bound to the view lifecycle, so updates stop after onDestroyView. customerId must have
        // been set in onCreate.
        customer.observe(viewLifecycleOwner, AddressEditorObserver(this, customer))
    }

    //*********************************************
    // Return result to appropriate launcher
    //*********************************************
    fun notifyClose(address: Address?) {
        // Respond to original launcher
        val extra = bundleOf(Pair(CLOSED_RESULT_KEY, true), Pair(ADDRESS_KEY, address), Pair("result", true))
        // The result is published before dismissing, so the launcher receives it together with the
        // closed flag.
        setFragmentResult(CLOSED_RESULT_KEY, extra)
        // Dismissal is dispatched on the UI dispatcher.
        lifecycleScope.launchInScopeWithDefaults(ExecutorHolder2.dispatcher) {
            dismiss()
        }
    }

    //*****************************************
    // Save address
    //*****************************************
    suspend fun saveCustomerAddress() = withContext(Dispatchers.IO) {
        // collectAddress reads the form through binding, so this must run while the view exists.
        // Empty on success (the saved address joins the customer's addresses in the local cache,
        // and a first save gives the editor's address its new id); otherwise the message to show.
        SaveCustomerAddressTask(this@AddressEditorFragment).run()
    }
}
