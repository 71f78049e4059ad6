package unnamed

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import net.elrozo.domain.cart.commands.orders.calculateOrderCart

/**
 * Saves the current cart as an order. The order's fulfilment is checked first on the cart as it
 * stands ([validateFulfilment]); the cart then becomes the order and is recalculated by the
 * project's save step ([calculateOrderCart], SaveCurrentCartAsOrderStep), and the overridable
 * validations run on the calculated cart ([validateCalculated], given the settings' validation
 * switches). Only a cart that passes is saved.
 */
class SaveCurrentCartAsOrderCommandHandler(
    val cartContext: CartContext,
    val runtime: CartPipeline,
    val repository: CartRepository2,
    val currentUser: IUserPermissionsSource,
    val deviceData: IProvideDeviceData,
    val validators: IValidateOverridableValidations,
    val validateFulfilment: (Cart, InvoicePlaceholder) -> CovaResult<Unit, Any?>,
    val validateCalculated: (CalculatedCart, IValidateOverridableValidations, List<Any?>, Boolean, Int, Int, Boolean, Boolean) -> CovaResult<CalculatedCart, Any?>,
    val receiptNumberGenerator: ReceiptNumberGenerator,
) : ISaveCartCommand {

    override suspend fun handle(command: SaveCurrentCartAsOrderCommand): CovaResult<Cart, Any?> {
        val step = SaveStep()
        return when (val result = cartContext.reduce(step, command)) {
            is Success -> Success(step.saved!!)
            is Failure -> result
        }
    }

    private inner class SaveStep : CommandHandler<SaveCurrentCartAsOrderCommand, List<StateChange>> {
        var saved: Cart? = null

        override suspend fun handle(cart: Cart, command: SaveCurrentCartAsOrderCommand): CovaResult<List<StateChange>, Any?> {
            val checked = validateFulfilment(cart, command.orderFulfillmentType)
            if (checked is Failure) return checked

            // The order details and grants go on the cart and it is recalculated as the project's
            // save step does it (SaveCurrentCartAsOrderStep); only the checks around it differ here.
            val (calculated, settings) = calculateOrderCart(cart, command, repository, deviceData, receiptNumberGenerator, runtime, currentUser)
            return when (val validated = validateCalculated(
                calculated,
                validators,
                command.saleOverrides,
                settings.preventSalesWithExpiredMedicalId,
                settings.minAgeRequiredForRec,
                settings.minAgeRequiredForMed,
                settings.isDoseSpotActivated,
                settings.shouldTreatPurchaseLimitsAsErrors,
            )) {
                is Failure -> validated
                is Success -> {
                    saved = validated.value.cart
                    Success(listOf(SaveCartCmd(validated.value.cart)))
                }
            }
        }
    }
}
