package net.elrozo.refunds

import unnamed.DecimalValue

// Customer account balance shown by the summary preview with an opening drawer.
internal suspend fun previewSummaryWithOpeningDrawerCustomerAccountBalance(): DecimalValue {
    // Always zero; this preview never loads a real balance.
    return DecimalValue.ZERO
}
