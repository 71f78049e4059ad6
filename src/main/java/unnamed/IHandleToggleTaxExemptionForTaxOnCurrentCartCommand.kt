package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * Exempts the current cart from one tax, or lifts that exemption (ToggleTaxExemptionForTaxHandler;
 * the tax totals popup calls it). The success carries the recalculated cart.
 */
interface IHandleToggleTaxExemptionForTaxOnCurrentCartCommand {
    suspend fun handle(command: ToggleTaxExemptionArgs): CovaResult<Cart, Any?>
}

/** The tax whose exemption is toggled. */
data class ToggleTaxExemptionArgs(@JvmField val taxId: Uuid)

sealed class ToggleTaxExemptionError {
    /** The current cart is not open for edit. */
    object InvalidState : ToggleTaxExemptionError()

    /** The signed-in user may not exempt taxes. */
    object NotPermitted : ToggleTaxExemptionError()
}

/**
 * The toggle itself, for a user who may or may not exempt taxes: a tax the cart is exempt from
 * (by hand or by the customer's tax group) becomes taxed again, and an automatic exemption lifted
 * this way is kept lifted (autoTaxExemptionOverrides) so the next calculation does not bring it
 * back; any other tax becomes exempt by hand, and a lifted automatic exemption is no longer
 * overridden.
 */
class TaxExemptionPermission(@JvmField val canExemptTaxes: Boolean) : CommandHandler<ToggleTaxExemptionArgs, Cart> {
    override suspend fun handle(cart: Cart, command: ToggleTaxExemptionArgs): CovaResult<Cart, Any?> {
        if (cart.cartStatus !is SaleStatus.OpenForEdit) return Failure(ToggleTaxExemptionError.InvalidState)
        if (!canExemptTaxes) return Failure(ToggleTaxExemptionError.NotPermitted)
        val exemptions = cart.exemptTaxes
        val current = exemptions.exemptTaxes.filter { (it as UuidSource).uuid == command.taxId }
        val updated = if (current.isNotEmpty()) {
            CartTaxExemptions(
                exemptions.exemptTaxes - current.toSet(),
                if (current.any { it !is ManualTaxId }) exemptions.autoTaxExemptionOverrides + command.taxId
                else exemptions.autoTaxExemptionOverrides,
            )
        } else {
            CartTaxExemptions(
                exemptions.exemptTaxes + ManualTaxId(command.taxId),
                exemptions.autoTaxExemptionOverrides - command.taxId,
            )
        }
        return Success(cart.copy(exemptTaxes = updated))
    }
}
