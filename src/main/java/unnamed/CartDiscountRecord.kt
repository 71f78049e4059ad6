package unnamed

import java.math.BigDecimal
import java.util.UUID

/**
 * A stored cart's discount: its reason code, the amount (dollars or percent) and its type
 * ("Dollar" or "Percent").
 */
data class CartDiscountRecord(
    @JvmField val reasonCodeId: UUID?,
    @JvmField val amount: BigDecimal,
    @JvmField val type: String,
)
