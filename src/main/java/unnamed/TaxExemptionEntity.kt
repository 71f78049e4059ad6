package unnamed

import java.util.UUID

/**
 * A tax the stored cart is exempt from, a row of cart_taxExemptions (keyed by cart and tax), and
 * whether the exemption was applied automatically.
 */
data class TaxExemptionEntity(
    @JvmField val cartId: UUID,
    @JvmField val taxId: UUID,
    @JvmField val isAutoExempt: Boolean,
)
