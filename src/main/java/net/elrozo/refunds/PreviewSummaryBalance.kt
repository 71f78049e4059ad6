package net.elrozo.refunds

import unnamed.DecimalValue

// Customer account balance shown by the summary preview.
internal suspend fun previewSummaryCustomerAccountBalance(): DecimalValue {
    // Always zero; this preview never loads a real balance.
    return DecimalValue.ZERO
}
