package unnamed

import java.math.BigDecimal
import java.util.UUID

/**
 * A payment of a stored cart, a row of cart_payments (keyed by cart and index), in the column
 * order CartTable binds it. CartMappers builds it as PaymentEntity.
 */
data class CartPayment(
    @JvmField val cartId: UUID,
    @JvmField val index: Int,
    @JvmField val paymentId: UUID,
    @JvmField val paymentType: String,
    @JvmField val mappedPaymentMethodId: Int,
    @JvmField val last4: String,
    @JvmField val paymentTransactionId: Long?,
    @JvmField val customerAccountId: UUID?,
    @JvmField val paymentReference: String?,
    @JvmField val amount: BigDecimal,
    @JvmField val excessPaymentAmount: BigDecimal,
    @JvmField val excessPaymentAmountType: String,
    @JvmField val timeTakenUtc: Long,
    @JvmField val drawerId: UUID?,
    @JvmField val takenByUser: Long,
    @JvmField val paymentMethodName: String,
    @JvmField val allowOverPayment: Boolean,
    @JvmField val maxPositiveTransactionAmount: BigDecimal?,
    @JvmField val maxNegativeTransactionAmount: BigDecimal?,
    @JvmField val cardType: String?,
    @JvmField val tip: BigDecimal?,
)
