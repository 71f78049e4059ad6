package com.dorlelia.pos.persistence.room.caching.customers

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.dorlelia.pos.models.customer.Customer
import java.util.UUID
import unnamed.ConnectionCallable
import unnamed.CustomerEntity
import unnamed.CustomerQueryCallable
import unnamed.CustomerTableObserver
import unnamed.DaoInsertAdapter
import unnamed.EntityCallable

class CustomersRoomDao(
    private val database: RoomDatabase,
) : CustomersDao {

    val observer = CustomerTableObserver()

    val insertAdapter = DaoInsertAdapter(this, 5)

    /**
     * Read-only and outside a transaction; the write methods below pass the opposite flags.
     */
    suspend fun getCustomerById(id: UUID) =
        performSuspending(database, true, false, CustomerQueryCallable(this, id, 0))

    override suspend fun deleteCustomer(id: UUID) {
        performSuspending(database, false, true, CustomerQueryCallable(this, id, 2))
    }

    override suspend fun deleteSyncEntries() {
        performSuspending(database, false, true, ConnectionCallable(10))
    }

    override suspend fun insert(entity: CustomerEntity) {
        performSuspending(database, false, true, EntityCallable(this, entity, 26))
    }

    // Runs the interface's default implementation inside a single transaction
    override suspend fun upsertCustomer(customer: Customer) {
        // Makes both deletes and the insert atomic. If encoding or the insert fails, the deletes
        // roll back instead of leaving the customer missing.
        performInTransactionSuspending(database) {
            super.upsertCustomer(customer)
        }
    }

    companion object
}
