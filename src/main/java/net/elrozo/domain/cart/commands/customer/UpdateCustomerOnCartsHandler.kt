package net.elrozo.domain.cart.commands.customer

import kotlin.jvm.internal.Ref
import unnamed.CustomerAccount4 as Account
import unnamed.CustomerDetails
import unnamed.Cart
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.CustomerUpdate
import unnamed.SaveCartCmd
import unnamed.StateChange
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.ISubscriber

internal class UpdateCustomerOnCartsHandler(
    private val pipeline: CartPipeline,
    private val persistence: CartRepository2,
    private val resultRef: Ref.ObjectRef<List<Cart>>,
) : ISubscriber<CustomerUpdate> {
    override suspend fun handle(
        state: ArrayList<Cart>,
        action: CustomerUpdate,
    ): Success<List<StateChange>> {
        return state.customerUpdate(action.account)
    }

    private suspend fun List<Cart>.customerUpdate(
        account: Account,
    ): Success<List<StateChange>> {
        // Carts without a customer are dropped, and only carts whose customer has the account's id
        // are returned; the rest are left out of the result.
        return this.asSequence()
            .filter { cart -> cart.customer != null }
            .filter { cart ->
                cart.customer!!.profile.id == account.profile.id
            }
            .map { cart -> cart.copy(customer = account) }
            .toList()
            .map { cart ->
                // Only the current cart is recalculated; its calculated value is handed back through resultRef
                if (cart.isCurrentCart) {
                    // Settings are read again for each current cart.
                    val context = persistence.getSettings()
                    val result = pipeline.calculate(cart, context)
                    // If several matched carts are current, the last one's value wins.
                    resultRef.element = listOf(result.cart)
                    result.cart
                } else {
                    cart
                }
            }
            .map { SaveCartCmd(it) }
            .let { Success(it) }
    }
}
