package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.R
import net.elrozo.domain.cart.commands.orders.OrderStatus2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilityVoidFailed2
import kotlin.uuid.toJavaUuid

private suspend fun ShoppingCartContentV2.cancelCurrentOrderEdit() {
    try {
        // Success reopens the returned order, Pending shows an invalid-state dialog, and a
        // traceability void failure does nothing.
        when (val d1 = iCancelCurrentOrderEdit.cancelCurrentOrderEdit()) {
            is Success -> openOrder(d1.value.uuidValue.toJavaUuid())
            is Failure -> when (d1.value) {
                is OrderStatus2.Pending -> SingleErrorDialog.newInstance(getString(R.string.sales_cart_is_in_an_invalid_state), null).show(childFragmentManager, SingleErrorDialog::class.java.getSimpleName())
                is TraceabilityVoidFailed2 -> {}
            }
        }
    } finally {
        // This runs even when the cancel call throws.
        cartViewModel().loadingState.value = true
    }
}
