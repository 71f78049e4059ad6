package unnamed

import kotlin.uuid.Uuid

/**
 * One row of the cart list: the cart's id and name, the sum of its lines and whether it is the
 * current cart (see CartSummaryMapper).
 */
data class CartSummary(
    @JvmField val cartId: Uuid,
    @JvmField val cartName: String?,
    @JvmField val subtotal: DollarValue,
    @JvmField val isCurrentCart: Boolean,
)
