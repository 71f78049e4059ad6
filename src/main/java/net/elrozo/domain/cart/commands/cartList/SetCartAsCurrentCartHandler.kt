package net.elrozo.domain.cart.commands.cartList

import net.elrozo.domain.cart.pipelines.CartCalculationPipeline
import unnamed.CartChange
import unnamed.CartContext
import unnamed.CartRepository2
import unnamed.CustomerProvider
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IHandleSetCartAsCurrentCartCommand
import unnamed.SetCartAsCurrentCartAndDeleteCommand
import unnamed.SetCartAsCurrentCartAndSaveCommand
import unnamed.SetCartAsCurrentCartCommand
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * All three entry points run their inner handler through the same transaction runner, keyed by the
 * command's cart id.
 */
class SetCartAsCurrentCartHandler(
  private val transactionRunner: CartContext,
  private val pipeline: CartCalculationPipeline,
  private val customerRepository: CustomerProvider,
  private val persistence: CartRepository2,
) : IHandleSetCartAsCurrentCartCommand {
  override suspend fun handleSetCartAsCurrentCart(command: SetCartAsCurrentCartCommand): Any {
    // Stays empty if the inner handler never reports changes, so a success can carry an empty
    // list.
    var cartTotals: List<CartChange> = emptyList()
    // The handler stores the changes it produced; they become the command's result.
    val handler = SetCartAsCurrentCartFromCandidateHandler(
      customerRepository = customerRepository,
      pipeline = pipeline,
      persistence = persistence,
      cartTotals = { cartTotals = it },
    )

    // The value inside a Success is dropped and callers get the reported changes instead; a
    // Failure keeps only its error.
    return when (val result = transactionRunner.execute(command.cartId, handler, command)) {
      is Success -> Success(cartTotals)
      is Failure -> Failure(result.error)
    }
  }

  override suspend fun handleSetCartAsCurrentCartAndDelete(command: SetCartAsCurrentCartAndDeleteCommand): Any {
    var cartTotals: List<CartChange> = emptyList()
    // Unlike the other two inner handlers, this one is also given the command itself.
    val handler = SetCartAsCurrentCartByNameHandler(
      customerRepository = customerRepository,
      command = command,
      pipeline = pipeline,
      persistence = persistence,
      cartTotals = { cartTotals = it },
    )

    return when (val result = transactionRunner.execute(command.cartId, handler, command)) {
      is Success -> Success(cartTotals)
      is Failure -> Failure(result.error)
    }
  }

  override suspend fun handleSetCartAsCurrentCartAndSave(command: SetCartAsCurrentCartAndSaveCommand): Any {
    var cartTotals: List<CartChange> = emptyList()
    val handler = SetCartAsCurrentCartFromSourceHandler(
      customerRepository = customerRepository,
      pipeline = pipeline,
      persistence = persistence,
      cartTotals = { cartTotals = it },
    )

    return when (val result = transactionRunner.execute(command.cartId, handler, command)) {
      is Success -> Success(cartTotals)
      is Failure -> Failure(result.error)
    }
  }
}
