/*
 * Applies an update-line-item command to a given cart. Carts not open for edit are rejected at
 * once. Otherwise the full product for the original line item is looked up, passed through
 * LineItemUpdateMapper, and the result is applied to the cart by LambdaDispatcher2.
 */
package net.elrozo.domain.cart.commands.lineItem.updateLineItem

import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map
import unnamed.Cart
import unnamed.CommandHandler
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DialogConfig
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.LambdaDispatcher2
import unnamed.LineItemUpdateMapper
import unnamed.ProductError
import unnamed.ProductFull
import net.elrozo.domain.covaresult.Result2
import unnamed.SaleStatus
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.UpdateLineItemOnCurrentCartCommand

internal class HandleUpdateLineItemOnCurrentCartCommand(
    private val cartRepository: DialogConfig,
) : CommandHandler<UpdateLineItemOnCurrentCartCommand, Cart> {
    override suspend fun handle(
        cart: Cart,
        command: UpdateLineItemOnCurrentCartCommand
    ): CovaResult<Cart, Any?> {
        // Any status other than OpenForEdit returns this error before the repository is queried.
        if (cart.cartStatus !is SaleStatus.OpenForEdit) return ErrorResult(UpdateLineItemResult.PriceChanged.INSTANCE)
        // If getProductFull returns null, the safe calls skip both mapping steps and the elvis
        // returns the cart unchanged as a success.
        return cartRepository.getProductFull(command.originalLineItem.uuid)
            ?.let { lookup ->
                // Translate the repository's lookup error into this command's result
                when (lookup) {
                    is SuccessResult -> SuccessResult(lookup.value)
                    is ErrorResult -> when (lookup.error) {
                        ProductError.NotFound -> ErrorResult(UpdateLineItemResult.ItemLocked.INSTANCE)
                    }
                }
            }
            ?.flatMap { LineItemUpdateMapper(command, 0).invoke(it) as CovaResult<Any?, Any?> }
            ?.map { LambdaDispatcher2(cart, command, 4).invoke(it) as Cart }
            ?: SuccessResult(cart)
    }
}
