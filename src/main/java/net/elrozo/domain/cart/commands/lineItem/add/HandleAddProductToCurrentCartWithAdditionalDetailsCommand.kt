/*
 * Handles one step of adding a product to the cart. It rejects carts that are not open for edit,
 * then looks up the full product. A failed lookup is mapped to an AddLineItemResult error, and a
 * found product is passed to lineItemAddedStep with the request and cart.
 */
package net.elrozo.domain.cart.commands.lineItem.add

import kotlin.uuid.ExperimentalUuidApi
import net.elrozo.domain.covaresult.flatMapSuspend
import unnamed.Cart
import unnamed.CommandHandler
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.LineItemRequest
import unnamed.ProductError
import unnamed.SaleStatus
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.DialogConfig

@OptIn(ExperimentalUuidApi::class)
class HandleAddProductToCurrentCartWithAdditionalDetailsCommand(
  private val lineItemStore: DialogConfig
) : CommandHandler<LineItemRequest, Cart> {

  override suspend fun handle(
    cart: Cart,
    request: LineItemRequest
  ): CovaResult<Cart, Any?> {
    // Any status other than OpenForEdit fails before the product is looked up.
    if (cart.cartStatus !is SaleStatus.OpenForEdit) {
      return Failure(AddLineItemResult.ProductUnavailable.INSTANCE)
    }

    val productId = request.productId
    // A null lookup ends the step with the cart returned unchanged as a success.
    val productResult = lineItemStore.getProductFull(productId) ?: return Success(cart)

    val result = when (productResult) {
      is Success -> Success(productResult.value)
      is Failure -> when (productResult.error) {
        ProductError.NotFound -> Failure(AddLineItemResult.LimitExceeded.INSTANCE)
      }
    }

    // The step runs only when the lookup succeeded; a Failure passes through unchanged.
    return result.flatMapSuspend(lineItemAddedStep(request, cart))
  }
}
