/*
 * Stores sale analytics events in one table and reads them back through Room's performSuspending,
 * which hands each block a connection. Inserts go through a shared insert adapter. Deletes and the
 * full read prepare raw statements on that connection and close them in finally blocks, so a
 * statement is released even when binding, stepping or reading throws.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorlelia.pos.utilities.analytics.SaleAnalyticsEventDao
import kotlin.reflect.KClass

/**
 * Room's implementation of the POS database's sale DAO ([SaleAnalyticsEventDao]): the sale
 * analytics events waiting to be sent, in `sale_analytics_events`.
 */
class SaleDaoImpl(private val __db: RoomDatabase) : SaleAnalyticsEventDao {

    // With OR REPLACE, a row whose id already exists is overwritten instead of failing.
    private val __insertAdapterOfSaleAnalyticsEventEntity = object : EntityInsertAdapter<SaleAnalyticsEventEntity>() {
        // Placeholders 1 to 5 follow this column order, which bind must match index for index.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `sale_analytics_events` (`id`,`timeStamp`,`companyId`,`locationId`,`serviceJSON`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SaleAnalyticsEventEntity) {
            statement.bindText(1, entity.entityId)
            statement.bindLong(2, entity.timeStamp)
            // The two Int ids are widened to Long because SQLite integers are bound as long.
            statement.bindLong(3, entity.companyId.toLong())
            statement.bindLong(4, entity.locationId.toLong())
            statement.bindText(5, entity.serviceJson)
        }
    }

    override suspend fun insert(event: SaleAnalyticsEventEntity) {
        // Not read-only and inside a transaction, so the write commits or rolls back as a whole.
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfSaleAnalyticsEventEntity.insert(connection, event)
        }
    }

    override suspend fun deleteById(id: String) {
        performSuspending(__db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM sale_analytics_events WHERE id = ?")
            try {
                statement.bindText(1, id)
                // One step runs the delete, and an id with no matching row deletes nothing and
                // raises no error.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Read-only and outside a transaction, and an empty table gives an empty list.
     */
    override suspend fun getAll(): List<SaleAnalyticsEventEntity> =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM sale_analytics_events")
            try {
                // Indices are looked up once by name before stepping and throw if a column is
                // missing; the stored column is serviceJSON while the entity field is serviceJson.
                val id = getColumnIndexOrThrow(statement, "id")
                val timeStamp = getColumnIndexOrThrow(statement, "timeStamp")
                val companyId = getColumnIndexOrThrow(statement, "companyId")
                val locationId = getColumnIndexOrThrow(statement, "locationId")
                val serviceJson = getColumnIndexOrThrow(statement, "serviceJSON")
                val events = ArrayList<SaleAnalyticsEventEntity>()
                while (statement.step()) {
                    // The stored long is narrowed to int for the two ids.
                    events.add(
                        SaleAnalyticsEventEntity(
                            statement.getText(id),
                            statement.getLong(timeStamp),
                            statement.getLong(companyId).toInt(),
                            statement.getLong(locationId).toInt(),
                            statement.getText(serviceJson),
                        )
                    )
                }
                events
            } finally {
                statement.close()
            }
        }

    companion object {
        /** The type converters this DAO needs from the database: none. */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
