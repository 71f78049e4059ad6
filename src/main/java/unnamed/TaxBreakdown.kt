package unnamed

import kotlin.uuid.Uuid

/**
 * One tax of the cart's tax totals (TaxValues.values): the tax, the amount taxed under it over all
 * lines and the amount of it exempted.
 */
data class TaxBreakdown(@JvmField val taxId: Uuid, @JvmField val taxed: DollarValue, @JvmField val exempt: DollarValue)
