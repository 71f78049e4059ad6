/*
 * Room access to cached promotions for the current terminal, whose id comes from the
 * _update_records row with ID 1; clearThenCache swaps the whole set in one transaction.
 */
package com.dorlelia.pos.persistence.room.caching.promotions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class PromotionsDAO {

    /**
     * Both bounds compare calendar dates only, so a promotion counts as active for all of its
     * start and end days.
     */
    @Query("SELECT * FROM promotions " +
            "WHERE terminal_id = (SELECT current_terminal_id FROM _update_records WHERE ID = 1) " +
            "AND date(start_date_time_utc) <= date('now') " +
            "AND date(end_date_time_utc) >= date('now')")
    abstract suspend fun loadActivePromotions(): List<String>

    /** The stored promotions' iCal schedules, as the promotions cache reads them (the DAO's [loadActivePromotions] rows). */
    open suspend fun getAllIcal(): List<String> = loadActivePromotions()

    @Query("DELETE FROM promotions " +
            "WHERE terminal_id = (SELECT current_terminal_id FROM _update_records WHERE ID = 1)")
    abstract suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun cachePromotions(newPromotions: List<PromotionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPromotions(values: List<String>): List<String>

    @Transaction
    open suspend fun clearThenCache(promotions: List<PromotionEntity>) {
        // Clearing first drops rows missing from the new list, and the transaction rolls back the
        // delete if the insert fails.
        clear()
        cachePromotions(promotions)
    }
}
