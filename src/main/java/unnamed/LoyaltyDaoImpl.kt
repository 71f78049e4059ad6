package unnamed

import androidx.room.RoomDatabase

/** Room's implementation of [LoyaltyDao] for the POS database. */
class LoyaltyDaoImpl(private val __db: RoomDatabase) : LoyaltyDao()
