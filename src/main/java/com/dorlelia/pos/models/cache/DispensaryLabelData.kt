/*
 * Holds one mutable record of label values for a product package: identifiers, supplier and
 * testing details, dates, and a milligram and percent value for each listed cannabinoid. Every
 * value is stored as plain text with no parsing or format checks, and the record implements
 * java.io.Serializable so it can be written whole by Java object serialization.
 */
package com.dorlelia.pos.models.cache

import java.io.Serializable

/**
 * Every property defaults to an empty string, so a no-argument instance is valid. Only
 * totalThcPercent is nullable, so readers must handle both null and empty there.
 */
data class DispensaryLabelData (
    var Id: String = "",
    var packageId: String = "",
    var supplierLicense: String = "",
    var batchId: String = "",
    var strainName: String = "",
    var potency: String = "",
    var terpeneProfile: String = "",
    var harvestDate: String = "",
    var testingFacilityName: String = "",
    var testBatchNumber: String = "",
    var supplierName: String = "",
    var exactPotency: String = "",
    var testDate: String = "",
    var expiryDate: String = "",
    var packagedDate: String = "",
    var productionDate: String = "",
    var url: String = "",
    var thcMilligrams: String = "",
    var thcPercent: String = "",
    var cbdMilligrams: String = "",
    var cbdPercent: String = "",
    var thcaMilligrams: String = "",
    var thcaPercent: String = "",
    var cbnMilligrams: String = "",
    var cbnPercent: String = "",
    var cbdaMilligrams: String = "",
    var cbdaPercent: String = "",
    var thcvMilligrams: String = "",
    var thcvPercent: String = "",
    var cbdvMilligrams: String = "",
    var cbdvPercent: String = "",
    var d8thcMilligrams: String = "",
    var d8thcPercent: String = "",
    var cbgMilligrams: String = "",
    var cbgPercent: String = "",
    var cbgaMilligrams: String = "",
    var cbgaPercent: String = "",
    var cbgvMilligrams: String = "",
    var cbgvPercent: String = "",
    var totalThcPercent: String? = "",
    var totalThcMg: String = "",
    var useByDate: String = ""
): Serializable
