package unnamed

import java.math.BigDecimal
import java.util.UUID

/**
 * A tax applied to a stored cart, a row of cart_taxDetails (keyed by cart and tax): its name,
 * rate, layer and type. CartMappers builds it as DiscountEntity.
 */
data class TaxDetailsEntity(
    @JvmField val cartId: UUID,
    @JvmField val name: String,
    @JvmField val taxId: UUID,
    @JvmField val rate: BigDecimal,
    @JvmField val layer: Int,
    @JvmField val taxType: String,
)
