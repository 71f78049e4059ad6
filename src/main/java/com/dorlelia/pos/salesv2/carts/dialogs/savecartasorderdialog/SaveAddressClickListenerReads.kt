package com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog

import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.dorlelia.pos.R
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import java.util.UUID
import unnamed.AddressFragmentV2LayoutBinding
import unnamed.AddressSpinners
import unnamed.AppContext
import unnamed.PrefixedSpinnerAdapter

/*
 * What the delivery address editor's save click (SaveAddressClickListener) reads under its names: the editor's binding,
 * its save, the form it fills, and the customer address's fields under the names of the copies it makes.
 */

/** The editor's binding, as its view holds it (the fragment keeps it in a field of its own). */
internal val AddressFragmentV2.binding: AddressFragmentV2LayoutBinding
    get() = DataBindingUtil.getBinding(requireView())!!

/**
 * The save the click starts once the form is valid: the editor's save of the address (back to the order form when it is
 * stored, else its error), which also resets the progress and the save button.
 */
internal fun AddressFragmentV2.saveCustomerAddress() = saveAddressClicked(binding.saveButton)

/**
 * The form on the customer's new address (the wizard opens the editor with no address id): the country list with its
 * nothing-selected row first, the location's country chosen and its regions, as the customer screen's address editor.
 */
internal fun AddressFragmentV2.showNewAddress() {
    if (address != null) return
    address = Address(CustomerId = customerId)
    val countryAdapter = ArrayAdapter(requireContext(), R.layout.spinner_options_left, CustomerCacheUtility.getCountryNames())
    countryAdapter.setDropDownViewResource(R.layout.spinner_customer_options_dropdown)
    binding.countrySpinner.adapter =
        PrefixedSpinnerAdapter(countryAdapter, R.layout.spinner_row_nothing_selected_country, -1, requireContext())
    val country = CustomerCacheUtility.getCountry(AppContext.instance.getCurrentLocation().getAddress().CountryCode)
    if (country != null) binding.countrySpinner.setSelection(country.Postion + 1)
    AddressSpinners.populateStateSpinner(country, binding.stateSpinner, requireContext(), null)
}

/** The address as the default one or not (Address.Default). */
internal fun Address.copy(isDefault: Boolean): Address = copy(Default = isDefault)

/** The address in another country or region (their codes and names); what is not given stays. */
internal fun Address.copy(
    countryCode: String? = CountryCode,
    countryName: String? = Country,
    stateCode: String? = StateCode,
    stateName: String? = State,
): Address = copy(CountryCode = countryCode, Country = countryName, StateCode = stateCode, State = stateName)

/**
 * The address with the form's recipient and street: the recipient's name and company make its attention-to line; the
 * customer address has no third street line (the form sends none).
 */
internal fun Address.copy(
    customerId: UUID?,
    firstName: String,
    lastName: String,
    email: String,
    company: String,
    phone: String,
    addressLine3: String,
    addressLine1: String,
    addressLine2: String,
    postalCode: String,
): Address = copy(
    CustomerId = customerId,
    AttentionTo = listOf("$firstName $lastName".trim(), company).filter { it.isNotEmpty() }.joinToString(", "),
    Email = email,
    Phone = phone,
    StreetAddress1 = addressLine1,
    StreetAddress2 = addressLine2,
    PostalCode = postalCode,
)
