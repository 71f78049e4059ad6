/*
 * Answers permission and feature questions from data cached in AppContext and SettingsStore.
 * setPermissionsForUser fills those caches with the user's grants for every SecurityModules value,
 * each feature toggle, the loyalty configuration and the integration flag. Most checks go through
 * hasModulePermission, which reads the in-memory permission table and rebuilds it from the stored
 * copy when it is missing. isRemoteWipeRequired lazily loads stored toggles the same way.
 */
package com.dorlelia.pos.utilities

import com.dorlelia.pos.applicationServices.LoyaltyApplicationService
import com.dorlelia.pos.dataservices.AccountsDataService
import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.dataservices.getSuspending
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.FeatureToggle
import com.dorlelia.pos.utilities.ISecurityUtility.FeatureToggles
import com.dorlelia.pos.utilities.ISecurityUtility.SecurityModules
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import com.dorlelia.pos.utilities.settings.user.UserSettings
import unnamed.AppContext
import kotlin.text.Charsets
import unnamed.ApiRequest
import unnamed.FeatureToggleDataService
import unnamed.TimeClockService
import unnamed.LoyaltyService
import unnamed.AccountsApi as PermissionService
import unnamed.FeatureToggleDataService as RestClient
import unnamed.SettingsStore
import unnamed.StringUtils
import unnamed.UserSession
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Hashtable

