package com.dorlelia.pos.persistence.room.caching.customers

import androidx.lifecycle.LiveData
import com.dorlelia.pos.models.customer.Customer
import java.util.UUID
import unnamed.CustomerDecoder

interface CustomersDao {

    suspend fun getCustomerById(id: UUID): CustomerEntity?

    fun getLiveDataCustomerById(id: UUID): LiveData<CustomerEntity?>

    suspend fun deleteCustomer(id: UUID)

    suspend fun deleteSyncEntries()

    suspend fun insert(entity: CustomerEntity)

    // Replaces the stored entry for this customer with a freshly serialized copy
    suspend fun upsertCustomer(customer: Customer) {
        deleteCustomer(customer.id)
        // Takes no id, so every upsert clears sync entries for all customers, not only this one's.
        deleteSyncEntries()
        // The looping and traceability responses are reset before encoding, so the stored JSON never
        // holds them.
        val persistedFields = customer.copy(
            loopingResponseDataV2 = null,
            loopingResponseErrorV2 = "Unit",
            traceabilityResponseDataV2 = null,
            traceabilityResponseErrorV2 = "NetworkError",
        )
        insert(
            CustomerEntity(
                null,
                id = customer.id,
                customerJson = CustomerDecoder.customerJson.encodeToString(
                    Customer.serializer(),
                    persistedFields
                )
            )
        )
    }
}
