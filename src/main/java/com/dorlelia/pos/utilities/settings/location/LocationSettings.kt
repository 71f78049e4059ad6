package com.dorlelia.pos.utilities.settings.location

import com.dorlelia.pos.models.sales.EquivalencyPurchasingLimit
import com.dorlelia.pos.utilities.settings.SettingType
import unnamed.SettingsStore

/**
 * The current location's settings (SettingType.LOCATION). The sale rules are cached here once
 * read or pushed by the settings service; null means not read yet, and the readers then take the
 * stored value and cache it.
 */
open class LocationSettings : SettingsStore() {

    @JvmField
    var requireCustomerOnInvoice: Boolean? = null

    @JvmField
    var preventSalesWithExpiredMedicalId: Boolean? = null

    @JvmField
    var preventSalesWithInvalidGovernmentId: Boolean? = null

    @JvmField
    var preventSalesWithoutTraceabilityResponse: Boolean? = null

    @JvmField
    var inventoryHoldToggle: Boolean? = null

    @JvmField
    var allowTaxExemptionsOnNonCannabis: Boolean? = null

    /**
     * The location's equivalency purchasing limit, read back from storage when none is held.
     */
    var equivalencyPurchasingLimit: EquivalencyPurchasingLimit? = null
        get() {
            if (field == null) {
                field = getObject(SettingType.LOCATION, Setting.EQUIVALENCY_PURCHASING_LIMIT, EquivalencyPurchasingLimit::class.java)
            }
            return field
        }

    /** Whether a medical patient's prescription is checked at the sale. */
    val isPrescriptionCheckEnabled: Boolean
        get() = getBoolean(SettingType.LOCATION, Setting.CustomerPrescription, false)

    /** Whether sale receipts print the batch numbers of their lines. */
    fun showBatchNumbers(): Boolean = getBoolean(SettingType.LOCATION, Setting.PRINT_BATCH_NUMBER_ON_SALE_RECEIPTS, false)
}
