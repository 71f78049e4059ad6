/*
 * Callback that, when invoked, hands UpdateRunner.run a CartEditFieldUpdater built with the
 * binding first, then the dialog, and no integer argument.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import unnamed.CartEditAddProductDetailsDialogBinding
import unnamed.CartEditFieldUpdater
import unnamed.UpdateRunner

internal class QuantityChangeUpdate(
    private val binding: CartEditAddProductDetailsDialogBinding,
    private val dialog: CartEditAddProductDetailsDialogBase
) : Function0<Unit> {
    override fun invoke() {

        // The argument order differs from the sibling callbacks, and no integer is passed.
        UpdateRunner.run(CartEditFieldUpdater(binding, dialog))
    }
}
