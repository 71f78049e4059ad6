package unnamed

import kotlin.uuid.Uuid

/**
 * A tax as the cart knows it (the values of Cart.taxDetails, keyed by TaxKey; see
 * ProductDetailsMapper, which builds them from a product's enabled taxes): its display name, its
 * id, how it is charged and the layer it is applied in.
 */
data class TaxDetail(
    @JvmField val name: String,
    @JvmField val uuid: Uuid,
    @JvmField val rate: TaxRate,
    @JvmField val layer: Int,
)
