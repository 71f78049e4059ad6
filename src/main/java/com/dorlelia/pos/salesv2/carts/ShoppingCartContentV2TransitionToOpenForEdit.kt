package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.R
import kotlin.uuid.Uuid
import net.elrozo.domain.invoice.commands.InvoiceEditError
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilityVoidFailed

private suspend fun ShoppingCartContentV2.transitionToOpenForEdit(cartId: Uuid) {
    // Only InvalidStatus shows a dialog. Success, AlreadyOpenForEdit, PaymentsExist and
    // traceability void failures all return silently.
    when (val d1 = iTransitionToOpenForEdit.handle(cartId)) {
        is Success -> { }
        is Failure -> when (val error = d1.value) {
            // An order that is already open for edit is treated like success.
            InvoiceEditError.AlreadyOpenForEdit -> { }
            InvoiceEditError.InvalidStatus -> {
                SingleErrorDialog.newInstance(
                        getString(R.string.sales_cart_is_in_an_invalid_state),
                        null
                ).show(childFragmentManager, SingleErrorDialog::class.java.getSimpleName())
            }
            InvoiceEditError.PaymentsExist -> { }
            is TraceabilityVoidFailed -> { }
        }
    }
}
