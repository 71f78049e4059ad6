/*
 * Pairs skim receipt data with a print flag that defaults to false.
 */
package com.dorlelia.pos.models.cashmanagement

data class CashSkimReturnData(
        val shouldPrintReceipt: Boolean = false,
        val skimReceiptData: CashManagementSkimReceiptData)
