package unnamed

import com.dorlelia.pos.models.taxes.InvoiceTax
import com.ionspin.kotlin.bignum.decimal.BigDecimal

/*
 * A completed sale's taxes (CompletedInvoice.taxes) are InvoiceTax. The kinds below are the
 * rate kinds that InvoiceTax has none of: each keeps the tax's rate ([value]) and its place in the
 * order taxes are applied ([priority]). A refund maps each back to the tax rate it gives back
 * (SwitchingLambda case 24).
 */

/** A tax charged as a percentage ([value]) of the sold-at price. */
class PercentSaleTax(
    taxId: String,
    displayName: String,
    @JvmField val priority: Int,
    @JvmField val value: BigDecimal,
) : InvoiceTax(taxId, displayName, false)

/** A tax charged as a flat amount ([value]). */
class FlatSaleTax(
    taxId: String,
    displayName: String,
    @JvmField val priority: Int,
    @JvmField val value: BigDecimal,
) : InvoiceTax(taxId, displayName, false)

/** A percentage tax ([value]) charged on the price with the taxes before it included. */
class CompoundSaleTax(
    taxId: String,
    displayName: String,
    @JvmField val priority: Int,
    @JvmField val value: BigDecimal,
) : InvoiceTax(taxId, displayName, true)
