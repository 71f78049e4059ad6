/*
 * Loads the point-of-sale settings kept for the current location and applies each one to the app.
 * Most go to the setting store; some also or only go to the in-memory location settings, one goes
 * to the app instance, and one starts the label data load. initialize fetches a map from setting
 * type to state. It then hands each entry, with a default, to applyBooleanSetting or
 * applyStringSetting, which decide whether to call the given setter with the fetched value, with
 * the default, or not at all. Last, it saves the service's default setting value.
 */
package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.settings.POSSetting
import com.dorlelia.pos.models.settings.POSSettingType
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import unnamed.AppContext
import unnamed.CacheItemBase
import unnamed.CommonUtils
import com.dorlelia.pos.dataservices.POSSettingsDataService
import unnamed.SalesServiceLocator
import unnamed.SettingState
import unnamed.SettingValue as SettingWrapper
import unnamed.SettingsStore
import unnamed.Unreachable.unreachable

class POSSettingsCacheItem() : CacheItemBase() {
    /**
     * Filled from the backend at the start of initialize; the default-setting call at the end
     * relies on it through !!.
     */
    internal var settingsService: POSSettingsDataService? = null
    /** Set when the item is built: the label data load the CACHE_LABEL_DATA setting starts. */
    internal var posInitializeListener: PosInitializeListener? = PosInitializeListener()

