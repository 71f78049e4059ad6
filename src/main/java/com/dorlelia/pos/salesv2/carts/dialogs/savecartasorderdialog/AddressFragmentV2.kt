/*
 * Edits a customer address inside the save-cart-as-order dialog flow. onCreate reads the customer
 * and address ids from saved state or arguments. onViewCreated wires the buttons and loads the
 * customer through the gateway's observable result. Saving or deleting goes through
 * customerApplicationService, rebuilds the customer's address list, writes the updated customer to
 * the local cache and then pops the navigation back stack. A POSException is turned into a message
 * shown in the error text.
 */
package com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerAddressData
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddressFragmentV2LayoutBinding
import com.dorlelia.pos.applicationServices.CustomerApplicationService
import unnamed.HiltFragmentBase
import unnamed.MessageDisplay
import unnamed.SalesServiceLocator

class AddressFragmentV2 : HiltFragmentBase() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access outside the
     * view's lifetime throws.
     */
    private var binding: AddressFragmentV2LayoutBinding? = null

    private var customer: Customer? = null
    internal var customerId: UUID? = null
    private val customerIdKey = "CUSTOMER_ID"

    internal var address: Address? = null
    private var addressId: UUID? = null
    private val addressIdKey = "ADDRESS_ID"

    lateinit var customerApplicationService: CustomerApplicationService

    internal val countries = CustomerCacheUtility.getCountries()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state wins over arguments. onSaveInstanceState writes only the customer id, so
        // after a restore addressId comes back null.
        val args = savedInstanceState ?: arguments
        args?.let {
            // The customer id is stored as a String and parsed here. A string that is not a UUID
            // makes fromString throw.
            customerId = (args.getSerializable(customerIdKey) as String?)?.let { UUID.fromString(it) }
            // Any serializable value is accepted and parsed from its toString, so both a UUID and
            // its string form work.
            addressId = (args.getSerializable(addressIdKey))
                ?.let { UUID.fromString(it.toString()) }
        }
        // The ids are read before super.onCreate, so they are already set during the base class's
        // creation steps.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AddressFragmentV2LayoutBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Prefers the loaded customer's id and falls back to the id from arguments. Null is stored
        // if neither is known.
        val idString = (customer?.id ?: customerId)?.toString()
        outState.putSerializable(customerIdKey, idString)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.deleteButton.setOnClickListener { deleteAddressClicked(it) }
        binding!!.saveButton.setOnClickListener(SaveAddressClickListener(this))
        binding!!.countrySpinner.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every selection change refreshes the country code field from the chosen row.
                addressSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.cancelButton.setOnClickListener { cancelClicked(it) }
        binding!!.closeButton.setOnClickListener { cancelClicked(it) }
        binding!!.phoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        val repository = (POSApplication.getInstance().appGraph as SalesServiceLocator).customerGateway
        // customerId!! throws if neither the arguments nor the saved state supplied a customer id.
        val customerResult = repository.getCustomerById(customerId!!)
        val observer = Observer<Customer> {
            customerLoaded(it)
        }
        // Bound to the view lifecycle, so updates stop after onDestroyView. Each emitted customer
        // replaces the cached one and redraws the form.
        customerResult.observe(viewLifecycleOwner, observer)
    }

    private fun customerLoaded(customer: Customer) {
        this.customer = customer
        showNewAddress()
    }

    internal fun saveAddressClicked(view: View) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                try {
                    val saveAddressError = saveCustomerAddress()
                    // An empty string is the success signal from saveCustomerAddress.
                    if (saveAddressError.isEmpty()) {
                        withContext(Dispatchers.Main) {
                            findNavController().popBackStack()
                        }
                    } else {
                        showError(saveAddressError)
                    }
                } finally {
                    // whenStarted waits until the fragment is at least STARTED before it touches
                    // the binding. It then re-enables the save button after either outcome.
                    whenStarted {
                        binding!!.progressBar.visibility = View.GONE
                        binding!!.saveButton.isEnabled = true
                    }
                }
            }
        }
    }

    // Returns an empty string on success, otherwise the error message to show.
    private suspend fun saveCustomerAddress(): String {
        return withContext(Dispatchers.IO) {
            try {
                // The address id returned by the service is copied onto the local address, so a
                // later save or delete refers to the stored record.
                val savedAddress = customerApplicationService.saveAddress(address)
                address = address?.copy(id = savedAddress!!.id)
                //save address to customer locally
                val customerAddresses = ArrayList(customer!!.addressData.addresses)
                // An equal entry is removed first and the saved one appended. The list then holds
                // one copy, and that copy is last.
                if (customer!!.addressData.addresses.contains(savedAddress)) {
                    customerAddresses.remove(savedAddress)
                }
                if (savedAddress != null) {
                    customerAddresses.add(savedAddress)
                }
                customer =
                    customer?.copy(addressData = CustomerAddressData(customerAddresses))

                //Locally replicate updated customer
                val localCustomerDataService = (POSApplication.getInstance().appGraph as SalesServiceLocator).customerGateway
                // The cached copy is updated so local lookups see the new address without a server
                // round trip.
                localCustomerDataService.saveToLocalCache(customer!!)

                return@withContext ""
            } catch (e: POSException) {
                // Only POSException is turned into a message. Any other exception propagates out
                // of this coroutine.
                return@withContext MessageDisplay.describeException(e)
            }
        }
    }

    private fun deleteAddressClicked(view: View) {
        deleteAddress()
    }

    private fun deleteAddress() {
        lifecycleScope.launch {
            try {
                // The server delete runs first. The local list is rewritten only if it contains an
                // entry equal to address.
                customerApplicationService.deleteAddress(address)
                if (customer!!.addressData.addresses.contains(address)) {
                    val customerAddresses = ArrayList(customer!!.addressData.addresses)
                    customerAddresses.remove(address)
                    customer = customer?.copy(
                        addressData =
                        customer!!.addressData.copy(addresses = customerAddresses)
                    )

                    //Locally replicate updated customer
                    customer?.let { updatedCustomer ->
                        val localCustomerDataService =
                            (POSApplication.getInstance().appGraph as SalesServiceLocator).customerGateway
                        localCustomerDataService.saveToLocalCache(updatedCustomer)
                    }
                }
                // The back stack is popped only after the delete succeeded. A POSException skips
                // this and shows the error instead.
                withContext(Dispatchers.Main) {
                    findNavController().popBackStack()
                }
            } catch (e: POSException) {
                withContext(Dispatchers.Main) {
                    showError(MessageDisplay.describeException(e))
                }
            } finally {
                // This runs after success or failure and restores the delete button and progress
                // bar on the main thread.
                withContext(Dispatchers.Main) {
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.deleteButton.isEnabled = true
                }
            }
        }
    }

    private fun cancelClicked(v: View) {
        // Cancel and close both finish the whole host activity instead of popping this fragment.
        activity!!.finish()
    }

    internal fun showError(message: String) {
        binding!!.errorText.visibility = View.VISIBLE
        binding!!.errorText.text = message
    }

    private fun addressSelected(position: Int) {
        // Spinner position 0 carries no country, so position n maps to countries[n - 1]. For
        // example, position 3 shows countries[2].code, and position 0 clears the field.
        if (position >= 1) {
            binding!!.countryCode.setText(countries[position - 1].code)
        } else {
            binding!!.countryCode.setText("")
        }
    }
}
