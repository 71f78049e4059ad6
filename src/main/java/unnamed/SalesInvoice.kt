package unnamed

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType

/**
 * The CovaPay integration the current location uses, as the cache last read it from the CovaPay
 * service into AppContext.
 */
fun getCovaPayIntegrationType(): CovaPayIntegrationType = AppContext.covaPayIntegrationType
