package com.dorlelia.pos.utilities.receiptsV2

import unnamed.StringUtils

/**
 * Resolves a string resource id to its text.
 */
class ReferencedRefundMessageInvoiceEmail1 : (Int) -> String {
    /**
     * Can be passed wherever an (Int) -> String resource lookup is expected.
     */
    override fun invoke(resId: Int): String = StringUtils.getString(resId)
}
