package com.dorlelia.pos.utilities.analytics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import unnamed.SaleAnalyticsEventEntity

/**
 * The stored sale analytics events waiting to be sent, in the sale_analytics_events table.
 */
@Dao
interface SaleAnalyticsEventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: SaleAnalyticsEventEntity)

    @Query("DELETE FROM sale_analytics_events WHERE id = ?")
    suspend fun deleteById(id: String)

    @Query("SELECT * FROM sale_analytics_events")
    suspend fun getAll(): List<SaleAnalyticsEventEntity>
}
