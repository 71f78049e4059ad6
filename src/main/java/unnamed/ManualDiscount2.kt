package unnamed

import kotlin.uuid.Uuid

/**
 * The manual discount asked for on a line: how it discounts (dollars on the line, dollars per
 * unit or a percent; see CartMappers.priceFromType) and the discount reason's id, if one was given.
 */
data class ManualDiscount2(@JvmField val mode: DiscountMode, @JvmField val uuid: Uuid?)
