package unnamed;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.Environment;
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.cashmanagement.Safe;
import com.dorlelia.pos.models.customer.CustomerType;
import com.dorlelia.pos.models.customer.loyalty.AlpineIqLoyaltyConfigurationDataV2;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import com.dorlelia.pos.models.scale.Scale;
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

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The app-wide settings of each scope, one holder each: the device's, the ones that outlive a
 * sign-in, the signed-in user's, company's and location's. The static side of UserSession; each
 * holder is a field and has a getter, as callers read it either way.
 */
public final class AppContext {

    /** Made first, so the holders made below (LocationSettings.instance) already find it. */
    public static final AppContext INSTANCE = new AppContext();

    public static final DeviceSettings deviceSettings = DeviceSettings.InstanceHolder.INSTANCE;

    public static final StaticSettings staticSettings = StaticSettings.instance;

    public static final CompanySettings companyHolder = new CompanySettings();

    /** The company holder under the name most callers read. */
    public static final CompanySettings companySettings = companyHolder;

    /** The backend's address setting. */
    public static final BaseUrlSetting baseUrl = BaseUrlSetting.INSTANCE;

    /** The location's settings; the settings store swaps in a fresh holder when they are read again. */
    public static LocationSettings locationSettings = new LocationSettings();

    public static final UserSettings userSettings = UserSettings.Companion.getLazyValue().getValue();

    /** The location's settings, under the name the sale rules read them by. */
    public static LocationSettings settings = locationSettings;

    /** The location's settings, under the names the order, loyalty and feature checks read them by. */
    public static LocationSettings cashManagementApplicationService = locationSettings;

    public static LocationSettings featureFlags = locationSettings;

    public static LocationSettings loyaltySettingsProvider = locationSettings;

    public static LocationSettings springbigSettings = locationSettings;

    /** The company's settings, under the name the loyalty tax rules read them by. */
    public static final CompanySettings taxSettings = companyHolder;

    /** The device's settings, under the name the log and printer code reads them by. */
    public static final DeviceSettings device = deviceSettings;

    /** The device's stored lists (payment methods, printers, purchase limit template state). */
    public static final DeviceSettings databaseManager = deviceSettings;

    public static final DeviceSettings locationCache = deviceSettings;

    /** The device's default printers. */
    public static final DeviceSettings printerProvider = deviceSettings;

    /** The terminal's settings: the device's. */
    public static final DeviceSettings terminalStore = deviceSettings;

    /** The stored settings, with the location's settings they are read into. */
    public static final Store settingsStore = new Store();

    /** The user id the buy-sell (surplus) data was loaded for; cleared before it is loaded again. */
    public static String surplusUserId;

    /** The Alpine IQ loyalty configuration of the company at the current location, as the cache last fetched it. */
    public static AlpineIqLoyaltyConfigurationDataV2 alpineIqLoyaltyConfiguration;

    /** The printer invoices are printed on from the invoice screens: the default printer of the print's usage. */
    public static UUID printerDevice = UuidConstants.DEFAULT;

    /** Whether the inventory list leaves out products that are out of stock (the inventory filter's choice). */
    public boolean hideOutOfStockProducts;

    public static final AppContext instance = INSTANCE;

    /** The signed-in session's side (its company, user and environment): this holder. */
    public static final AppContext session = INSTANCE;

    /** The holder as the company and location lookups and the feature checks name it. */
    public static final AppContext current = INSTANCE;

    /** The state the safe's cash screens read their session (the signed-in company) from. */
    public static final CompanySessionState state = new CompanySessionState();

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

    public static final AppContext companyContext = INSTANCE;

    public static final AppContext companyRepository = INSTANCE;

    public static final AppContext companySession = INSTANCE;

    /** The device's safe, scales, device record, locations and payment methods: this holder. */
    public static final AppContext safeProvider = INSTANCE;

    public static final AppContext scaleRepository = INSTANCE;

    public static final AppContext scales = INSTANCE;

    public static final AppContext deviceProvider = INSTANCE;

    public static final AppContext locationStore = INSTANCE;

    public static final AppContext paymentMethods = INSTANCE;

    public static final AppContext cashManagementState = INSTANCE;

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

    /**
     * The stored settings (each scope's preferences, see SettingsStore), and the location's
     * settings read from them.
     */
    public static final class Store extends SettingsStore {

        public LocationSettings getLocationSettings() {
            return locationSettings;
        }

        /** Every name the location's settings go by takes the given holder. */
        public void setLocationSettings(LocationSettings value) {
            locationSettings = value;
            settings = value;
            cashManagementApplicationService = value;
            featureFlags = value;
            loyaltySettingsProvider = value;
            springbigSettings = value;
        }

        /** The location's settings read afresh from storage (see LocationSettings.reloaded). */
        public LocationSettings loadLocationSettings() {
            return locationSettings.reloaded();
        }

