package unnamed

import java.math.BigDecimal
import java.util.UUID

/**
 * A gift card activation of a stored cart, a row of cart_gift_card_activations (keyed by cart and
 * index): the card, the amount and the transaction it asks for, and the balance once done.
 */
data class TransactionRequestDto(
    @JvmField val cartId: UUID,
    @JvmField val index: Int,
    @JvmField val activationType: String,
    @JvmField val giftCardNumber: String?,
    @JvmField val giftCardDisplayName: String,
    @JvmField val amount: BigDecimal,
    @JvmField val referenceCount: Int,
    @JvmField val transactionType: String,
    @JvmField val finalBalance: BigDecimal?,
)
