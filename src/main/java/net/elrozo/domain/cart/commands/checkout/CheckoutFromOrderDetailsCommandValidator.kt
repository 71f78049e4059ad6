package net.elrozo.domain.cart.commands.checkout

import unnamed.Cart
import unnamed.CartRepository2
import unnamed.CheckoutCommandValidator
import unnamed.CheckoutFromOrderDetailsCommand
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DialogConfig
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.ISellableHoursInfoSource
import unnamed.IUserPermissionsSource
import unnamed.IValidateOverridableValidations
import unnamed.LambdaFactory
import unnamed.OverrideList
import unnamed.PurchaseLimitsChecker
import unnamed.SaleStatus
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TaxCalculator
import unnamed.TotalsCalculator

/**
 * Checks an order's cart for checkout, with the collaborators CartModule.provideCheckoutCommand
 * passes (the calculation stages among them).
 */
class CheckoutFromOrderDetailsCommandValidator(
    val settingsLoader: CartRepository2,
    val storeLoader: ISellableHoursInfoSource,
    val checkoutClock: DialogConfig,
    val cartLoader: IUserPermissionsSource,
    val pricingService: IValidateOverridableValidations,
    val cartTotals: TotalsCalculator,
    val overrideList: OverrideList,
    val taxCalculator: TaxCalculator,
    val purchaseLimitCalculator: PurchaseLimitsChecker,
    val customerPolicy: LambdaFactory

) : CheckoutCommandValidator {

    /**
     * Checks that the sale is open, validates it for checkout (the line count first) and applies
     * the command's override grants, with the cart's taxes recalculated under them.
     */
    override suspend fun validate(command: CheckoutFromOrderDetailsCommand): CovaResult<Cart, CheckoutValidationFailure> {
        val cart = command.cart
        // Only open sales proceed. Any other status fails with InvalidFulfillmentType before the
        // line items are looked at.
        return when (cart.cartStatus) {
            is SaleStatus.OpenForEdit -> {
                // Settings and sellable hours are loaded only for an open sale.
                val settings = settingsLoader.getSettings()
                val sellableHoursInfo = storeLoader.getSellableHoursInfo()
                val check =
                    CheckoutResults.validateCheckout(
                        cart,
                        settings,
                        sellableHoursInfo,
                        customerPolicy
                    )

                // Overrides are applied only when the checkout check succeeded. Otherwise its
                // failure is carried through unchanged.
                when (check) {
                    is Success -> Success(
                        taxCalculator.calculate(
                            cart.copy(saleOverrideGrants = cart.saleOverrideGrants + command.overrides)
                        )
                    )

                    is Failure -> Failure(check.error as CheckoutValidationFailure)
                }
            }

            else -> Failure(CheckoutValidationFailure.InvalidFulfillmentType.INSTANCE)
        }

    }
}
