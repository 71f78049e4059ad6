package net.elrozo.domain.cart.commands.checkout

import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.Cart
import unnamed.CartChecks
import unnamed.CartRepository2
import unnamed.CheckoutCommandValidator
import unnamed.CheckoutFromOrderDetailsCommand
import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure
import unnamed.CheckoutValidator
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DialogConfig
import unnamed.DiscountRules
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.InventoryChecker
import unnamed.LambdaFactory
import unnamed.LineCountMismatch
import unnamed.OverrideList
import unnamed.OverrideReducer
import unnamed.SaleStatus
import unnamed.StoreLoader
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.UserAuthorization
import com.dorlelia.pos.salesv2.carts.persistence.UserPermissionsProvider

class CheckoutFromOrderDetailsCommandValidator(
    val settingsLoader: CartRepository2,
    val storeLoader: StoreLoader,
    val checkoutClock: DialogConfig,
    val cartLoader: UserPermissionsProvider,
    val pricingService: CheckoutValidator,
    val orderRepository: UserAuthorization,
    val taxCalculator: OverrideList,
    val discountRules: DiscountRules,
    val inventoryChecker: InventoryChecker,
    val customerPolicy: LambdaFactory

) : CheckoutCommandValidator {

    /**
     * Checks that the sale is open and its line count is valid, validates it for checkout
     * and applies the command's overrides before the remaining validation steps.
     */
    suspend fun validate(command: CheckoutFromOrderDetailsCommand): CovaResult<Cart, CheckoutValidationFailure> {
        val cart = command.cart
        // Only open sales proceed. Any other status fails with InvalidFulfillmentType before the
        // line items are looked at.
        return when (cart.cartStatus) {
            is SaleStatus.OpenForEdit -> {
                // A failed size check is reported as LineCountMismatch with the cart's line count.
                // Nothing is loaded in that case.
                val sizeCheck = CartChecks.checkListSize(cart.lineItems)

                when (sizeCheck) {
                    is Success -> {

                        // Settings, sellable hours and permissions are loaded only after the line
                        // count passes.
                        val settings = settingsLoader.getSettings()
                        val sellableHoursInfo = storeLoader.getSellableHoursInfo()
                        val userPermissions = cartLoader.getUserPermissions()
                        val check =
                            CheckoutResults.validateCheckout(
                                cart,
                                settings,
                                sellableHoursInfo,
                                customerPolicy
                            )

                        // Check failures are wrapped so that every branch returns
                        // CheckoutValidationFailure.
                        val checkResult =
                            when (check) {
                                is Success -> Success(check.value)
                                is Failure -> Failure(
                                    CheckoutValidationFailure(
                                        check.value
                                    )
                                )
                            }

                        // Overrides are reduced only when the checkout check succeeded. Otherwise
                        // its failure is carried through unchanged.
                        val reduced = when (checkResult) {
                            is Success -> Success(
                                OverrideReducer.reduceOverrides(
                                    command.cart, userPermissions, settings.overridePolicy, command.overrides
                                )
                            )

                            is Failure -> Failure(checkResult.value)
                        }

                        // SettingsValidationStep only transforms a successful value.
                        // FinalValidationStep runs after it and can still turn the result into a
                        // failure.
                        val result = reduced.mapSuspend(SettingsValidationStep(this, settings))

                        result.flatMapSuspend(FinalValidationStep(this, command, settings))
                    }

                    is Failure -> Failure(
                        CheckoutValidationFailure(
                            LineCountMismatch(
                                command.cart.lineItems.size
                            )
                        )
                    )
                }
            }

            else -> Failure(CheckoutValidationFailure(CheckoutError.InvalidFulfillmentType))
        }

    }
}