        /** The backend's default POS setting value, stored for the location. */
        public void setSettingValue(String value) {
            setString(SettingType.LOCATION, com.dorlelia.pos.utilities.settings.location.Setting.DefaultSetting, value);
        }
    }

    /** The signed-in user's settings, under the names the location and time-clock code reads them by. */
    public static UserSettings userSettings() {
        return userSettings;
    }

    public static UserSettings currentUserSettings() {
        return userSettings;
    }

    /** The store the user works at: this holder, whose current location is the user's. */
    public static AppContext store() {
        return INSTANCE;
    }

    public static Store getSettingsStore() {
        return settingsStore;
    }

    public static AppContext getEntitySettings() {
        return INSTANCE;
    }

    public static AppContext getCurrentContext() {
        return INSTANCE;
    }

    public static AppContext getSession() {
        return INSTANCE;
    }

    /** Signs the user out from the current screen (see AuthNavigator.logout). */
    public void logout() {
        AuthNavigator.logout(POSApplication.getInstance().mainActivity);
    }

    public void setLocation(EntityManagerLocation location) {
        setCurrentLocation(location);
    }

    /** The environment's name as the Firebase apps are told apart by (EnvironmentVariables.suffix). */
    public String getSuffix() {
        return getEnvironmentVariables().suffix();
    }

    /** The backend environment's services (its addresses and keys). */
    public EnvironmentVariables getEnvironmentVariables() {
        return settings().getEnvironmentVariables();
    }

    /** The company whose safe the cash management refreshes (see refreshSafe(companyId, ...)). */
    public EntityManagerCompany currentEmployee() {
        return company();
    }

    public EntityManagerCompany currentRegister() {
        return company();
    }

    public Safe currentSafe() {
        return deviceSettings.getSafe();
    }

    /** The company's locations, as the device last stored them. */
    public EntityManagerLocation[] getLocations() {
        return deviceSettings.getLocationList();
    }

    public EntityManagerLocation[] getAllLocations() {
        return getLocations();
    }

    public List<CustomerType> getCustomerTypes() {
        return companyHolder.customerTypes;
    }

    public void setCustomerTypes(List<CustomerType> customerTypes) {
        companyHolder.customerTypes = customerTypes;
    }

    /** Whether online orders must be confirmed at the store before they are filled. */
    public void setShouldConfirmOrdersOnline(boolean value) {
        SettingsStore.setBoolean(SettingType.LOCATION, com.dorlelia.pos.utilities.settings.location.Setting.MUST_CONFIRM_ORDERS, value);
    }

    /** The signed-in user's session: the signed-in user. */
    public User getCurrentSession() {
        return loggedInUser();
    }

    /** The account the signed-in user works under: the company (the cash drop dialog sends its Id as the skim's companyId). */
    public EntityManagerCompany getLoggedInAccount() {
        return company();
    }

    /** The signed-in user's id, null before sign-in. */
    public Integer getUserId() {
        User user = loggedInUser();
        return user != null ? user.ID : null;
    }

    /** Whether prescriptions are checked at this location (see isDutyToWarnEnabled). */
    public boolean isEnabled() {
        return isDutyToWarnEnabled();
    }

    public TimeZone getTimeZone() {
        return deviceSettings.getDeviceTimezone();
    }

    /** Whether products are shown as a list rather than a grid. */
    public boolean prefersListLayout() {
        return deviceSettings.isProductGridListView();
    }

    public boolean isProductListDisplay() {
        return deviceSettings.isProductGridListView();
    }

    public void setProductListDisplay(boolean isList) {
        deviceSettings.setProductGridListView(isList);
    }

    /** The backend environment's settings (its services' addresses). */
    public Environment getContainer() {
        return settings();
    }

    public Environment getConfiguration() {
        return settings();
    }

    public Environment getSettings() {
        return settings();
    }

    /** The workstation id of the device this app was activated as. */
    public UUID getWorkstationID() {
        return getActivatedDevice().getWorkstationID();
    }

    public POSDevice getCurrentDevice() {
        return getActivatedDevice();
    }

    /** The location labels are printed for: the user's location. */
    public EntityManagerLocation getPrinterConfig() {
        return getLocation();
    }

    /** The payment methods the location takes, as the device last stored them. */
    public MappedPaymentMethod[] getPaymentMethods() {
        return deviceSettings.getLocationPaymentMethods();
    }

    public MappedPaymentMethod[] getMappedPaymentMethods() {
        return getPaymentMethods();
    }

    public boolean hasNotificationPermission() {
        return deviceSettings.hasNotificationPermission();
    }

    /** The device's scales. */
    public ArrayList<Scale> scales() {
        return deviceSettings.getScales();
    }

    public ArrayList<Scale> getDevices() {
        return scales();
    }
}
