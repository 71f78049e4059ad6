/*
 * Adds a product to a cart only while its status is OpenForEdit. The product is looked up in the
 * catalog, rejected when not found or when it has no prices, converted with toAddLineItem, and
 * then handed to TryAddProductToCurrentCartStep together with the command, this handler and the
 * cart. Any other status gives Failure(AddLineItemError.Full.INSTANCE).
 */
package net.elrozo.domain.cart.commands.lineItem.add

import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemCommand
import net.elrozo.domain.covaresult.CovaResult
import unnamed.CommandHandler
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.ProductError
import unnamed.DialogConfig
import unnamed.ResultMapper
import unnamed.SaleStatus
import net.elrozo.domain.covaresult.CovaResult.Success

class AddLineItemHandler(
  private val cartCatalog: DialogConfig,
) : CommandHandler<AddLineItemCommand, Cart> {

  override suspend fun handle(cart: Cart, command: AddLineItemCommand): CovaResult<Cart, Any?> {
    return when (cart.cartStatus) {
      is SaleStatus.OpenForEdit -> {
        // Without a lookup result the cart is passed on unchanged as a success
        val product = cartCatalog.getProductFull(command.productId) ?: return Success(cart)
        // Only ProductError.NotFound is mapped, and it becomes
        // Failure(AddLineItemError.Duplicate.INSTANCE); a successful lookup is rewrapped with its
        // value.
        val found = when (product) {
          is Success -> Success(product.value)
          is Failure -> when (product.error) {
            ProductError.NotFound -> Failure(AddLineItemError.Duplicate.INSTANCE)
          }
        }
        // A found product whose prices list is empty also becomes Failure(Duplicate), so only
        // products with at least one price reach the conversion steps. An earlier failure passes
        // on with its own error.
        val priced = when (found) {
          is Success -> when (found.value.prices.isEmpty()) {
            true -> Failure(AddLineItemError.Duplicate.INSTANCE)
            false -> Success(found.value)
          }
          is Failure -> Failure(found.error)
        }
        priced
          .flatMap(::toAddLineItem)
          .flatMapSuspend(TryAddProductToCurrentCartStep(command, this, cart))
      }
      else -> Failure(AddLineItemError.Full.INSTANCE)
    }
  }

}
