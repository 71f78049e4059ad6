/*
 * Takes an Alpine IQ discount off the cart, refunding its redemption first. invoke passes the
 * command to pipeline.reduce with an inline handler. That handler checks that the cart is open for
 * edit, asks the refunder to refund the redemption, then recalculates a copy of the cart without
 * the discount and returns a save-cart state change. The recalculated cart is kept in a shared
 * reference so that invoke can return it when the reduction succeeds. On failure, the error is
 * cast back to the removal failure type.
 */
package net.elrozo.domain.cart.commands.alpineIqLoyalty

import unnamed.AlpineIqDiscountRemovalFailure
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.Cart
import unnamed.CommandHandler
import unnamed.CompanyId
import unnamed.LocationId
import unnamed.LoyaltyRedemptionRefunder
import unnamed.RemoveAlpineIqDiscountCommand
import unnamed.SaleStatus
import unnamed.SaveCartCmd
import unnamed.StateChange
import kotlin.jvm.internal.Ref
import net.elrozo.domain.cart.RemoveDiscountCommandHandler
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

class RemoveAlpineIqDiscountHandler(
    private val pipeline: unnamed.CartContext,
    private val context: CartPipeline,
    private val persistence: CartRepository2,
    private val dataService: LoyaltyRedemptionRefunder,
) : RemoveDiscountCommandHandler {

    override suspend fun invoke(cmd: RemoveAlpineIqDiscountCommand): CovaResult<Cart, AlpineIqDiscountRemovalFailure> {
        val cartRef = Ref.ObjectRef<Cart?>()
        val removal = pipeline.reduce(object : CommandHandler<RemoveAlpineIqDiscountCommand, List<StateChange>> {
            override suspend fun handle(cart: Cart, command: RemoveAlpineIqDiscountCommand): CovaResult<List<StateChange>, Any?> {
                if (cart.cartStatus !is SaleStatus.OpenForEdit) return Failure(AlpineIqDiscountRemovalFailure.CartInInvalidState)
                // The refund comes once the cart is known open for edit. If it fails, its error is
                // returned and the cart is left unchanged, so the discount is never removed without a
                // refund. The refund names the sale and the reward as the redemption did.
                val refund = dataService.refundRedemption1(
                    CompanyId(cmd.companyId),
                    LocationId(cmd.locationId),
                    cmd.customerId,
                    cmd.redemptionId,
                    cmd.discount.id,
                    cmd.discount.externalId
                )
                if (refund is Failure) return Failure(AlpineIqDiscountRemovalFailure.RefundFailed)
                // The discount is taken out of a copy, and the whole cart is recalculated with the
                // current settings so that its totals reflect the change.
                val recalculated = context.calculate(
                    cart.copy(alpineIqDiscounts = cart.alpineIqDiscounts - command.discount),
                    persistence.getSettings()
                ).cart
                // Written only just before the handler's success, and the Success branch below
                // reads it with !!.
                cartRef.element = recalculated
                return Success(listOf(SaveCartCmd(recalculated)))
            }
        }, cmd)
        return when (removal) {
            is Success -> Success(cartRef.element!!)
            is Failure -> Failure(removal.error as AlpineIqDiscountRemovalFailure)
        }
    }
}