    override suspend fun  initialize() {
        val backend = CommonUtils.getBackend(this)

        settingsService = backend.posSettingsDataServiceProvider.get()
        // Starts as an empty map, so when there is no location Id or the fetch throws, every
        // lookup below is null and no setter or default is applied.
        var settings: MutableMap<POSSettingType, SettingState?>? = HashMap<POSSettingType, SettingState?>()
            try {
                AppContext.getInstance().location?.Id?.let { id ->
                    settingsService?.getSettingsForEntity(
                        id
                    )
                }?.let {
                    settings!!.putAll(it)
                }
            } catch (e: POSException) {
                // A fetch failure is reported, but initialize goes on, so the default setting
                // below is still loaded.
                handleError(e)
            }

        // Settings are applied one after another in this order. A POSException from any setter
        // skips all the later ones, and other exceptions leave initialize. For CACHE_LABEL_DATA,
        // the marker state counts as true and starts the label data load.
        try {
            //begin do all the setting gets here.
            applyBooleanSetting(
                settings!![POSSettingType.CACHE_LABEL_DATA],
                true
            ) { value : Boolean ->
                if (value) posInitializeListener!!.storeListener!!.loadLabelData()
            }
            // REQUIRE_CUSTOMER_ON_SALE is handed to the fast-add-field setter, with false as its
            // marker default.
            applyBooleanSetting(
                settings!![POSSettingType.REQUIRE_CUSTOMER_ON_SALE],
                false
            )
            { useCustomerFastAddField : Boolean ->
                SettingsStore.setUseCustomerFastAddField(
                    useCustomerFastAddField
                )
            }
            // The three prevent-sales flags go through private setters that write both the
            // location settings field and the store entry.
            applyBooleanSetting(
                (settings!![POSSettingType.PREVENT_SALES_WITH_EXPIRED_MEDICAL_ID]),
                false
            )
            { value : Boolean ->
                setPreventSalesWithExpiredMedicalIDInternal(
                    value
                )
            }
            applyBooleanSetting(
                (settings!![POSSettingType.PREVENT_SALES_WITH_INVALID_GOVERNMENT_ID]),
                false
            )
            { value : Boolean ->
                setPreventSalesWithInvalidGovernmentIDInternal(
                    value
                )
            }
            applyBooleanSetting(
                (settings!![POSSettingType.PREVENT_SALES_WITHOUT_TRACEABILITY_RESPONSE]),
                false
            )
            { value : Boolean ->
                setPreventSalesWithoutTraceabilityResponseInternal(
                    value
                )
            }
            applyBooleanSetting(
                (settings!![POSSettingType.CUSTOMER_PRESCRIPTION]),
                false
            )
            { value : Boolean ->
                SettingsStore.setRestrictMMJCardTypes(
                    value
                )
            }
            // The safe call means the annotation is not written when there are no location
            // settings.
            applyStringSetting(
                (settings!![POSSettingType.ANNOTATION]),
                ""
            ) { value : String ->
                AppContext.getLocationSettings()
                    ?.annotation = (
                        value
                    )
            }
            // Age limits stay strings: the marker default is the text No, and it is passed on as
            // it is, not parsed.
            applyStringSetting(
                (settings!![POSSettingType.MIN_AGE_REQUIRED_REC]),
                "No"
            )
            { value : String ->
                SettingsStore.setGuardianMinimumAgeLimit(
                    value
                )
            }
            applyStringSetting(
                (settings!![POSSettingType.MIN_AGE_REQUIRED_MED]),
                "No"
            )
            { value : String ->
                SettingsStore.setGuardianMinimumAgeLimitMed(
                    value
                )
            }
            // This flag goes to the app instance rather than to the setting store.
            applyBooleanSetting(
                (settings!![POSSettingType.CONFIRM_ORDERS]),
                false
            )
            { value : Boolean ->
                AppContext.getInstance().setShouldConfirmOrdersOnline(
                    value
                )
            }
            // The tax-exemption mode is a string whose marker default is cannabis-only.
            applyStringSetting(
                (settings!![POSSettingType.ALLOW_TAX_EXEMPTIONS]),
                "cannabis-only"
            )
            { value : String ->
                SettingsStore.setAllowTaxExemption(
                    value
                )
            }
            // Among the receipt flags, the medical ID, batch number and employee ID ones default
            // to false on the marker, and the loyalty one defaults to true.
            applyBooleanSetting(
                (settings!![POSSettingType.SHOULD_PRINT_MED_CARD_NUMBER_ON_SALE_RECEIPTS]),
                false
            )
            { value : Boolean ->
                SettingsStore.setShouldPrintMedicalIdOnReceipt(
                    value
                )
            }
            applyBooleanSetting(
                (settings!![POSSettingType.SHOULD_PRINT_BATCH_NUMBER_ON_SALE_RECEIPTS]),
                false
            )
            { value : Boolean ->
                SettingsStore.setShouldPrintBatchNumOnReceipt(
                    value
                )
            }
            // Generic medical ID scanning is allowed by default when the marker is present.
            applyBooleanSetting(
                (settings!![POSSettingType.ALLOW_GENERIC_MED_ID_SCANNING]),
                true
            )
            { value : Boolean ->
                SettingsStore.setAllowGenericMedIDScanning(
                    value
                )
            }
            applyBooleanSetting(
                (settings!![POSSettingType.SHOULD_PRINT_COVA_LOYALTY_ON_SALE_RECEIPTS]),
                true
            )
            { value : Boolean ->
                SettingsStore.setShouldPrintCovaLoyaltyOnReceipt(
                    value
                )
            }
            applyBooleanSetting(
                (settings!![POSSettingType.SHOULD_PRINT_EMPLOYEE_IDS_ON_SALE_RECEIPTS]),
                false
            )
            { value : Boolean ->
                SettingsStore.setSuppressEmployeeOnReceipt(
                    value
                )
            }
            applyBooleanSetting(
                (settings!![POSSettingType.REMOVE_PROMOTION_DISCOUNTS_ON_ONLINE_ORDERS]),
                false
            )
            { value : Boolean ->
                SettingsStore.setRemovePromotionDiscountsOnOnlineOrders(
                    value
                )
            }
            applyBooleanSetting(
                (settings!![POSSettingType.BYPASS_SYNC_SALES]),
                false
            )
            { value : Boolean ->
                SettingsStore.setBypassSyncSales(value)
            }
            // This flag and the two after it only write store entries; no location settings field
            // is kept for them.
            applyBooleanSetting(
                (settings!![POSSettingType.BYPASS_PURCHASE_LIMITS]),
                false
            )
            { value : Boolean ->
                setBypassPurchaseLimitsInternal(
                    value
                )
            }
            applyBooleanSetting(
                (settings!![POSSettingType.TREAT_PURCHASE_LIMIT_WARNINGS_AS_ERRORS]),
                false
            )
            { value : Boolean ->
                setTreatPurchaseLimitWarningsAsErrorsInternal(
                    value
                )
            }
            applyBooleanSetting(
                settings!![POSSettingType.STRICT_GS1_MATCHING],
                false
            )
            { value : Boolean ->
                setUseStrictGS1MatchingInternal(
                    value
                )
            }
            // Inventory hold, like the prevent-sales flags, is written both to a location settings
            // field and to the store.
            applyBooleanSetting(
                (settings!![POSSettingType.INVENTORY_HOLD_TOGGLE]),
                false
            )
            { value : Boolean ->
                setUseInventoryHoldForSaleInternal(
                    value
                )
            }
            //End  do all the setting gets here.

        } catch (e: POSException) {
            // Reported only, so the default-setting step below still runs.
            handleError(e)
        }
        val defaultSetting: POSSetting?
        try {
            // Read after the per-type settings, so it runs even when they failed.
            defaultSetting = settingsService!!.getDefaultSetting()
            // setSettingValue is called on every run, with a blank value when the service returns
            // no default setting.
            AppContext.getSettingsStore().setSettingValue(if (defaultSetting != null) defaultSetting.settingValue else "")
        } catch (e: POSException) {
            handleError(e)
        }

    }

