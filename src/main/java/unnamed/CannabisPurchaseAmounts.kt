package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * A customer's cannabis purchases over one period, in the big-decimal library's numbers, as
 * CovaLoopingApplicationService builds it from the looping service's amounts and the purchase
 * limit rules take it. Each absent amount stays null.
 */
data class CannabisPurchaseAmounts(
    val period: String,
    val totalThcContent: BigDecimal?,
    val flowerEquivalency: BigDecimal?,
    val flower: BigDecimal?,
    val concentrate: BigDecimal?,
    val edible: BigDecimal?,
)
