package unnamed

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType

/** The Cova Pay integration the location uses, as the Cova Pay cache last stored it in AppContext. */
fun currentCovaPayIntegrationType(): CovaPayIntegrationType = AppContext.covaPayIntegrationType
