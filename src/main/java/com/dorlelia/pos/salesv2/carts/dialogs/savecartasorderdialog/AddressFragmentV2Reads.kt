package com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.dorlelia.pos.applicationServices.CustomerApplicationService
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.customer.Country
import com.dorlelia.pos.models.customer.Customer
import java.util.UUID

/*
 * The reads AddressFragmentV2 makes on the customer classes under the names it uses: the address's
 * and the country's fields are the capitalised ones the service's JSON carries (Id, Code).
 */

/**
 * The customer as the customers' store loads it (fetching it when online), each time a load gives
 * one; loads that give no customer (still loading, failed) emit nothing.
 */
internal fun CustomerCacheUpdater.getCustomerById(id: UUID): LiveData<Customer> {
    val customer = MediatorLiveData<Customer>()
    customer.addSource(repository.getCustomerById(id)) { resource ->
        resource?.value?.let { customer.value = it }
    }
    return customer
}

/** The address's id (Address.Id). */
internal val Address.id: UUID
    get() = Id

/** A copy of the address under another id (the id the service stored it under). */
internal fun Address.copy(id: UUID): Address = copy(Id = id)

/** The country's code (Country.Code). */
internal val Country.code: String?
    get() = Code

/** Saves the address being edited; with no address there is nothing to save. */
internal suspend fun CustomerApplicationService.saveAddress(address: Address?): Address? =
    address?.let { saveAddress(it) }

/**
 * Deletes the address at the service (the customer data service's address request with method 3, as
 * the customer screen's DeleteAddressTask sends it).
 */
internal suspend fun CustomerApplicationService.deleteAddress(address: Address?) {
    customerDataService.updateAddress(address!!)
}
