/*
 * Runs each current-cart swap command through transactionRunner, keyed by the command's cart id,
 * with a per-call handler from this package doing the work. Each handler gets a callback that
 * overwrites a local list. That list becomes the success value once execute succeeds, while a
 * failure passes the runner's error through.
 */
package net.elrozo.domain.cart.commands.cartList

import unnamed.CartPipeline
import unnamed.CartContext
import unnamed.CartRepository2
import unnamed.CustomerProvider
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import unnamed.SetCurrentCartAsCartCommand as IHandleSetCartAsCurrentCartCommand
import unnamed.DiscardCurrentAndSetCartCommand as SetCartAsCurrentCartAndDeleteCommand
import unnamed.SaveCurrentAndSetCartCommand as SetCartAsCurrentCartAndSaveCommand
import unnamed.SetCurrentCartCommand as SetCartAsCurrentCartCommand
import net.elrozo.domain.covaresult.CovaResult.Success

class SetCartAsCurrentCartHandler(
  private val transactionRunner: CartContext,
  private val pipeline: CartPipeline,
  private val customerRepository: CustomerProvider,
  private val persistence: CartRepository2,
) : IHandleSetCartAsCurrentCartCommand {
  override suspend fun setCurrent(command: SetCartAsCurrentCartCommand): CovaResult<Any?, Any?> {
    // The list starts empty, so a successful run whose handler never calls back returns an empty
    // list.
    var cartTotals: List<Any?> = emptyList()
    // The handler stores the changes it produced; they become the command's result.
    val handler = SetCartAsCurrentCartFromSourceHandler(
      customerRepository = customerRepository,
      pipeline = pipeline,
      persistence = persistence,
      cartTotals = { cartTotals = it },
    )

    // cartTotals is read only after execute returns, so it holds the last value the handler passed
    // to the callback.
    return when (val result = transactionRunner.execute(command.cartId, handler, command)) {
      is Success -> Success(cartTotals)
      is Failure -> Failure(result.error)
    }
  }

  override suspend fun discardCurrentAndSet(command: SetCartAsCurrentCartAndDeleteCommand): CovaResult<Any?, Any?> {
    var cartTotals: List<Any?> = emptyList()
    // The discard variant uses the candidate-based handler and is otherwise wired the same as
    // setCurrent.
    val handler = SetCartAsCurrentCartFromCandidateHandler(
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

  override suspend fun saveCurrentAndSet(command: SetCartAsCurrentCartAndSaveCommand): CovaResult<Any?, Any?> {
    var cartTotals: List<Any?> = emptyList()
    // Only this variant also hands the command to the handler's constructor, besides passing it to
    // execute.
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
}
