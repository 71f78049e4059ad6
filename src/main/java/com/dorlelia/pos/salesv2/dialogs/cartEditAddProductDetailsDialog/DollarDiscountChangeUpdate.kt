/*
 * Callback that, when invoked, hands UpdateRunner.run a CartEditFieldUpdater built from the
 * dialog, the binding and the argument 0.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import unnamed.CartEditAddProductDetailsDialogBinding
import unnamed.CartEditFieldUpdater
import unnamed.UpdateRunner

internal class DollarDiscountChangeUpdate(
    private val dialog: CartEditAddProductDetailsDialogBase,
    private val binding: CartEditAddProductDetailsDialogBinding
) : Function0<Unit> {
    override fun invoke() {

        // A new updater is built on every invocation, and nothing is kept between calls.
        UpdateRunner.run(CartEditFieldUpdater(dialog, binding, 0))
    }
}
