/*
 * Builds an in-memory Room database that holds only the promotions table, created by the caching
 * database's open delegate. It then checks that a second clearThenCache drops the first batch's
 * rows and that both lookups read the new rows.
 */
package com.dorlelia.pos.persistence.room.caching.promotions

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import org.robolectric.RuntimeEnvironment
import com.dorlelia.pos.persistence.room.caching.CachingDatabaseOpenDelegate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromotionsDAOTest {

    /** The caching database's schema with only the promotions DAO, until the whole database builds. */
    class PromotionsOnlyDatabase : RoomDatabase() {
        /**
         * Lazy, so one DAO instance serves the database.
         */
        val dao: PromotionsDAO by lazy { PromotionsDAO_Impl(this) }
        override fun createOpenDelegate(): RoomOpenDelegate = CachingDatabaseOpenDelegate(this)
        override fun createInvalidationTracker() = InvalidationTracker(this, "promotions")
        /**
         * Clears only the promotions table, the one table this database tracks.
         */
        override fun clearAllTables() = performClear(false, "promotions")
    }

    @Test
    fun clearThenCacheReplacesEveryRowAndLookupsReadLineAppliedJson() = runBlocking {
        // The factory lambda hands Room the database instance directly.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication()) {
            PromotionsOnlyDatabase()
        }.build()
        val dao = db.dao
        dao.clearThenCache(listOf(PromotionEntity("old", "RRULE:FREQ=DAILY", "{\"old\":1}")))
        dao.clearThenCache(
            listOf(
                PromotionEntity("p1", "RRULE:FREQ=WEEKLY", "{\"p\":1}"),
                PromotionEntity("p2", "RRULE:FREQ=MONTHLY", "{\"p\":2}"),
            )
        )
        // Sorted, since the query's row order is not part of the check; the "old" schedule is gone
        // after the second clear.
        assertEquals(listOf("RRULE:FREQ=MONTHLY", "RRULE:FREQ=WEEKLY"), dao.loadActivePromotions().sorted())
        // Of the ids p2 and old, only p2 still has a row, so one JSON string comes back.
        assertEquals(listOf("{\"p\":2}"), dao.insertPromotions(listOf("p2", "old")))
        db.close()
    }
}
