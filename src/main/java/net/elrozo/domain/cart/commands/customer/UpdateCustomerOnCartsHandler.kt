package net.elrozo.domain.cart.commands.customer

import kotlin.jvm.internal.Ref
import unnamed.Account
import unnamed.Cart
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.CustomerUpdate
import unnamed.ListWrapper
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.SuspendingCallback

internal class UpdateCustomerOnCartsHandler(
    private val pipeline: CartPipeline,
    private val persistence: CartRepository2,
    private val resultRef: Ref.ObjectRef<List<Cart>>,
) : SuspendingCallback<CustomerUpdate> {
    override suspend fun handle(
        state: ArrayList<Cart>,
        action: CustomerUpdate,
    ): Success<List<ListWrapper<Cart>>> {
        return state.customerUpdate(action.account)
    }

    private suspend fun List<Cart>.customerUpdate(
        account: Account,
    ): Success<List<ListWrapper<Cart>>> {
        // Carts with a null customerGuid are dropped, and only carts matching any one of the three
        // account ids are returned; the rest are left out of the result.
        return this.asSequence()
            .filter { cart -> cart.customerGuid != null }
            .filter { cart ->
                cart.customerGuid == account.localUuid ||
                    cart.customerServerGuid == account.serverUuid ||
                    cart.userSessionServerGuid == account.sessionUuid
            }
            .map { cart -> cart.copy(customer = account) }
            .toList()
            .map { cart ->
                // Only the current cart is recalculated; its calculated value is handed back through resultRef
                if (cart.isCurrent) {
                    // Settings are read again for each current cart.
                    val context = persistence.getSettings()
                    val result = pipeline.calculate(cart, context)
                    // If several matched carts are current, the last one's value wins.
                    resultRef.element = result.value
                    result.cart
                } else {
                    cart
                }
            }
            .map { ListWrapper(it) }
            .let { Success(it) }
    }
}
