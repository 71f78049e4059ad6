/*
 * Room-backed store of sales-override users. Writes go through an insert-or-replace adapter, and
 * every read prepares a statement and turns its rows into users through the one shared reader,
 * readUsers. The authority data object becomes JSON text through Gson on write and is parsed back
 * on read, so both directions must agree on its shape. Single lookups by id suspend on a read
 * connection, while the full list and the login lookup return LiveData that reruns its query
 * whenever the salesoverrideauthorizationuser table is invalidated.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser
import com.google.gson.Gson

class SettingsDaoImpl(private val database: RoomDatabase) : SettingsDao() {

    /**
     * One Gson instance serves both the adapter's writes and readUsers, so authority data is
     * mapped the same way in both directions.
     */
    private val gson = Gson()

    // The authority data is stored as a serialized string in column 6.
    private val insertAdapter = object : EntityInsertAdapter<SalesOverrideAuthorizationUser>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `SalesOverrideAuthorizationUser` (`userId`,`loginUserName`,`displayUserName`,`email`,`passwordHash`,`overrideAuthorityData`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SalesOverrideAuthorizationUser) {
            // Bind indexes are 1-based and follow the column list in createQuery; reordering one
            // without the other would store values in the wrong columns.
            statement.bindLong(1, entity.userId.toLong())
            statement.bindText(2, entity.loginUserName)
            statement.bindText(3, entity.displayUserName)
            statement.bindText(4, entity.email)
            statement.bindText(5, entity.passwordHash)
            // If the authority object is null, Gson writes the text "null"; readUsers later parses
            // that back to null and throws, so such a row cannot be read.
            statement.bindText(6, gson.toJson(entity.overrideAuthorityData))
        }
    }

    override suspend fun setUser(user: SalesOverrideAuthorizationUser) {
        // The flags ask for a writable connection inside a transaction; the adapter binds the
        // entity and runs the replace within it.
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, user) }
    }

    /**
     * Read-only and outside a transaction. LIMIT 1 with firstOrNull gives the single match, or
     * null when no row has this id.
     */
    override suspend fun getUserSync(userId: Int): SalesOverrideAuthorizationUser? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM salesoverrideauthorizationuser WHERE userId = ? LIMIT 1")
            try {
                statement.bindLong(1, userId.toLong())
                readUsers(statement).firstOrNull()
            } finally {
                // Closing in finally releases the statement even when readUsers throws on a bad
                // row.
                statement.close()
            }
        }

    /**
     * The table array tells the invalidation tracker which table's changes rerun the query; false
     * means the query is not wrapped in a transaction.
     */
    override fun getUserList(): LiveData<List<SalesOverrideAuthorizationUser>> =
        database.invalidationTracker.createLiveData(arrayOf("salesoverrideauthorizationuser"), false) { connection ->
            val statement = connection.prepare("SELECT * FROM salesoverrideauthorizationuser")
            try {
                readUsers(statement)
            } finally {
                statement.close()
            }
        }

    override fun getUser(loginUserName: String, passwordHash: String): LiveData<SalesOverrideAuthorizationUser?> =
        database.invalidationTracker.createLiveData(arrayOf("salesoverrideauthorizationuser"), false) { connection ->
            val statement = connection.prepare(
                "SELECT * FROM salesoverrideauthorizationuser WHERE loginUserName LIKE ? AND passwordHash = ? LIMIT 1"
            )
            try {
                // The login name is bound unchanged as the LIKE pattern, so any _ it holds still
                // matches any single character; the password hash must match exactly.
                statement.bindText(1, loginUserName)
                statement.bindText(2, passwordHash)
                readUsers(statement).firstOrNull()
            } finally {
                statement.close()
            }
        }

    /**
     * Each column index is found by name once, before stepping, so the column order of SELECT *
     * does not matter; a missing column throws before any row is read.
     */
    private fun readUsers(statement: SQLiteStatement): List<SalesOverrideAuthorizationUser> {
        val userId = getColumnIndexOrThrow(statement, "userId")
        val loginUserName = getColumnIndexOrThrow(statement, "loginUserName")
        val displayUserName = getColumnIndexOrThrow(statement, "displayUserName")
        val email = getColumnIndexOrThrow(statement, "email")
        val passwordHash = getColumnIndexOrThrow(statement, "passwordHash")
        val authority = getColumnIndexOrThrow(statement, "overrideAuthorityData")
        val users = ArrayList<SalesOverrideAuthorizationUser>()
        // step returns false after the last row, so an empty result gives an empty list.
        while (statement.step()) {
            // A row whose authority data does not parse fails the whole read.
            val data = gson.fromJson(
                if (statement.isNull(authority)) null else statement.getText(authority),
                SalesOverrideAuthorityData::class.java,
            ) ?: throw NullPointerException("overrideAuthorityData")
            // userId is read as a long and narrowed back to Int, mirroring how the adapter widened
            // it on write.
            users.add(
                SalesOverrideAuthorizationUser(
                    statement.getLong(userId).toInt(),
                    statement.getText(loginUserName),
                    statement.getText(displayUserName),
                    statement.getText(email),
                    statement.getText(passwordHash),
                    data,
                )
            )
        }
        return users
    }
}
