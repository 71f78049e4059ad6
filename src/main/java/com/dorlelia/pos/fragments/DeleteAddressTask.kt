/*
 * Sends the address through the customer data service, drops it from the customer and the local
 * cache, then closes the editor; a POSException shows an error instead. Each UI step runs through
 * ExecutorHolder2.dispatcher, and the finally block restores the delete button even when another
 * exception escapes.
 */
package com.dorlelia.pos.fragments

import kotlinx.coroutines.withContext
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.applicationServices.CustomerApplicationService
import com.dorlelia.pos.exceptions.POSException
import unnamed.SalesServiceLocator as AppComponent
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2

internal class DeleteAddressTask(private val fragment: AddressEditorFragment) {
    suspend fun run() {
        try {
            val addrToDelete = fragment.address

            (fragment.service as CustomerApplicationService).customerDataService.updateAddress(addrToDelete!!)

            // Removes from a copy of the list and stores a copied customer, so the list the old
            // customer holds is left untouched; only the first equal entry is removed.
            if (fragment.customer!!.addressData.addresses.contains(fragment.address)) {
                val currentAddresses = ArrayList(fragment.customer!!.addressData.addresses)
                currentAddresses.remove(fragment.address)
                fragment.customer = fragment.customer?.let {
                    it.copy(
                        addressData = it.addressData.copy(
                            addresses = currentAddresses
                        )
                    )
                }
                (POSApplication.instance.appGraph as AppComponent).customerGateway.saveToLocalCache(fragment.customer!!)
            }

            withContext(ExecutorHolder2.dispatcher) {
                DeleteAddressRefreshTask(fragment).run()
            }
        } catch (e: POSException) {
            withContext(ExecutorHolder2.dispatcher) {
                DeleteAddressErrorTask(fragment, e).run()
            }
        } finally {
            withContext(ExecutorHolder2.dispatcher) {
                DeleteAddressProgressTask(fragment).run()
            }
        }
    }


}
