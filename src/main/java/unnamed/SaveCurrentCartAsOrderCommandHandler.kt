package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * Saves the current cart as an order. The order's fulfilment is checked first on the cart as it
 * stands ([validateFulfilment]); the cart then gets the order details (a new order: id, receipt
 * number, device, first status; an order saved again: the fulfilment now chosen) and the command's
 * sale-override grants, is recalculated, and the overridable validations run on the calculated cart
 * ([validateCalculated], given the settings' validation switches). Only a cart that passes is saved.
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
            val fulfilment = command.orderFulfillmentType
            val checked = validateFulfilment(cart, fulfilment)
            if (checked is Failure) return checked

            val settings = repository.getSettings()
            val device = deviceData.getDeviceData()
            val now = settings.eventTime
            val user = settings.logUser as BatchHeader
            val orderInfo = cart.metaData.findInvoiceInfo()
            val keptMetaData = cart.metaData.filter { it !is OrderTotals }
            val newMetaData = if (orderInfo == null) {
                keptMetaData + InvoiceInfo(
                    Uuid.random(),
                    receiptNumberGenerator.generate(device, now),
                    fulfilment,
                    AndroidDevice(device.deviceName),
                    now,
                    user,
                    Uuid.random(),
                    null,
                    Variant2.Primary.INSTANCE,
                    null,
                    null
                )
            } else {
                keptMetaData + OrderTotals(fulfilment, now, user, Uuid.random())
            }
            val orderCart = cart.copy(
                metaData = newMetaData,
                saleOverrideGrants = cart.saleOverrideGrants + command.saleOverrides
            )
            val calculated = runtime.calculate(orderCart, settings)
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
