package unnamed

import kotlin.uuid.Uuid

/** One tax on a refunded line: its name, rate, order of application, the amount given back and the tax id. */
data class RefundLineTax(
    @JvmField val name: String,
    @JvmField val rate: TaxRate,
    @JvmField val order: Int,
    @JvmField val amount: Money,
    @JvmField val isExempt: Boolean,
    @JvmField val taxId: Uuid,
)
