package unnamed

import java.math.BigDecimal
import java.time.Instant
import java.util.UUID

/**
 * A Springbig loyalty reward applied to a stored cart's invoice, a row of
 * cart_springbigloyalty_invoiceapplied (keyed by cart and position).
 */
data class SpringBigInvoiceAppliedEntity(
    @JvmField val cartId: UUID,
    @JvmField val position: Int,
    @JvmField val type: String,
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val redemptionId: Long,
    @JvmField val value: BigDecimal,
    @JvmField val appliedTime: Instant,
    @JvmField val discountType: String,
    @JvmField val discountAmount: BigDecimal?,
    @JvmField val pointsUsed: Long?,
)
