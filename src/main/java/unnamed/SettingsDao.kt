package unnamed

import androidx.lifecycle.LiveData
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser

/** The POS database's cached sales-override users, as SalesOverrideUsersRepository reads and writes them. */
abstract class SettingsDao {
    /** Stores the user, replacing any earlier copy with the same user id. */
    abstract suspend fun setUser(user: SalesOverrideAuthorizationUser)

    abstract suspend fun getUserSync(userId: Int): SalesOverrideAuthorizationUser?

    /** Every cached user; the LiveData runs the query again whenever the table changes. */
    abstract fun getUserList(): LiveData<List<SalesOverrideAuthorizationUser>>

    /**
     * The cached user with this login name (matched as LIKE does: case aside; the caller strips %) and
     * password hash (an override sign-in checked offline);
     * the LiveData runs the query again whenever the table changes, and holds null when none matches.
     */
    abstract fun getUser(loginUserName: String, passwordHash: String): LiveData<SalesOverrideAuthorizationUser?>

    companion object
}
