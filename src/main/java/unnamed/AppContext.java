package unnamed;

import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.utilities.settings.BaseUrlSetting;
import com.dorlelia.pos.utilities.settings.company.CompanySettings;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;
import com.dorlelia.pos.utilities.settings.location.LocationSettings;
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings;
import com.dorlelia.pos.utilities.settings.user.UserSettings;

/**
 * The app-wide settings of each scope, one holder each: the device's, the ones that outlive a
 * sign-in, the signed-in user's, company's and location's. The static side of UserSession; each
 * holder is a field and has a getter, as callers read it either way.
 */
public final class AppContext {

    public static final DeviceSettings deviceSettings = DeviceSettings.InstanceHolder.INSTANCE;

    public static final StaticSettings staticSettings = StaticSettings.instance;

    public static final CompanySettings companyHolder = new CompanySettings();

    /** The company holder under the name most callers read. */
    public static final CompanySettings companySettings = companyHolder;

    /** The backend's address setting. */
    public static final BaseUrlSetting baseUrl = BaseUrlSetting.INSTANCE;

    public static final LocationSettings locationSettings = new LocationSettings();

    public static final UserSettings userSettings = UserSettings.Companion.getLazyValue().getValue();

    public static final AppContext INSTANCE = new AppContext();

    public static final AppContext instance = INSTANCE;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static DeviceSettings getDeviceSettings() {
        return deviceSettings;
    }

    public static StaticSettings getStaticSettings() {
        return staticSettings;
    }

    public static CompanySettings getCompanyHolder() {
        return companyHolder;
    }

    public static LocationSettings getLocationSettings() {
        return locationSettings;
    }

    public static UserSettings getUserSettings() {
        return userSettings;
    }

    /**
     * The location the user works at, as the user's settings hold it.
     */
    public EntityManagerLocation getLocation() {
        return userSettings.getLocation();
    }

    public EntityManagerLocation getCurrentLocation() {
        return getLocation();
    }
}
