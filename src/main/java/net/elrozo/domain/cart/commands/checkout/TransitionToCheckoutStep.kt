/*
 * Runs one checkout transition as a suspending function of Unit: it reduces overrides,
 * recalculates the cart, publishes the calculation's notifications and grants through the two
 * references, checks the result, and then builds the cart to return. The references are set before
 * the result is checked, so a caller can read them after a failed step too. Anything that reads
 * the notifications reference, such as TransitionToCheckoutValidationStep, depends on this step
 * having run first.
 */
package net.elrozo.domain.cart.commands.checkout

import kotlin.jvm.internal.Ref
import net.elrozo.domain.cart.models.SaleUIStateForMetrics
import net.elrozo.domain.cart.pipelines.Pipeline
import net.elrozo.domain.covaresult.flatMapSuspend
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult
import unnamed.CurrentSettings
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.OverrideReducer
import unnamed.SaleOverrideGrant
import unnamed.SaleUiStateMetric
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TransitionToCheckoutCmd
import unnamed.TransitionToCheckoutFailure
import unnamed.withDeviceAndSale

/**
 * Recalculates the cart with the command's overrides and checks it for checkout.
 * The notifications and override grants of the calculation are written to the shared references.
 * Without notifications the cart is stamped with device and sale data and, if present,
 * the sale UI state for metrics.
 */
internal class TransitionToCheckoutStep(
    private val handler: TransitionToCheckoutCmdHandler,
    private val currentCart: Cart,
    private val currentSettings: CurrentSettings,
    private val cmd: TransitionToCheckoutCmd,
    val notifications: Ref.ObjectRef<List<Pipeline>>,
    val saleOverrideGrants: Ref.ObjectRef<Set<SaleOverrideGrant>>,
    private val command: TransitionToCheckoutCmd,
    private val checkoutHandler: TransitionToCheckoutHandler
) : suspend (Unit) -> CovaResult<Cart, TransitionToCheckoutFailure> {

    /**
     * The Unit argument is ignored. All input comes from the constructor.
     */
    override suspend operator fun invoke(unit: Unit): CovaResult<Cart, TransitionToCheckoutFailure> {
        val userPermissions = handler.promotions.getUserPermissions()
        val deviceData = handler.discounts.getDeviceData()
        // Only the overrides that pass the user's permissions and the settings' override policy
        // reach the calculation.
        val reducedCart = OverrideReducer.reduceOverrides(
            currentCart,
            userPermissions,
            currentSettings.overridePolicy,
            cmd.overrides
        )
        val calculated = handler.context.calculate(reducedCart, currentSettings)

        // These writes happen before any check, so later steps see this calculation's output and
        // not a stale value.
        notifications.element = calculated.notifications
        saleOverrideGrants.element = calculated.cart.saleOverrideGrants
        val validator = handler.validators
        val overrides = command.overrides

        val result = CheckoutResults.buildCartResult(
            calculated,
            validator,
            overrides,
            currentSettings.enforceLimits,
            currentSettings.maxLineCount,
            currentSettings.maxQuantity,
            currentSettings.showSummary,
            currentSettings.roundTotals
        )
        // Only the failure side changes type. Its error is wrapped in TransitionToCheckoutFailure.
        val mapped = when (result) {
            is Success -> Success(result.value)
            is Failure -> Failure(TransitionToCheckoutFailure(result.value))
        }

        // The value from buildCartResult is discarded. The returned cart is always built from
        // calculated.cart.
        return mapped.flatMapSuspend { _ ->
            if (notifications.element.isEmpty()) {
                // The device id comes from the device data fetched at the start, and the sale
                // comes from the handler's clock.
                val stamped = handler.shipping.withDeviceAndSale(
                    deviceData.deviceId, handler.clock().sale,
                    calculated.cart
                )
                val saleUiState: SaleUIStateForMetrics? = cmd.salesUIState
                // A SaleUiStateMetric, pairing the state with the sort type, is appended only when
                // a UI state was supplied.
                val finalCart = if (saleUiState != null) {
                    stamped.copy(
                        metaData = stamped.metaData +
                                SaleUiStateMetric(saleUiState, cmd.saleSortType)
                    )
                } else {
                    stamped
                }
                Success(finalCart)
            } else {
                // With notifications present, the calculated cart is returned without device, sale
                // or metric stamping.
                Success(calculated.cart)
            }
        }
    }
}
