/*
 * Saves the form's address through the customer service and merges the result into the fragment's
 * customer and the local cache. It returns an empty string on success or when the service returns
 * null, and the described POSException otherwise.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.applicationServices.CustomerApplicationService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.CustomerAddressData
import java.util.UUID
import unnamed.SalesServiceLocator as AppComponent
import unnamed.MessageDisplay

internal class SaveCustomerAddressTask(private val fragment: AddressEditorFragment) {
    suspend fun run(): String {
        return try {
            val newAddress = (fragment.service as CustomerApplicationService).saveAddress(
                fragment.collectAddress()
            )
            if (newAddress == null) {
                return ""
            }
            // An all-zero id marks an address that has not been saved yet
            if (fragment.address!!.Id == UUID(0L, 0L)) {
                // Gives the fragment's unsaved address the id the service assigned and keeps its
                // other fields.
                fragment.address = fragment.address?.copy(Id = newAddress.Id)
            }
            val currentAddresses = ArrayList(fragment.customer!!.addressData.addresses)
            // An entry equal to newAddress is moved to the end and all others are kept: [A, B]
            // with A saved gives [B, A], and a new C gives [A, B, C].
            if (fragment.customer!!.addressData.addresses.contains(newAddress)) {
                currentAddresses.remove(newAddress)
                fragment.customer = fragment.customer?.copy(
                    addressData = CustomerAddressData(
                        currentAddresses
                    )
                )
            }
            currentAddresses.add(newAddress)
            fragment.customer = fragment.customer?.copy(
                addressData = CustomerAddressData(
                    currentAddresses
                )
            )
            (POSApplication.instance.appGraph as AppComponent).customerGateway.saveToLocalCache(
                fragment.customer!!
            )
            ""
        } catch (e: POSException) {
            MessageDisplay.describeException(e)
        }
    }
}
