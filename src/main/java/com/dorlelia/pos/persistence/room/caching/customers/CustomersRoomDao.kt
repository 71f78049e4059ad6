/*
 * Caches customers in a Room `customers` table as serialized JSON keyed by customer UUID. Lookups
 * share readCustomer, which the suspend getter runs once and the LiveData getter re-runs whenever
 * Room invalidates the table. Writes use prepared statements or insertAdapter, and upsertCustomer
 * wraps the interface's delete, trim and insert steps in one transaction so they commit together.
 */
package com.dorlelia.pos.persistence.room.caching.customers

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dorlelia.pos.models.customer.Customer
import java.util.UUID

class CustomersRoomDao(
    private val database: RoomDatabase,
) : CustomersDao {

    /**
     * Binds an entity to the four placeholders in column order; bind indices are 1-based.
     */
    val insertAdapter = object : EntityInsertAdapter<CustomerEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `customers` (`uid`,`customerId`,`json`,`lastUpdatedTimeStamp`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CustomerEntity) {
            val uid = entity.uid
            if (uid == null) statement.bindNull(1) else statement.bindLong(1, uid)
            statement.bindText(2, entity.id.toString())
            statement.bindText(3, entity.customerJson)
            statement.bindLong(4, entity.lastUpdatedTimeStamp)
        }
    }

    override suspend fun getCustomerById(id: UUID): CustomerEntity? =
        performSuspending(database, true, false) { connection -> readCustomer(connection, id) }

    /**
     * Room re-runs readCustomer each time the customers table is invalidated while the LiveData is
     * observed, so observers see later upserts and deletes.
     */
    override fun getLiveDataCustomerById(id: UUID): LiveData<CustomerEntity?> =
        database.invalidationTracker.createLiveData(arrayOf("customers"), false) { connection ->
            readCustomer(connection, id)
        }

    override suspend fun deleteCustomer(id: UUID) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM customers WHERE customerId = ?")
            try {
                statement.bindText(1, id.toString())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun deleteSyncEntries() {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM customers WHERE customerId NOT IN (SELECT customerId from customers ORDER BY lastUpdatedTimeStamp DESC LIMIT ?)")
            try {
                // The bound limit of 200 keeps the rows of the 200 most recently updated
                // customers; every row whose customerId falls outside that set is deleted.
                statement.bindLong(1, 200L)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun insert(entity: CustomerEntity) {
        // Uses INSERT OR ABORT, so a constraint conflict makes this call fail instead of replacing
        // a row.
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entity) }
    }

    // Runs the interface's default implementation inside a single transaction
    override suspend fun upsertCustomer(customer: Customer) {
        // If any step throws, the delete, trim and insert roll back together, leaving the previous
        // row in place.
        performInTransactionSuspending(database) {
            super.upsertCustomer(customer)
        }
    }

    private fun readCustomer(connection: SQLiteConnection, id: UUID): CustomerEntity? {
        val statement = connection.prepare("SELECT * FROM customers WHERE customerId = ?")
        try {
            statement.bindText(1, id.toString())
            // Column indices are resolved before step and throw if a column is missing from the
            // result.
            val uid = getColumnIndexOrThrow(statement, "uid")
            val customerId = getColumnIndexOrThrow(statement, "customerId")
            val json = getColumnIndexOrThrow(statement, "json")
            val lastUpdated = getColumnIndexOrThrow(statement, "lastUpdatedTimeStamp")
            // No matching row yields null; only the first row is read if several share the id.
            if (!statement.step()) return null
            return CustomerEntity(
                if (statement.isNull(uid)) null else statement.getLong(uid),
                UUID.fromString(statement.getText(customerId)),
                statement.getText(json),
                statement.getLong(lastUpdated),
            )
        } finally {
            statement.close()
        }
    }

    companion object
}
