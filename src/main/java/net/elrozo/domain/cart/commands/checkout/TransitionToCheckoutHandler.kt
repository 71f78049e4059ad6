package net.elrozo.domain.cart.commands.checkout

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.uuid.Uuid
import unnamed.BatchHeader
import unnamed.Cart
import unnamed.CheckoutNotifications
import unnamed.CheckoutRejected
import unnamed.ClosedForEditStatus
import unnamed.CommandHandler
import unnamed.ItemState
import unnamed.ItemTag
import unnamed.OverridableValidationFailed2
import unnamed.OverrideReducer
import unnamed.ResultCombiner
import unnamed.SaveCartCmd
import unnamed.StateChange
import unnamed.TransitionToCheckoutCmd
import net.elrozo.domain.cart.pipelines.CheckoutNotification
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure as Err
import net.elrozo.domain.covaresult.CovaResult.Success as Ok

/**
 * The step run on the current cart: the command's approved overrides are granted (OverrideReducer) and the cart is
 * recalculated; notifications stop the transition, then the checkout validation, the overridable
 * validations and the traceability check run; a cart that passes is closed for edit under a new sale tag (named by
 * its receipt number) and saved.
 */
internal class TransitionToCheckoutHandler(
    private val owner: TransitionToCheckoutCmdHandler,
    private val cartRef: ObjectRef<Cart?>
) : CommandHandler<TransitionToCheckoutCmd, List<StateChange>> {
    override suspend fun handle(cart: Cart, command: TransitionToCheckoutCmd): CovaResult<List<StateChange>, Any?> {
        val currentSettings = owner.repository.getSettings()
        val sellableHours = owner.sellableHours.getSellableHoursInfo()
        val device = owner.deviceData.getDeviceData()

        // The approved states become grants by the signed-in user's permissions, in their name (the first commit's step).
        @Suppress("UNCHECKED_CAST")
        val withGrants = OverrideReducer.reduceOverrides(
            cart, owner.currentUser.getUserPermissions(), currentSettings.logUser as BatchHeader, command.overrides as List<ItemState>
        )
        val calculated = owner.pipeline.calculate(withGrants, currentSettings)
        val notifications = calculated.lines.filterIsInstance<CheckoutNotification>()
        if (notifications.isNotEmpty()) return Err(CheckoutNotifications(notifications))

        // The validation's failure is a CheckoutValidationFailure; any other type makes the cast throw.
        val validation = owner.checkoutStep(calculated.cart, currentSettings, sellableHours, owner.logger)
        if (validation is Err) return Err(CheckoutRejected(validation.error as CheckoutValidationFailure))

        // The overridable validations, with the settings' switches as the order save passes them; the
        // command's overrides are the ones already authorized. What still needs an override is refused.
        val overridable = (owner.validators as ResultCombiner).combineResults(
            calculated.cart, command.overrides, currentSettings.preventSalesWithExpiredMedicalId,
            currentSettings.minAgeRequiredForRec, currentSettings.minAgeRequiredForMed,
            currentSettings.isDoseSpotActivated, currentSettings.shouldTreatPurchaseLimitsAsErrors
        )
        if (overridable is Err) return Err(CheckoutRejected(OverridableValidationFailed2(overridable.error as List<*>)))

        val traced = owner.traceability.validateWithSyncSale(calculated.cart)
        if (traced is Err) return Err(traced.error)

        val checkedOutCart = (traced as Ok).value.copy(
            cartStatus = ClosedForEditStatus(
                ItemTag(Uuid.random(), owner.receiptNumberGenerator.generate(device, currentSettings.eventTime))
            )
        )
        // cartRef is set only on success, so the handler sees null after any failure.
        cartRef.element = checkedOutCart
        return Ok(listOf(SaveCartCmd(checkedOutCart)))
    }
}
