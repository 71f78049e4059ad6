/*
 * Fills the address editor once customer data has loaded: it picks the address to edit, adapts the
 * form to that address, fills the country and region spinners and the text fields, then
 * unregisters its observer. Customer and address are set on the fragment first because every later
 * step reads them.
 */
package com.dorlelia.pos.fragments

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.LiveData
import com.dorlelia.pos.R
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import com.dorlelia.pos.models.customer.getAddressById
import java.util.UUID
import unnamed.AddressSpinners
import unnamed.AppContext
import unnamed.PrefixedSpinnerAdapter
import unnamed.StringUtils

internal class CustomerLoadedTask(
    private val fragment: AddressEditorFragment,
    private val customerResource: Resource<Customer>?,
    private val customerLiveData: LiveData<Resource<Customer>>,
    private val observer: AddressEditorObserver
) {
    fun run() {
        // A null resource or value leaves customer null, and the customer!! reads below then throw
        // if they are reached.
        fragment.customer = customerResource?.value
        if (fragment.addressId != null) {
            fragment.address =
                getAddressById(fragment.customer!!.addressData, fragment.addressId!!)
        }
        // Covers both a missing addressId and a lookup that gave null; the fresh Address belongs
        // to this customer and uses the fragment's default type.
        if (fragment.address == null) {
            fragment.address =
                Address(CustomerId = fragment.customer!!.id, AddressTypeId = fragment.defaultAddressType)
        }
        val binding = fragment.binding!!
        // An all-zero id marks an address that has not been saved yet
        if(fragment.address!!.Id == UUID(0L, 0L)){
            binding.btnDeleteAddress.visibility = View.GONE
            binding.txtTitle.text = fragment.getString(R.string.customers_new_shipping_address)
        }
        // Attention, phone and email fields show only when AddressTypeId is 3; every other type
        // hides all three.
        val visibility = if(fragment.address!!.AddressTypeId == 3) View.VISIBLE else View.GONE
        binding.txtAttentionTo.visibility = visibility
        binding.txtPhone.visibility = visibility
        binding.txtEmail.visibility = visibility
        val defaultCountry =
            CustomerCacheUtility.getCountry(
                AppContext.instance.getCurrentLocation().getAddress().CountryCode
            )
        val countryAdapter = ArrayAdapter(
            fragment.activity,
            R.layout.spinner_options_left,
            CustomerCacheUtility.getCountryNames()
        )
        countryAdapter.setDropDownViewResource(R.layout.spinner_customer_options_dropdown)
        binding.spnCountry.adapter = PrefixedSpinnerAdapter(
            countryAdapter, R.layout.spinner_row_nothing_selected_country, -1, fragment.activity
        )
        if (defaultCountry != null) {
            // Spinner indices are one above Postion, so Postion 0 selects row 1.
            binding.spnCountry.setSelection(defaultCountry.Postion + 1)
        }
        // Regions are filled for the default country first, so the spinner has entries even if the
        // address country is unknown.
        AddressSpinners.populateStateSpinner(defaultCountry, binding.spnRegion, fragment.activity, fragment.address?.StateCode)
        if (fragment.address != null) {
            binding.txtAttentionTo.setText(fragment.address!!.AttentionTo)
            binding.txtStreet1.setText(fragment.address!!.StreetAddress1)
            binding.txtStreet2.setText(fragment.address!!.StreetAddress2)
            binding.txtCity.setText(fragment.address!!.Locality)
            binding.txtPostal.setText(fragment.address!!.PostalCode)
            // Replaces the value set above and shows blank values as empty text; phone and email
            // follow the same rule.
            binding.txtAttentionTo.setText(if(StringUtils.isBlank(fragment.address!!.AttentionTo)) "" else fragment.address!!.AttentionTo)
            binding.txtPhone.setText(if (StringUtils.isBlank(fragment.address!!.Phone)) "" else fragment.address!!.Phone)
            binding.txtEmail.setText(if(StringUtils.isBlank(fragment.address!!.Email)) "" else fragment.address!!.Email)
            val country =
                CustomerCacheUtility.getCountry(fragment.address!!.CountryCode)
            // A cached country for the address replaces the default selection and reloads its
            // regions; a region is selected only if that country knows the StateCode, so state
            // position 2 selects row 3.
            if (country != null) {
                AddressSpinners.selectSpinnerIndex(country.Postion + 1, binding.spnCountry)
                AddressSpinners.populateStateSpinner(country, binding.spnRegion, fragment.activity, fragment.address?.StateCode)
                val state = country.getState(fragment.address!!.StateCode)
                if (state != null) {
                    AddressSpinners.selectSpinnerIndex(state.position + 1, binding.spnRegion)
                }
            }
        }

        // Removing the observer makes this run once per registration; an exception above leaves it
        // registered.
        customerLiveData.removeObserver(observer)
    }
}
