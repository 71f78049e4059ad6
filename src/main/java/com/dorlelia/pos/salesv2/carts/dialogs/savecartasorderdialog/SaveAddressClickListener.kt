/*
 * Handles the save tap in the address dialog. It first puts the form into a progress state, then
 * builds an updated address from the text fields and spinner selections. The new address is
 * validated. Any error messages are shown and the form is restored; otherwise the save runs in a
 * coroutine in the dialog's lifecycle scope.
 */
package com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.R
import com.dorlelia.pos.models.customer.Address

import kotlinx.coroutines.launch

import unnamed.MessageDisplay

class SaveAddressClickListener(val addressDialog: AddressFragmentV2): View.OnClickListener {
    override fun onClick(v: View?) {
        with(addressDialog) {
            binding.apply {
                addressStatusLayout.visibility = View.GONE
                progressLayout.visibility = View.VISIBLE
                saveButton.isEnabled = false
            }
            // A null address skips this block and ends in the NullPointerException thrown below,
            // after the progress state is already shown.
            address?.apply {
                // Position 0 of each spinner is skipped, and position n maps to list item n-1; for
                // example, country position 3 reads countries[2].
                val countryIndex = binding.countrySpinner.selectedItemPosition
                val stateIndex = binding.stateSpinner.selectedItemPosition
                address = copy(isDefault = false).let {
                    if (countryIndex > 0) it.copy(countryCode = countries?.get(countryIndex-1)?.Code, countryName = countries?.get(
                        countryIndex-1)?.Name) else it
                }.let {
                    if ((countryIndex > 0) && (stateIndex > 0)) it.copy(
                        stateCode = countries?.get(countryIndex-1)?.States?.get(stateIndex-1)?.Code,
                        stateName = countries?.get(countryIndex-1)?.States?.get(stateIndex-1)?.Name
                    ) else it
                }.copy(
                        customerId = addressDialog.customerId,
                        firstName = binding.firstName.text.toString().trim(),
                        lastName = binding.lastName.text.toString().trim(),
                        email = "",
                        company = binding.company.text.toString().trim(),
                        phone = binding.phone.text.toString().trim(),
                        addressLine3 = "",
                        addressLine1 = binding.line1.text.toString(),
                        addressLine2 = binding.line2.text.toString(),
                        postalCode = binding.postal.text.toString())

                // address is the dialog's property reassigned just above, so validation runs on
                // the new copy.
                var infoMessage = address!!.validate()

                //check if address line 1 is within character limit
                if (binding.line1.length() > 200) {
                    // The length message is joined onto any validation messages so both appear
                    // together.
                    infoMessage = MessageDisplay.joinMessages(
                        infoMessage,
                        getString(R.string.max_characters_recipients)
                    )
                }

                // There's error message to show
                if (infoMessage.isNotEmpty()) {
                    // Undoes the progress state so the user can correct the fields and try again.
                    showError(infoMessage)
                    binding.progressLayout.visibility = View.GONE
                    binding.saveButton.isEnabled = true
                } else {
                    // On this path the progress layout stays visible and the button stays disabled
                    // while the save coroutine runs.
                    lifecycleScope.launch { saveCustomerAddress() }
                }
            }
                ?: throw NullPointerException()
        }
    }
}
