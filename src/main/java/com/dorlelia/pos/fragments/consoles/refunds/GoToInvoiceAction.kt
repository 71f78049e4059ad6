/*
 * A no-argument callback that asks the refund fragment to open the invoice.
 */
package com.dorlelia.pos.fragments.consoles.refunds

class GoToInvoiceAction(
    private val fragment: RefundCheckoutConsoleFragment
) : () -> Unit {
    override fun invoke() {
        fragment.goToInvoice()
    }
}
