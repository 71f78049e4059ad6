/*
 * Turns a string resource id into text using StringUtils.getString.
 */
package com.dorlelia.pos.utilities.receiptsV2

import unnamed.StringUtils

class ReferencedRefundMessageInvoiceReceipt2 : (Int) -> String {
    override fun invoke(resId: Int): String = StringUtils.getString(resId)
}
