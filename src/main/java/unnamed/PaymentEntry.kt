package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.time.Instant

/**
 * A payment taken on an order (Order2.payments), in the form PaymentMapper reads it (OrderMapper
 * builds it from the order service's payment, OrderMapper2 writes it back, in this order): the
 * amount taken and the tip (null when absent), when it was applied, the payment method (named
 * tender) it maps to, the card's last four digits (giftCard), the payment's external reference,
 * the tender's name, the payment type (tenderType, e.g. "CovaPayAdyenOnline") and the card type
 * (promotionIds).
 */
data class PaymentEntry(
    @JvmField val amount: BigDecimal,
    @JvmField val tipAmount: BigDecimal?,
    @JvmField val createdAt: Instant,
    @JvmField val namedTenderId: Int,
    @JvmField val giftCard: String?,
    @JvmField val extRef: String?,
    @JvmField val namedTenderDescription: String,
    @JvmField val tenderType: String?,
    @JvmField val promotionIds: String?,
)
