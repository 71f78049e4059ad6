/*
 * Cash skim receipt data, a total defaulting to zero and a drawer name, usable as an
 * InvoiceRecord.
 */
package com.dorlelia.pos.models.cashmanagement

import unnamed.InvoiceRecord
import java.io.Serializable
import java.math.BigDecimal

data class CashManagementSkimReceiptData(
        val total: BigDecimal = BigDecimal.ZERO,
        val drawerName: String = ""
) : InvoiceRecord, Serializable
