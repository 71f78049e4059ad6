package unnamed

import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.utilities.settings.company.CompanySettings
import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings
import com.dorlelia.pos.utilities.settings.user.UserSettings

/**
 * The app-wide settings of each scope, one holder each: the device's, the ones that outlive a
 * sign-in, the signed-in user's and company's. The static side of UserSession.
 */
object AppContext {

    @JvmField
    val deviceSettings: DeviceSettings = DeviceSettings.InstanceHolder.INSTANCE

    @JvmField
    val staticSettings: StaticSettings = StaticSettings.instance

    @JvmStatic
    val companyHolder: CompanySettings = CompanySettings()

    @JvmStatic
    val userSettings: UserSettings
        get() = UserSettings.lazyValue.value

    @JvmField
    val instance: AppContext = this

    @JvmStatic
    fun getInstance(): AppContext = this

    /**
     * The location the user works at, as the user's settings hold it.
     */
    val location: EntityManagerLocation?
        get() = userSettings.location

    fun getCurrentLocation(): EntityManagerLocation? = location
}
