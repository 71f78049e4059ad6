/*
 * Runs a customer update through the cart context with UpdateCustomerOnCartsHandler, then returns
 * the recalculated current cart that the handler writes into a shared holder.
 */
package net.elrozo.domain.cart.commands.customer

import kotlin.jvm.internal.Ref
import unnamed.Cart
import unnamed.ICustomerDetailsCommand
import unnamed.CartContext
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.CustomerUpdate
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

class UpdateCustomerOnCartsCommand(
    private val runtime: CartContext,
    private val pipeline: CartPipeline,
    private val cartRepository: CartRepository2,
) : ICustomerDetailsCommand {
    override suspend fun handle(customer: CustomerUpdate): List<Cart>? {
        // Starts empty, so if no current cart of this customer is recalculated, handle returns an
        // empty list rather than a null element.
        val ref = Ref.ObjectRef<List<Cart>>().apply { element = emptyList() }
        // A Failure is raised as IllegalStateException, not returned as null.
        return when (
            runtime.clear(
                UpdateCustomerOnCartsHandler(pipeline, cartRepository, ref),
                customer,
            )
        ) {
            is Success -> ref.element
            is Failure -> error("Command always returns success")
        }
    }
}
