/*
 * Runs the checkout transition on the current cart through the cart context and turns the
 * reducer's outcome into a result for the caller. This handler holds the collaborators, and
 * TransitionToCheckoutHandler reads them through its owner reference. The step writes the
 * checked-out cart into a shared reference, which handle reads only after reduce succeeds.
 */
package net.elrozo.domain.cart.commands.checkout

import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.Cart
import unnamed.CartContext
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.CurrentSettings
import unnamed.IProvideDeviceData
import unnamed.ISellableHoursInfoSource
import unnamed.ITransitionToCheckout
import unnamed.IUserPermissionsSource
import unnamed.IValidateOverridableValidations
import unnamed.LambdaFactory
import unnamed.ReceiptNumberGenerator
import unnamed.SellableHoursInfo
import unnamed.TransitionError
import unnamed.TransitionToCheckout2
import unnamed.TransitionToCheckoutCmd
import unnamed.ValidateInvoicePostPayment
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure as Err
import net.elrozo.domain.covaresult.CovaResult.Success as Ok

/**
 * Moves the current cart to checkout, with the collaborators CartModule.providesITransitionToCheckout
 * passes (the pipeline first, then the cart context). checkoutStep is the checkout validation
 * (validateTransitionToCheckoutCommands), run on each transition.
 */
internal class TransitionToCheckoutCmdHandler(
    val pipeline: CartPipeline,
    val context: CartContext,
    val repository: CartRepository2,
    val deviceData: IProvideDeviceData,
    val sellableHours: ISellableHoursInfoSource,
    val currentUser: IUserPermissionsSource,
    val checkoutStep: (Cart, CurrentSettings, SellableHoursInfo, LambdaFactory?) -> CovaResult<Any?, Any?>,
    val validators: IValidateOverridableValidations,
    val receiptNumberGenerator: ReceiptNumberGenerator,
    val traceability: ValidateInvoicePostPayment,
    val logger: LambdaFactory
) : ITransitionToCheckout {

    /**
     * A success carries the cart, the tag of its closed-for-edit status and its sale override
     * grants. The cast to ClosedForEditStatus throws if the status has any other type.
     */
    override suspend fun handle(command: TransitionToCheckoutCmd): CovaResult<TransitionToCheckout2, TransitionError> {
        // The reducer stores the cart it moved to checkout here; it stays null after any failure.
        val cartRef = ObjectRef<Cart?>()
        // Passing this lets the step read the repository, pipeline, validators, receipt number
        // generator and other fields of this handler.
        val handler = TransitionToCheckoutHandler(this, cartRef)
        // A failure's error is cast to TransitionError, so an error of any other type throws
        // ClassCastException.
        return when (val result = context.reduce(handler, command)) {
            is Ok -> {
                val cart = cartRef.element
                // A success that stored no cart is reported as MappingFailed instead of throwing.
                if (cart == null) Err(TransitionError.MappingFailed)
                else Ok(TransitionToCheckout2(cart, cart.cartStatus.let { (it as unnamed.ClosedForEditStatus).tag }, cart.saleOverrideGrants))
            }
            is Err -> Err(result.error as TransitionError)
        }
    }
}
