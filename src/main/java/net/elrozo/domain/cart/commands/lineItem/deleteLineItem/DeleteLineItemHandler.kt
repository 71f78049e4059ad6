/*
 * Removes a line item from the current cart. On every call it builds a pipeline from a new
 * ItemFilterAction, cartPipeline and lineItemSource, then runs it with the delete command and the
 * settings from cartStore.
 */
package net.elrozo.domain.cart.commands.lineItem.deleteLineItem

import net.elrozo.domain.cart.pipelines.createPipeline
import unnamed.CartContext
import unnamed.CartRepository2
import unnamed.DeleteLineItemFromCurrentCartCommand
import unnamed.DeleteLineItemPort
import unnamed.ItemFilterAction
import unnamed.CartPipeline
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult

class DeleteLineItemHandler(
  private val cartPipeline: CartContext,
  private val lineItemSource: CartPipeline,
  private val cartStore: CartRepository2,
) : DeleteLineItemPort {

  override suspend fun handle(command: DeleteLineItemFromCurrentCartCommand): CovaResult<Cart, Any?> {
    // Unlike the add path, no ChainedOperation is built, so null takes its place.
    val operationalPipeline = createPipeline(
      ItemFilterAction(),
      cartPipeline,
      lineItemSource,
      null
    )

    return operationalPipeline(command, cartStore.getSettings())
  }

}
