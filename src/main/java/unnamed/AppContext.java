package unnamed;

import com.dorlelia.pos.constants.enums.Environment;
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.cashmanagement.Safe;
import com.dorlelia.pos.models.customer.loyalty.LoyaltyConfigurationData;
import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.models.users.User;
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.company.Setting;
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

    /** The location's settings, under the name the sale rules read them by. */
    public static final LocationSettings settings = locationSettings;

    /** The device's settings, under the name the log and printer code reads them by. */
    public static final DeviceSettings device = deviceSettings;

    public static final AppContext INSTANCE = new AppContext();

    public static final AppContext instance = INSTANCE;

    /** The signed-in session's side (its company, user and environment): this holder. */
    public static final AppContext session = INSTANCE;

    /** The holder as the company and location lookups and the feature checks name it. */
    public static final AppContext current = INSTANCE;

    public static final AppContext companyManager = INSTANCE;

    public static final AppContext entityManager = INSTANCE;

    public static final AppContext features = INSTANCE;

    public static final AppContext shared = INSTANCE;

    /** The signed-in user's side: this holder, whose current user is the signed-in one. */
    public static final AppContext userSession = INSTANCE;

    public static final AppContext currentSession = INSTANCE;

    /** The device's activation: this holder, whose activated device is the device's POS device. */
    public static final AppContext activation = INSTANCE;

    public static final AppContext companyProvider = INSTANCE;

    /** The station's company and location: this holder, or null before it exists (it always does). */
    public static final AppContext stationCategoryOrNull = INSTANCE;

    /** The Cova Pay integration the location uses, as the Cova Pay cache last read it; Unknown until then. */
    public static CovaPayIntegrationType covaPayIntegrationType = CovaPayIntegrationType.Unknown;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static AppContext current() {
        return INSTANCE;
    }

    public static AppContext entityManager() {
        return INSTANCE;
    }

    public static AppContext locationProvider() {
        return INSTANCE;
    }

    public static AppContext locationSession() {
        return INSTANCE;
    }

    public static AppContext locationManager() {
        return INSTANCE;
    }

    public static AppContext get() {
        return INSTANCE;
    }

    public static AppContext getAppInstance() {
        return INSTANCE;
    }

    public static AppContext getOrNull() {
        return INSTANCE;
    }

    public static AppContext getStationCategory() {
        return INSTANCE;
    }

    /** The POS device this app was activated as, null before activation. */
    public static POSDevice getActivePosDevice() {
        return deviceSettings.getPosDevice();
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

    /** The location service: this holder, whose current location is the user's. */
    public static AppContext locations() {
        return INSTANCE;
    }

    public static AppContext getLocationService() {
        return INSTANCE;
    }

    public EntityManagerLocation currentLocation() {
        return getLocation();
    }

    public void setCurrentLocation(EntityManagerLocation location) {
        userSettings.setLocation(location);
    }

    /** The backend environment picked on the login screen. */
    public Environment settings() {
        return staticSettings.getEnvironment();
    }

    public Environment getCurrent() {
        return settings();
    }

    /** The entity the signed-in user works for: the company. */
    public EntityManagerCompany currentEntity() {
        return company();
    }

    public EntityManagerCompany company() {
        return companyHolder.getCompany();
    }

    public EntityManagerCompany getCompany() {
        return company();
    }

    public EntityManagerCompany currentCompany() {
        return company();
    }

    public EntityManagerCompany getCurrentCompany() {
        return company();
    }

    /** Duty to warn: the location checks a medical patient's prescription at the sale. */
    public boolean isDutyToWarnEnabled() {
        return locationSettings.isPrescriptionCheckEnabled();
    }

    /** Local caching works only on an activated device: during activation there is no cache. */
    public boolean isCachingEnabled() {
        return deviceSettings.getPosDevice() != null;
    }

    /** The loyalty configuration last read from the backend (kept by the sign-in), or the default. */
    public LoyaltyConfigurationData getCachedLoyaltyConfigurationData() {
        LoyaltyConfigurationData data = SettingsStore.getObject(SettingType.COMPANY, Setting.LoyaltyConfigurationData, LoyaltyConfigurationData.class);
        return data != null ? data : new LoyaltyConfigurationData();
    }

    /** The device's safe. */
    public Safe getSafe() {
        return deviceSettings.getSafe();
    }

    public static Safe getCurrentSafe() {
        return deviceSettings.getSafe();
    }

    /** The signed-in user, null before sign-in. */
    public User loggedInUser() {
        return staticSettings.getCurrentUser();
    }

    public User currentUser() {
        return loggedInUser();
    }

    public User getCurrentUser() {
        return loggedInUser();
    }

    /** The store the user works at: the user's location. */
    public EntityManagerLocation getStore() {
        return getLocation();
    }

    /** The device this app was activated as, null before activation. */
    public POSDevice getActivatedDevice() {
        return deviceSettings.getPosDevice();
    }
}
