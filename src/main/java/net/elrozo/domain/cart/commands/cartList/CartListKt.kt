/*
 * Moves a chosen cart into the current-cart slot in two stages. First, one of the
 * setCartAsCurrentCart functions checks the chosen cart, refreshes the outgoing cart's customer
 * and sorts the swap into a CartListLookup. Then handleSetCartAsCurrentCartReturn turns that
 * lookup into delete or save commands plus recalculated lines. insertNewCurrentCart stands apart
 * and wraps a freshly built cart in an insert command.
 */
package net.elrozo.domain.cart.commands.cartList

import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import unnamed.Cart
import unnamed.CartPipeline
import unnamed.StateChange as CartChange
import unnamed.InsertNewCurrentCartCmd as CartInserted
import unnamed.DeleteCartCmd
import unnamed.CartRepository2
import unnamed.SaleStatus
import unnamed.SaveCartCmd
import unnamed.CustomerProvider
import unnamed.CurrentSettings
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IGetGauges
import unnamed.IProvideDeviceData
import unnamed.ReceiptNumberGenerator
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.createCart
import unnamed.CustomerDetails

suspend fun handleSetCartAsCurrentCartReturn(
  pipeline: CartPipeline,
  data: CartListLookup,
  persistence: CartRepository2,
) = when (data) {
  // No swap is needed here, so the result is no repository commands and no lines.
  CartListLookup.LookupFound.INSTANCE -> emptyList<CartChange>() to emptyList<Nothing>()
  is LookupCandidate -> {
    val source = data.source
    val settings = persistence.getSettings()
    // The chosen cart is recalculated with the stored settings before saving, and its lines become
    // the second half of the returned pair.
    val candidate = pipeline.calculate(source, settings)
    // The outgoing cart is deleted by its id, and only then is the recalculated chosen cart saved
    // with the current flag set.
    listOf(
      DeleteCartCmd(data.target.cartId),
      SaveCartCmd(candidate.cart.copy(isCurrentCart = true)),
    ) to candidate.lines
  }
  else -> {
    val source = (data as LookupSource).source
    val settings = persistence.getSettings()
    val calculated = pipeline.calculate(source, settings)
    // The outgoing cart is kept but saved with the current flag cleared, so afterwards only the
    // chosen cart is current.
    listOf(
      SaveCartCmd(data.target.copy(isCurrentCart = false)),
      SaveCartCmd(calculated.cart.copy(isCurrentCart = true)),
    ) to calculated.lines
  }
}

suspend fun insertNewCurrentCart(
  currentSettings: CurrentSettings,
  deviceDataProvider: IProvideDeviceData,
  purchaseLimitChecker: IGetGauges,
  receiptNumberGenerator: ReceiptNumberGenerator,
): CartInserted {
  val device = deviceDataProvider.getDeviceData()
  val limits = purchaseLimitChecker.getGauges(null, emptyList())
  return CartInserted(createCart(currentSettings, device, limits, receiptNumberGenerator))
}

suspend fun setCartAsCurrentCart(
  customerRepository: CustomerProvider,
  cart: Cart,
  currentCart: Cart?,
): CovaResult<CartListLookup, Any> {
  val status = cart.cartStatus
  val name = currentCart?.cartName
  if (status !is SaleStatus.OpenForEdit) return Failure(CartListChange.ChangeUpdated.INSTANCE)
  // Nothing changes when there is no current cart, when the chosen cart is already current, or
  // when both ids match.
  if (currentCart == null || cart.isCurrentCart || currentCart.cartId == cart.cartId) {
    return Success(CartListLookup.LookupFound.INSTANCE)
  }
  // An outgoing cart with items can only be displaced once it has a name.
  if (currentCart.lineItems.isNotEmpty() && name == null) return Failure(CartListChange.ChangeAdded.INSTANCE)
  // Given the check above, this branch means the outgoing cart has no items, so it is
  // replaced rather than kept.
  if (!currentCart.lineItems.isNotEmpty() || name == null) {
    // A failed customer refresh is reported as ChangeRemoved, and the original error is dropped.
    val updated = when (val result = updateCustomerOnCart(customerRepository, currentCart)) {
      is Success -> Success(result.value)
      is Failure -> Failure(CartListChange.ChangeRemoved.INSTANCE)
    }
    // For example, an outgoing cart with no items becomes a LookupCandidate target and is deleted.
    // One with three items and a name falls through to the LookupSource path below and is kept.
    return updated.map { updatedCart -> LookupCandidate(target = updatedCart, source = cart) }
  }
  val updated = when (val result = updateCustomerOnCart(customerRepository, currentCart)) {
    is Success -> Success(result.value)
    is Failure -> Failure(CartListChange.ChangeRemoved.INSTANCE)
  }
  return updated.map { updatedCart -> LookupSource(target = updatedCart, source = cart) }
}

suspend fun setCartAsCurrentCartAndDelete(
  customerRepository: CustomerProvider,
  cart: Cart,
  currentCart: Cart?,
): CovaResult<CartListLookup, Any> {
  if (cart.cartStatus !is SaleStatus.OpenForEdit) return Failure(CartListStatus.StatusInactive.INSTANCE)
  if (currentCart == null || cart.isCurrentCart || currentCart.cartId == cart.cartId) {
    return Success(CartListLookup.LookupFound.INSTANCE)
  }
  val updated = when (val result = updateCustomerOnCart(customerRepository, currentCart)) {
    is Success -> Success(result.value)
    is Failure -> Failure(CartListStatus.StatusActive.INSTANCE)
  }
  // Unlike setCartAsCurrentCart, the outgoing cart is always discarded, whatever its items or
  // name.
  return updated.map { updatedCart -> LookupCandidate(target = updatedCart, source = cart) }
}

suspend fun setCartAsCurrentCartAndSave(
  customerRepository: CustomerProvider,
  cart: Cart,
  currentCart: Cart?,
  currentName: String,
): CovaResult<CartListLookup, Any> {
  if (cart.cartStatus !is SaleStatus.OpenForEdit) return Failure(CartListStatus.StatusInactive.INSTANCE)
  if (currentCart == null || cart.isCurrentCart || currentCart.cartId == cart.cartId) {
    return Success(CartListLookup.LookupFound.INSTANCE)
  }
  val updated = when (val result = updateCustomerOnCart(customerRepository, currentCart)) {
    is Success -> Success(result.value)
    is Failure -> Failure(CartListStatus.StatusActive.INSTANCE)
  }
  // The outgoing cart keeps its refreshed customer and takes currentName before it is stored as a
  // non-current cart.
  return updated.map { updatedCart -> LookupSource(target = updatedCart.copy(cartName = currentName), source = cart) }
}

/**
 * When the cart has a customer, that customer is reloaded by profile id and applied to the cart,
 * and a failure from either step is returned. A cart without a customer comes back unchanged as
 * Success.
 */
suspend fun updateCustomerOnCart(
  customerRepository: CustomerProvider,
  candidate: Cart,
) = candidate.customer
  ?.let { cartCustomer ->
    customerRepository
      .getCustomer(cartCustomer.profile.id)
      .flatMapSuspend { it.updateCartWithCustomer(candidate) }
  }
  ?: Success(candidate)
