package net.elrozo.domain.cart.persistence

/**
 * A product label's data providers (ProductLabelDispensaryData) as Kotlin code writes them: each
 * label field's suspending provider, in the class's constructor order (the net weights take the
 * label's quantity; the retailer licence number is a lazy value). The settings' test label builds
 * one whose providers all give nothing.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ProductDataProviders(
    netWeightForLabelBothUnits: suspend (Any?) -> String?,
    netWeightForLabelSingleUnit: suspend (Any?) -> String?,
    thcContent: suspend () -> String?,
    usage: suspend () -> String?,
    ingredients: suspend () -> String?,
    retailerLicenseNumber: Lazy<Any?>,
    servingSize: suspend () -> String?,
    extractMethod: suspend () -> String?,
    activation: suspend () -> String?,
    volume: suspend () -> String?,
    netWeightBothUnitsOunceFirst: suspend (Any?) -> String?,
    productType: suspend () -> String?,
    numberOfServings: suspend () -> String?,
    packagingApprovalNumber: suspend () -> String?,
    dosage: suspend () -> String?,
    composition: suspend () -> String?,
    manufacturerDetails: suspend () -> String?,
    targetPotency: suspend () -> String?,
): ProductLabelDispensaryData =
    ProductLabelDispensaryData(
        netWeightForLabelBothUnits as Function2<Any?, Any?, Any?>,
        netWeightForLabelSingleUnit as Function2<Any?, Any?, Any?>,
        thcContent as Function1<Any?, Any?>,
        usage as Function1<Any?, Any?>,
        ingredients as Function1<Any?, Any?>,
        retailerLicenseNumber,
        servingSize as Function1<Any?, Any?>,
        extractMethod as Function1<Any?, Any?>,
        activation as Function1<Any?, Any?>,
        volume as Function1<Any?, Any?>,
        netWeightBothUnitsOunceFirst as Function2<Any?, Any?, Any?>,
        productType as Function1<Any?, Any?>,
        numberOfServings as Function1<Any?, Any?>,
        packagingApprovalNumber as Function1<Any?, Any?>,
        dosage as Function1<Any?, Any?>,
        composition as Function1<Any?, Any?>,
        manufacturerDetails as Function1<Any?, Any?>,
        targetPotency as Function1<Any?, Any?>,
    )
