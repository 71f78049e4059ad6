package net.elrozo.domain.cart.commands.cartList

import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import unnamed.Cart
import net.elrozo.domain.cart.pipelines.CartCalculationPipeline
import unnamed.CartChange
import unnamed.InsertNewCurrentCartCmd as CartInserted
import unnamed.CartReplaced
import unnamed.CartRepository
import unnamed.CartStatus
import unnamed.CartUpdated
import unnamed.CustomerProvider
import unnamed.CurrentSettings
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IGetGauges
import unnamed.IProvideDeviceData
import unnamed.LookupCandidate
import unnamed.LookupSource
import unnamed.ReceiptNumberGenerator
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.createCart
import unnamed.hasItems
import unnamed.updateCartWithCustomer

suspend fun handleSetCartAsCurrentCartReturn(
  pipeline: CartCalculationPipeline,
  data: CartListLookup,
  persistence: CartRepository,
) = when (data) {
  // No swap is needed, so there are no changes and no totals.
  CartListLookup.LookupFound -> emptyList<CartChange>() to emptyList<Nothing>()
  is LookupCandidate -> {
    val source = data.source
    val settings = persistence.getSettings()
    // Only the incoming cart is recalculated, and its totals become the second half of the
    // returned pair.
    val candidate = pipeline.calculate(source, settings)
    listOf(
      CartReplaced(data.target),
      CartUpdated(candidate.cart),
    ) to candidate.totals
  }
  is LookupSource -> {
    val source = data.source
    val settings = persistence.getSettings()
    val calculated = pipeline.calculate(source, settings)
    listOf(
      CartUpdated(data.target),
      CartUpdated(calculated.cart),
    ) to calculated.totals
  }
}

suspend fun insertNewCurrentCart(
  currentSettings: CurrentSettings?,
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
): Any {
  val status = cart.status
  val name = cart.name
  // Status is checked first, so a cart that is not open fails even when no swap would be needed.
  if (status !is CartStatus.Open) return Failure(SetCartAsCurrentCartError.ChangeUpdated)
  // With no other cart to displace, or when both are the same cart, this succeeds with nothing to
  // change.
  if (currentCart == null || currentCart.isCurrentCart || currentCart.id == cart.id) {
    return Success(CartListLookup.LookupFound)
  }
  // A cart with items can only become current once it has a name.
  if (cart.hasItems() && name == null) return Failure(SetCartAsCurrentCartError.ChangeAdded)
  // Given the check above, this branch means the cart has no items, so the outgoing cart is
  // replaced rather than kept.
  if (!cart.hasItems() || name == null) {
    // Any error from refreshing the customer is reduced to ChangeRemoved, and the original error
    // is lost.
    val updated = when (val result = updateCustomerOnCart(customerRepository, currentCart)) {
      is Success -> Success(result.value)
      is Failure -> Failure(SetCartAsCurrentCartError.ChangeRemoved)
    }
    return updated.map { updatedCart -> LookupCandidate(target = updatedCart, source = cart) }
  }
  val updated = when (val result = updateCustomerOnCart(customerRepository, currentCart)) {
    is Success -> Success(result.value)
    is Failure -> Failure(SetCartAsCurrentCartError.ChangeRemoved)
  }
  return updated.map { updatedCart -> LookupSource(target = updatedCart, source = cart) }
}

suspend fun setCartAsCurrentCartAndDelete(
  customerRepository: CustomerProvider,
  cart: Cart,
  currentCart: Cart?,
): Any {
  if (cart.status !is CartStatus.Open) return Failure(ReplaceCurrentCartError.StatusInactive)
  if (currentCart == null || currentCart.isCurrentCart || currentCart.id == cart.id) {
    return Success(CartListLookup.LookupFound)
  }
  val updated = when (val result = updateCustomerOnCart(customerRepository, currentCart)) {
    is Success -> Success(result.value)
    is Failure -> Failure(ReplaceCurrentCartError.StatusActive)
  }
  return updated.map { updatedCart -> LookupCandidate(target = updatedCart, source = cart) }
}

suspend fun setCartAsCurrentCartAndSave(
  customerRepository: CustomerProvider,
  cart: Cart,
  currentCart: Cart?,
  currentName: String,
): Any {
  if (cart.status !is CartStatus.Open) return Failure(ReplaceCurrentCartError.StatusInactive)
  if (currentCart == null || currentCart.isCurrentCart || currentCart.id == cart.id) {
    return Success(CartListLookup.LookupFound)
  }
  val updated = when (val result = updateCustomerOnCart(customerRepository, currentCart)) {
    is Success -> Success(result.value)
    is Failure -> Failure(ReplaceCurrentCartError.StatusActive)
  }
  // The outgoing cart is kept and stored under the supplied name.
  return updated.map { updatedCart -> LookupSource(target = updatedCart.copy(name = currentName), source = cart) }
}

/**
 * A cart without a customer comes back unchanged. Otherwise the customer is fetched by id and
 * applied to the cart, and a failed lookup propagates.
 */
suspend fun updateCustomerOnCart(
  customerRepository: CustomerProvider,
  candidate: Cart,
) = candidate.customer
  ?.let { cartCustomer ->
    customerRepository
      .getCustomer(cartCustomer.customer.id)
      .flatMapSuspend { it.updateCartWithCustomer(candidate) }
  }
  ?: Success(candidate)