    // The location settings the fetched POS settings above hand on to (their compiled lambdas are
    // SettingsCallback's kinds 4, 5, 6, 20, 0, 2 and 3): each keeps the value in the location
    // settings where they hold a field for it, and stores it under its location setting.

    private fun setPreventSalesWithExpiredMedicalIDInternal(value: Boolean) {
        AppContext.locationSettings.preventSalesWithExpiredMedicalId = value
        SettingsStore.setBoolean(SettingType.LOCATION, Setting.PreventSalesWithExpiredMedicalId, value)
    }

    private fun setPreventSalesWithInvalidGovernmentIDInternal(value: Boolean) {
        AppContext.locationSettings.preventSalesWithInvalidGovernmentId = value
        SettingsStore.setBoolean(SettingType.LOCATION, Setting.PreventSalesWithInvalidGovernmentId, value)
    }

    private fun setPreventSalesWithoutTraceabilityResponseInternal(value: Boolean) {
        AppContext.locationSettings.preventSalesWithoutTraceabilityResponse = value
        SettingsStore.setBoolean(SettingType.LOCATION, Setting.PreventSalesWithoutTraceabilityResponse, value)
    }

    private fun setBypassPurchaseLimitsInternal(value: Boolean) {
        SettingsStore.setBoolean(SettingType.LOCATION, Setting.BYPASS_PURCHASE_LIMITS, value)
    }

    private fun setTreatPurchaseLimitWarningsAsErrorsInternal(value: Boolean) {
        SettingsStore.setBoolean(SettingType.LOCATION, Setting.TREAT_PURCHASE_LIMIT_WARNINGS_AS_ERRORS, value)
    }

    private fun setUseStrictGS1MatchingInternal(value: Boolean) {
        SettingsStore.setBoolean(SettingType.LOCATION, Setting.StrictGS1Matching, value)
    }

    private fun setUseInventoryHoldForSaleInternal(value: Boolean) {
        AppContext.locationSettings.inventoryHoldToggle = value
        SettingsStore.setBoolean(SettingType.LOCATION, Setting.InventoryHoldToggle, value)
    }

    /**
     * Stateless helpers, so they live on the companion and need no instance.
     */
    companion object {

        /**
         * Reuses the string path. The default becomes "true" or "false", and the chosen string is
         * parsed with toBoolean, which gives true only for true in any letter case; a fetched
         * value of yes or 1 therefore counts as false.
         */
        fun applyBooleanSetting(mk : SettingState?, v1: Boolean, g : (Boolean) -> Unit): Unit {
            applyStringSetting(mk, v1.toString(), { value : String -> g(value.toBoolean()) })
        }

        /**
         * Picks the value for g from the state. A wrapped value passes its settingValue, which
         * must be non-null, and the marker object passes the default v1. A null state, meaning the
         * type was absent from the map, calls nothing and keeps whatever was set before. Any other
         * SettingState kind goes to unreachable().
         */
        fun applyStringSetting(mk : SettingState?, v1: String, g : (String) -> Unit)  {
            if(mk is SettingWrapper) {
                g(mk.value.settingValue!!)
            } else if(mk is SettingState.MarkerObject) {
                g(v1)
            } else {
                if(mk == null){
                    return
                }
                unreachable()
            }
        }
    }

}
