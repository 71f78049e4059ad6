package unnamed

import com.dorlelia.pos.utilities.settings.company.CompanySettings
import com.dorlelia.pos.utilities.settings.user.UserSettings

/** The signed-in session as the data services read it: the company and the user's settings. */
object SessionState {
    /** The signed-in company's settings (its company is null before sign-in). */
    val companyContext: CompanySettings?
        get() = AppContext.companyHolder

    /** The signed-in user's settings, which hold the current location. */
    fun userSettings(): UserSettings? = AppContext.userSettings
}
