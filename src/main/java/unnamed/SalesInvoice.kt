package unnamed

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType

/**
 * The CovaPay integration the current location uses, as the cache last read it from the CovaPay
 * service into AppContext.
 */
fun getCovaPayIntegrationType(): CovaPayIntegrationType = AppContext.covaPayIntegrationType

/** The CovaPay integration an integration name stands for (the enum's names, as the payment-integration read maps them); any other name is Unknown. */
fun String?.getCovaPayIntegrationType(): CovaPayIntegrationType =
    CovaPayIntegrationType.values().firstOrNull { it.name == this } ?: CovaPayIntegrationType.Unknown
