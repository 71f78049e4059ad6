package net.elrozo.domain.cart.commands.checkout

import kotlin.jvm.internal.Ref.ObjectRef
import net.elrozo.domain.covaresult.flatMapSuspend
import unnamed.Cart
import unnamed.CartChangedEvent
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ICartReducer
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.TransitionToCheckoutCmd
import unnamed.TransitionToCheckoutSalesFailure

internal class TransitionToCheckoutHandler(
    private val owner: TransitionToCheckoutCmdHandler,
    private val originalCommand: TransitionToCheckoutCmd,
    private val lines: ObjectRef<List<Any>>,
    private val tags: ObjectRef<Set<Any>>,
    private val cartRef: ObjectRef<Cart?>
) : ICartReducer<TransitionToCheckoutCmd> {
    override suspend fun handle(originCart: Cart, command: TransitionToCheckoutCmd): Result2 {
        val taxInfo = owner.taxes.getTaxes()
        val currentSettings = owner.repository.getSettings()

        val resultOrValidationFailure = owner.checkoutStep(originCart, currentSettings, taxInfo, owner.logger)

        // A failure from checkoutStep is wrapped as a sales failure. The cast throws if that error
        // is not a CheckoutStepError.
        val resultOfValidation = when (resultOrValidationFailure) {
            is SuccessResult -> SuccessResult(resultOrValidationFailure.value)
            is ErrorResult -> ErrorResult(
                TransitionToCheckoutSalesFailure(resultOrValidationFailure.error as CheckoutStepError)
            )
        }

        // Each step runs only if the one before it succeeded. publish reads lines.element after
        // the validator, which was handed the same reference.
        val checkoutResult = resultOfValidation.flatMapSuspend { validated ->
            owner.validator.checkout(originCart, validated, currentSettings, originalCommand, command, lines, tags, this)
        }.flatMapSuspend { checkedOutCart ->
            owner.notifier.publish(checkedOutCart, lines.element)
        }

        return when (checkoutResult) {
            is SuccessResult -> {
                val cart = checkoutResult.value as Cart
                // cartRef is set only on success, so the mapper built in the outer handler sees
                // null after any failure.
                cartRef.element = cart
                SuccessResult(listOf(CartChangedEvent(cart)))
            }
            is ErrorResult -> ErrorResult(checkoutResult.error)
        }
    }

}
