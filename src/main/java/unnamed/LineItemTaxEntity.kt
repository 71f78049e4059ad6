package unnamed

import java.math.BigDecimal
import java.util.UUID

/**
 * A tax of a stored cart line, a row of cart_lineItem_tax (keyed by line and tax): the amount and
 * whether the line is exempt from it.
 */
data class LineItemTaxEntity(
    @JvmField val lineItemId: String,
    @JvmField val taxId: UUID,
    @JvmField val amount: BigDecimal,
    @JvmField val isExempt: Boolean,
)
