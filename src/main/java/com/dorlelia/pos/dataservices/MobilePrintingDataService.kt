package com.dorlelia.pos.dataservices

import unnamed.du9

class MobilePrintingDataService {
    /**
     * All fields have defaults, so Kotlin also generates a no-argument constructor.
     */
    public data class CloudPrintReturn(
        @du9("printerId")
        val printerId: String = "",
        @du9("printJobId")
        val printJobId: String = "",
        @du9("receiptNumber")
        val receiptNumber: String = ""
    ) : java.io.Serializable
}
