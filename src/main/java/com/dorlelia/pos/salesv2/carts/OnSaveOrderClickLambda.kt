/*
 * Validates the current cart for order creation, then either hands the failure to the fragment or
 * opens the save-as-order wizard, re-enabling the view model afterwards.
 */
package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderWizardDialog
import kotlinx.coroutines.CoroutineScope
import net.elrozo.domain.cart.commands.orders.legacy.CurrentCartOrderValidator
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

class OnSaveOrderClickLambda(private val f: ShoppingCartContentV2) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            // The cast throws ClassCastException if the validator is another type; the finally
            // block still runs.
            when (val result = (f.validateCurrentCartForOrderCreation as CurrentCartOrderValidator).validate()) {
                is Failure -> f.handleValidationFailure(result.value)
                is Success -> {
                    SaveCartAsOrderWizardDialog()
                        .show(f.childFragmentManager, SaveCartAsOrderWizardDialog::class.java.simpleName)
                }
            }
        } finally {
            // Runs on every path, including exceptions, so this call never leaves enabled false.
            f.viewModel.enabled.value = true
        }
    }
}
