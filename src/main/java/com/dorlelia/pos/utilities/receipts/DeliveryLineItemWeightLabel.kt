package com.dorlelia.pos.utilities.receipts

import java.math.BigDecimal
import unnamed.LineItem2
import com.ionspin.kotlin.bignum.decimal.toJavaBigDecimal

/**
 * Net weight text of a line item, empty when its net weight amount is zero.
 */
internal class DeliveryLineItemWeightLabel(private val lineItem: LineItem2) {
    /**
     * compareTo is used instead of equals, so a zero of any scale, such as 0.00, still yields "".
     */
    operator fun invoke() = if (lineItem.netWeightAmount.toJavaBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
        ""
    } else {
        "${lineItem.netWeightAmount.toJavaBigDecimal()}${lineItem.netWeightUnit}"
    }
}
