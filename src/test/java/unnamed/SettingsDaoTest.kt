/*
 * Runs SettingsDaoImpl against an in-memory Room database that holds only the
 * SalesOverrideAuthorizationUser table, created by hand through an open delegate. The test writes
 * the same user id twice and reads it back. It checks that the second write replaces the first,
 * that the authority data comes back equal to what was written, and that an id never written reads
 * as null.
 */
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dorlelia.pos.constants.enums.overrides.DiscountAuthorityType
import com.dorlelia.pos.models.sales.overrides.DiscountThresholdValue
import com.dorlelia.pos.models.sales.overrides.SalesOverideDiscountAuthorityData
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsDaoTest {

    /** Only the users table of the POS database (its schema is the insert statement's columns). */
    class UsersOnlyDatabase : RoomDatabase() {
        /**
         * Built on first use from this database object, so the DAO only exists once the database
         * has been built.
         */
        val dao: SettingsDao by lazy { SettingsDaoImpl(this) }
        /**
         * Version 1, with "users" as both identity hashes; onValidateSchema always reports the
         * schema valid, so the hand-made table passes validation.
         */
        override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, "users", "users") {
            override fun createAllTables(connection: SQLiteConnection) = connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `SalesOverrideAuthorizationUser` (`userId` INTEGER NOT NULL, `loginUserName` TEXT NOT NULL, " +
                    "`displayUserName` TEXT NOT NULL, `email` TEXT NOT NULL, `passwordHash` TEXT NOT NULL, `overrideAuthorityData` TEXT, PRIMARY KEY(`userId`))"
            )
            // The database is in memory and starts empty for each test, so nothing needs to be
            // dropped and the open and migration hooks do nothing.
            override fun dropAllTables(connection: SQLiteConnection) = Unit
            override fun onCreate(connection: SQLiteConnection) = Unit
            override fun onOpen(connection: SQLiteConnection) = Unit
            override fun onPreMigrate(connection: SQLiteConnection) = Unit
            override fun onPostMigrate(connection: SQLiteConnection) = Unit
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }
        /**
         * The tracker watches just the one table that createAllTables makes.
         */
        override fun createInvalidationTracker() = InvalidationTracker(this, "SalesOverrideAuthorizationUser")
        override fun clearAllTables() = performClear(false, "SalesOverrideAuthorizationUser")
    }

    @Test
    fun setUserReplacesTheUserWithTheSameIdAndKeepsItsAuthority() = runBlocking {
        // The factory lambda hands Room the hand-written database class directly.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication()) { UsersOnlyDatabase() }.build()
        val authority = SalesOverrideAuthorityData(
            SalesOverideDiscountAuthorityData(DiscountAuthorityType.RequireAtThreshold, DiscountThresholdValue(java.math.BigDecimal("15"), null, null, null)),
            true,
            false,
        )
        // Both writes use userId 7, the primary key, and the second changes the display name and
        // password hash, so it has to overwrite the row rather than add one.
        db.dao.setUser(SalesOverrideAuthorizationUser(7, "ann", "Ann", "ann@example.org", "h1", authority))
        db.dao.setUser(SalesOverrideAuthorizationUser(7, "ann", "Ann B", "ann@example.org", "h2", authority))
        val user = db.dao.getUserSync(7)!!
        assertEquals(listOf("Ann B", "h2"), listOf(user.displayUserName, user.passwordHash))
        assertEquals(authority, user.overrideAuthorityData)
        // Id 8 was never written, so the synchronous lookup yields null.
        assertNull(db.dao.getUserSync(8))
        db.close()
    }
}