class SecurityUtility(val permissionService: PermissionService,
                      val restClient: RestClient,
                      val loyaltyService: LoyaltyService,
                      val integrationService: TimeClockService) : ISecurityUtility {

    override fun isSecurityLocked(): Boolean
        = AppContext.getCompanyHolder().getLoyaltySettings().IsLoyaltyActivated

    /**
     * Fills the caches the other checks read, in four steps: permissions, feature toggles, loyalty
     * configuration and the integration flag. A fetch that returns null leaves the previous cached
     * value in place. An exception thrown by any fetch stops the remaining steps.
     */
    override suspend fun setPermissionsForUser() {
        // Joins every SecurityModules name with commas for one request; the blank check adds a
        // comma before each name but the first, so modules A, B, C give "A,B,C".
        val moduleNames = StringBuilder()
        for (module in SecurityModules.values()) {
            if (!StringUtils.isBlank(moduleNames.toString())) {
                moduleNames.append(",")
            }
            moduleNames.append(module)
        }
        val permissions = (permissionService as AccountsDataService).getPermissions(moduleNames.toString())
        if (permissions != null) {
            val table = Hashtable<SecurityModules, Boolean>()
            // Each granted flag is keyed by the module its permission name maps to; a name
            // repeated in the response overwrites the earlier entry.
            permissions.forEach { permission -> table[SecurityModules.getModuleByString(permission.Permission)] = permission.Granted }
            val userSettings = AppContext.userSettings
            // hasModulePermission reads the in-memory table first and rebuilds from the stored
            // copy below only when the in-memory table is null.
            userSettings.values = table
            SettingsStore.setValue(SettingType.USER, UserSettings.Setting.PERMISSIONSTABLE, table)
        }

        // getFeatureToggles returns null when toggles were requested but none arrived, and the
        // previous toggles then stay; the stored array is what isRemoteWipeRequired reloads from.
        val features = getFeatureToggles(FeatureToggles.values())
        if (features != null) {
            AppContext.getCompanyHolder().featureToggles = features
            SettingsStore.setValue(SettingType.COMPANY, Setting.FeatureToggles, features.values.toTypedArray())
        }

        // The let yields null when there is no location, and == true turns that into false, so
        // loyalty configuration is fetched only for a location whose Id is above zero.
        if ((AppContext.userSettings).location?.let { it.Id > 0 } == true) {
            val loyaltyConfigurationData = (loyaltyService as LoyaltyApplicationService).getLoyaltyConfigurationData()
            SettingsStore.setValue(SettingType.COMPANY, Setting.LoyaltyConfigurationData, loyaltyConfigurationData)
        }

        // Stored so isDiscountAllowed and isTimeClockEnabled can read it later; both default to
        // false until it is stored.
        val isWhenIWorkEnabled = integrationService.isWhenIWorkIntegrated()
        SettingsStore.setBoolean(SettingType.COMPANY, Setting.IsWhenIWorkIntegrated, isWhenIWorkEnabled)
    }

    override val isLoggedIn: Boolean
        get() = hasModulePermission(SecurityModules.MANUALLYOPENCASHDRAWER)

    override val isAdminUser: Boolean
        get() = hasModulePermission(SecurityModules.VIEWCUSTOMER)

    override fun isSupervisorMode(): Boolean
        = hasModulePermission(SecurityModules.VIEWCASHMANAGEMENT)

    /**
     * Returns the SHA-512 digest of the UTF-8 user id as lowercase hex. Signum 1 reads the bytes
     * as unsigned, so no minus sign appears. The 64-byte digest builds the format "%0128x", and
     * the zero padding keeps leading zero nibbles that BigInteger drops, so the result is always
     * 128 characters.
     */
    override fun getRoleForUser(userId: String): String? {
        val md = MessageDigest.getInstance("SHA-512")
        val messageDigest = md.digest(userId.toByteArray(Charsets.UTF_8))
        val number = BigInteger(1, messageDigest)
        return String.format("%0" + messageDigest.size * 2 + "x", number)
    }

    override val isTrainingMode: Boolean
        get() = hasModulePermission(SecurityModules.OVERRIDEMINIMUMPRICE)

    override fun isCashDrawerOpen(): Boolean
        = hasModulePermission(SecurityModules.PERFORMSAFETRANSACTIONS)

    override fun isDeviceActivated(): Boolean
        = hasModulePermission(SecurityModules.PROCESSREFUNDS)

    override fun isRefundAllowed(): Boolean
        = hasModulePermission(SecurityModules.EDITBRANDING) && hasModulePermission(SecurityModules.EDITDEVICE)

    /**
     * Reads the integration flag stored by setPermissionsForUser rather than a permission; false
     * until that flag is stored.
     */
    override fun isDiscountAllowed(): Boolean
        = SettingsStore.getBoolean(SettingType.COMPANY, Setting.IsWhenIWorkIntegrated, false)

    override fun isTaxExemptAllowed(): Boolean
        = hasModulePermission(SecurityModules.PERFORMDRAWERTRANSACTIONS)

    override fun isOverrideAllowed(): Boolean
        = hasModulePermission(SecurityModules.PERFORMTAXEXEMPTIONS)

    override fun isAuditEnabled(): Boolean
        = hasModulePermission(SecurityModules.EDITCUSTOMER)

    override fun isBiometricEnabled(): Boolean
        = hasModulePermission(SecurityModules.OVERRIDEPURCHASINGLIMITS)

    /**
     * Looks up the current user's grant for one module and returns false when there is no current
     * user or the module has no entry. When the table in user settings is null, it is rebuilt from
     * the stored map and cached back, so the rebuild runs once until the table is cleared.
     */
    override fun hasModulePermission(module: SecurityModules): Boolean {
        UserSession.getInstance()
        if (AppContext.staticSettings.currentUser == null) {
            return false
        }
        val userSettings = AppContext.userSettings
        var permissions = userSettings.values
        if (permissions == null) {
            // Rebuild the permissions table from the stored user setting
            val storedPermissions = SettingsStore.getObject(SettingType.USER, UserSettings.Setting.PERMISSIONSTABLE, Map::class.java) as Map<*, *>?
            permissions = storedPermissions?.entries?.mapNotNull { entry ->
                val key = entry.key as String
                val granted = entry.value as Boolean
                // Stored keys are tried first as exact enum constant names. A key that is not one
                // makes valueOf throw, and getModuleByString gets a second try. Entries that still
                // map to null are dropped by mapNotNull.
                val foundModule = try {
                    SecurityModules.valueOf(key)
                } catch (e: Exception) {
                    SecurityModules.getModuleByString(key)
                }
                foundModule?.let { Pair(it, granted) }
            }?.associate { it } ?: emptyMap()
            userSettings.values = permissions
        }
        val foundPerm = permissions[module]
        return foundPerm ?: false
    }

    override fun isOfflineMode(): Boolean
        = hasModulePermission(SecurityModules.PERFORMMANUALDISCOUNTS)

    /**
     * True only when the Delivery toggle exists and is enabled. When the company holder has no
     * toggles, an empty table is put on the holder first and then filled from the stored array.
     * The holder and the local variable therefore share one table, and names are mapped with
     * getToggleByString.
     */
    override fun isRemoteWipeRequired(): Boolean {
            val toggle = FeatureToggles.Delivery
            val companyHolder = AppContext.getCompanyHolder()

            var featureToggles = companyHolder.featureToggles
            if (featureToggles == null) {
                featureToggles = Hashtable()
                companyHolder.featureToggles = featureToggles

                val loadedFeatures = SettingsStore.getObject(SettingType.COMPANY, Setting.FeatureToggles, Array<FeatureToggle>::class.java)
                if (loadedFeatures != null) {
                    for (ft in loadedFeatures) {
                        featureToggles[FeatureToggles.getToggleByString(ft.NameKey)] = ft
                    }

                } else
                    companyHolder.featureToggles = Hashtable()
            }

            val isDeliveryToggleEnabled = featureToggles != null && featureToggles.containsKey(toggle) && featureToggles[toggle]!!.isEnabled()
            return isDeliveryToggleEnabled
        }

    override fun canOverridePurchaseLimits(): Boolean
        = hasModulePermission(SecurityModules.OVERRIDEPURCHASINGLIMITS)

    override fun canOverrideFloorPricing(): Boolean
        = hasModulePermission(SecurityModules.OVERRIDEMINIMUMPRICE)

    override fun canExemptTaxes(): Boolean
        = hasModulePermission(SecurityModules.PERFORMTAXEXEMPTIONS)

    override fun canEditCustomers(): Boolean
        = hasModulePermission(SecurityModules.EDITCUSTOMER)

    override fun canManageCash(): Boolean
        = hasModulePermission(SecurityModules.VIEWCASHMANAGEMENT)

    // The user may cash in the drawer now (else the message only tells them a cash-in is needed).
    override fun isCashInRequired(): Boolean
        = hasModulePermission(SecurityModules.PERFORMDRAWERTRANSACTIONS)

    // The user may edit the customer's delivery addresses.
    override fun hasPermission(): Boolean
        = hasModulePermission(SecurityModules.EDITCUSTOMER)

    // Customer documents (attachments) are read with the customer read permission and changed
    // with the customer edit permission.
    override fun hasCustomerAttachmentPermission(): Boolean
        = hasModulePermission(SecurityModules.VIEWCUSTOMER)

    override fun canModifyDocuments(): Boolean
        = hasModulePermission(SecurityModules.EDITCUSTOMER)

    // The user may give manual discounts on the product details.
    override fun isAppPasswordSet(): Boolean
        = hasModulePermission(SecurityModules.PERFORMMANUALDISCOUNTS)

    // The company's own loyalty is on (its loyalty configuration, see setPermissionsForUser).
    override fun isLoyaltyEnabled(): Boolean
        = AppContext.getCompanyHolder().getLoyaltySettings().IsLoyaltyActivated

    override fun isLoyaltyAllowed(): Boolean
        = isLoyaltyEnabled()

    override fun isEnabled(): Boolean
        = isLoyaltyEnabled()

    // Customers' IDs may be scanned at this location (the location's generic ID scanning setting).
    override fun isIdScanEnabled(): Boolean
        = SettingsStore.getBoolean(SettingType.LOCATION, com.dorlelia.pos.utilities.settings.location.Setting.ALLOW_GENERIC_MED_ID_SCANNING, true)

    // The time clock is the company's When I Work integration, as setPermissionsForUser stored it.
    override fun isTimeClockEnabled(): Boolean
        = SettingsStore.getBoolean(SettingType.COMPANY, Setting.IsWhenIWorkIntegrated, false)

    /**
     * Fetches each requested toggle with its own request. A POSException on one toggle is printed
     * and skipped so the rest still load, while other exceptions propagate. A toggle listed twice
     * keeps its first response.
     */
    suspend fun getFeatureToggles(featureToggles: Array<FeatureToggles>): Hashtable<FeatureToggles, FeatureToggle>? {
        val features = Hashtable<FeatureToggles, FeatureToggle>()
        for (featureToggle in featureToggles) {
            try {
                val dataService: DataServiceBase = restClient
                // The URL is the base URL plus the company entity id and the toggle name, for
                // example base + "entity(<id>)/feature(Delivery)" for the Delivery toggle.
                val url = dataService._baseURL + String.format("entity(%s)/feature(%s)", dataService.companyEntityId, featureToggle.toString())
                val featureTogglesResponse = dataService.getSuspending(ApiRequest(url, 0, FeatureToggle::class.java), dataService) as FeatureToggle?
                if (featureTogglesResponse != null && !features.containsKey(featureToggle))
                    features[featureToggle] = featureTogglesResponse
            } catch (ex: POSException) {
                ex.printStackTrace()
            }

        }

        // An empty input gives an empty table, and a non-empty input gives null only when nothing
        // was fetched; for [A, B] where A fails and B succeeds, the result holds B alone.
        return if (featureToggles.isEmpty() || !features.isEmpty()) features else null
    }
}
