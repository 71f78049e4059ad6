/*
 * Builds one label's ZPL text in two steps. First it picks a template from the ranked lists stored
 * in the location settings. It then fills that template with a LabelData built from the product
 * label, its dispensary data and the current location. getLabelText runs both steps.
 * resolveTemplate can be called alone to learn which template and type apply. The printer and
 * callback are held but not read here.
 */
package com.dorlelia.pos.utilities.labels

import com.zenlarix.zplgenerator.LabelData
import com.zenlarix.zplgenerator.LabelTemplate
import com.zenlarix.zplgenerator.ZPLGenerator
import com.dorlelia.pos.models.cache.DispensaryLabelData
import com.dorlelia.pos.models.label.RankedLabelTemplates
import com.dorlelia.pos.models.label.TemplateType
import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.models.productlibrary.ProductLabel
import com.dorlelia.pos.utilities.DispensaryUtilities
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import unnamed.AppContext
import unnamed.LabelPrintCallback
import unnamed.SettingsStore

/**
 * Picks the exit-label template for one label and fills it with the label's data. The templates
 * come ranked from the location settings (LabelTemplatesCacheItem stores them): medical customers
 * get the first of the medical ranking, everyone else the first of the recreational one; with no
 * template stored an empty default template is used.
 */
class LabelTemplateResolver(
    private val label: ProductLabel,
    private val printer: IPOSPrinter,
    private val callback: LabelPrintCallback
) {

    /**
     * Only true selects the medical ranking, so null counts as not medical. For example, with
     * false or null and a recreational list [A, B], the result is A. With true and an empty
     * medical list, the result is the default pair.
     */
    fun resolveTemplate(isMedCustomer: Boolean?): Pair<LabelTemplate, TemplateType> {
        // The settings are read again on each call, so a changed ranking applies to the next
        // label.
        val ranked: RankedLabelTemplates? = SettingsStore.getObject(
            SettingType.LOCATION,
            Setting.RANKED_LABEL_TEMPLATES,
            RankedLabelTemplates::class.java
        )
        val templates = if (isMedCustomer == true) ranked?.medicalTemplates else ranked?.recreationalTemplates
        // A missing ranking and an empty list both fall through to a new empty LabelTemplate
        // paired with TemplateType.Default. firstOrNull keeps the empty list from throwing.
        return templates?.firstOrNull() ?: Pair(LabelTemplate(), TemplateType.Default)
    }

    /** The ZPL of one copy of the label. */
    suspend fun getLabelText(): String {
        // Only the template is used here; the TemplateType half of the pair is dropped.
        val template = resolveTemplate(label.isMedCustomer).first
        return ZPLGenerator().generateZPLFromTemplate(template, getLabelData())
    }

    private suspend fun getLabelData(): LabelData {
        // With no dispensary label a default DispensaryLabelData is used, so the fields below read
        // from it without null checks. packageID also falls back to its packageId when the label
        // has no package number.
        val dispensary = label.dispensaryLabel ?: DispensaryLabelData()
        val productData = label.dispensaryData
        // The location may be null; its name and phone number then become empty strings.
        val location = AppContext.getInstance().location
        // Null label fields become empty strings, while dispensary fields pass as they are. The
        // retailer license value is cast to String?, so a non-string value would throw. Total THC
        // percent and milligrams are derived by DispensaryUtilities and are empty when that gives
        // null.
        return LabelData(
            productName = label.productName ?: "",
            packageID = label.packageNumber ?: dispensary.packageId,
            catalogSku = label.catalogSku ?: "",
            soldOnDate = label.soldOn ?: "",
            customerName = label.customerName ?: "",
            customerDob = label.customerDob ?: "",
            caregiverName = label.caregiverName ?: "",
            caregiverID = label.careGiverID ?: "",
            caregiverDob = label.careGiverDob ?: "",
            patientMedNumber = label.cardNumber ?: "",
            locationName = location?.Name ?: "",
            locationPhoneNumber = location?.getPhoneNumber() ?: "",
            retailerLicense = productData?.retailerLicenseNumber?.value as String? ?: "",
            supplierLicense = dispensary.supplierLicense,
            supplierName = dispensary.supplierName,
            batchNumber = dispensary.batchId,
            strain = dispensary.strainName,
            potency = dispensary.potency,
            exactPotency = dispensary.exactPotency,
            terpenes = dispensary.terpeneProfile,
            harvestDate = dispensary.harvestDate,
            testFacilityName = dispensary.testingFacilityName,
            testBatchNumber = dispensary.testBatchNumber,
            testDate = dispensary.testDate,
            expiryDateString = dispensary.expiryDate,
            packagedDate = dispensary.packagedDate,
            productionDate = dispensary.productionDate,
            useByDate = dispensary.useByDate,
            url = dispensary.url,
            thcMilligrams = dispensary.thcMilligrams,
            thcPercent = dispensary.thcPercent,
            cbdMilligrams = dispensary.cbdMilligrams,
            cbdPercent = dispensary.cbdPercent,
            thcaMilligrams = dispensary.thcaMilligrams,
            thcaPercent = dispensary.thcaPercent,
            cbdaMilligrams = dispensary.cbdaMilligrams,
            cbdaPercent = dispensary.cbdaPercent,
            cbnMilligrams = dispensary.cbnMilligrams,
            cbnPercent = dispensary.cbnPercent,
            thcvMilligrams = dispensary.thcvMilligrams,
            thcvPercent = dispensary.thcvPercent,
            cbdvMilligrams = dispensary.cbdvMilligrams,
            cbdvPercent = dispensary.cbdvPercent,
            d8thcMilligrams = dispensary.d8thcMilligrams,
            d8thcPercent = dispensary.d8thcPercent,
            cbgMilligrams = dispensary.cbgMilligrams,
            cbgPercent = dispensary.cbgPercent,
            cbgaMilligrams = dispensary.cbgaMilligrams,
            cbgaPercent = dispensary.cbgaPercent,
            cbgvMilligrams = dispensary.cbgvMilligrams,
            cbgvPercent = dispensary.cbgvPercent,
            totalThc = DispensaryUtilities.getTotalThcPercent(dispensary) ?: "",
            totalThcMg = DispensaryUtilities.getTotalThcMilligrams(dispensary) ?: "",
        )
    }
}
