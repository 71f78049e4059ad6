package unnamed

import kotlin.uuid.Uuid

/**
 * A cart line as the purchase-limit gauges see it (see ProductFull.toDomainCart and
 * IGetGauges.getGauges): the catalog item, its UPC or SKU, its specifications by key, the
 * quantity, the description and the package's cannabinoid ranges.
 */
data class LineItem(
    @JvmField val catalogId: Uuid,
    @JvmField val upcOrSku: String,
    @JvmField val specifications: Map<SpecKey, Specification2>,
    @JvmField val quantity: UtilityBase,
    @JvmField val description: String,
    @JvmField val cannabinoids: List<CannabinoidValue>,
)
