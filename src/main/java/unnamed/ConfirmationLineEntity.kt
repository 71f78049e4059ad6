package unnamed

import java.math.BigDecimal
import java.util.UUID

/**
 * A scan-to-confirm line of a stored cart, a row of cart_confirmation_lines (keyed by cart and
 * index): the item, its prices and quantity, and the confirmed state's name with the confirmed
 * count where the state has one. CartMappers builds it as CartConfirmationLineEntity.
 */
data class ConfirmationLineEntity(
    @JvmField val cartId: UUID,
    @JvmField val index: Int,
    @JvmField val catalogId: UUID,
    @JvmField val name: String,
    @JvmField val sku: String?,
    @JvmField val soldAtPrice: BigDecimal,
    @JvmField val unitPrice: BigDecimal,
    @JvmField val quantityType: String,
    @JvmField val quantityValue: BigDecimal,
    @JvmField val packageNumber: String?,
    @JvmField val batch: String?,
    @JvmField val confirmedStatusType: String,
    @JvmField val confirmedStatusValue: Int?,
)
