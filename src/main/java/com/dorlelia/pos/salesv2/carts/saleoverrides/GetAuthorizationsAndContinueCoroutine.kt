/*
 * Reads the overrides selected in the dialog's list, wraps them with the user id in a command and
 * runs it through the dialog's viewModelFactory. On success it dismisses the dialog and posts the
 * chosen authorizations as a fragment result. On failure it leaves the dialog open and sets an
 * error message on its state.
 */
package com.dorlelia.pos.salesv2.carts.saleoverrides

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorlelia.pos.R
import net.elrozo.domain.cart.commands.saleoverrides.SaleOverride
import unnamed.ApplySaleOverridesForUserCommand
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.OverrideReducer
import unnamed.SaleOverrideAdapter
import net.elrozo.domain.covaresult.CovaResult.Success

private class GetAuthorizationsAndContinueCoroutine(
    private val userId : Int,
    private val dialog: SaleOverridesAuthorizationDialog
) {

    suspend fun invokeSuspend() {
        // A missing adapter or selection gives an empty list, so the command is still sent, with
        // no overrides.
        val selectedOverrides = with(dialog.mViewDataBinding.saleOverrideList) {
            (adapter as SaleOverrideAdapter?)?.selectedOverrides?.toList()
        } ?: emptyList()
        
        val request = ApplySaleOverridesForUserCommand(userId, selectedOverrides)
        // Success and Failure are both handled, so every result either closes the dialog or shows
        // an error.
        return when (val result = dialog.viewModelFactory(request)) {
            is Success -> dismissWithOverrides(dialog, result.value)
            is Failure -> showAuthorizationError(dialog, result.value)
        }
    }
    
    /**
     * The bundle marks the dialog as not cancelled and keeps each authorization whose override
     * state is selected; because of the != false test, every authorization is kept when the
     * adapter or its selection is null.
     */
    private fun dismissWithOverrides(dialog: SaleOverridesAuthorizationDialog, result: Unit) {
        dialog.dismiss()

        // Hand the authorized overrides back to the parent fragment
        val bundle = bundleOf(
            "SaleOverridesAuthorizationDialog:WasCancelled" to false,
            "overrideList" to dialog.getAuthorizations().filterTo(ArrayList()) {
                (dialog.mViewDataBinding.saleOverrideList.adapter as SaleOverrideAdapter?)?.selectedOverrides?.contains(OverrideReducer.toOverrideState(it)) != false
            }
        )
        // The result goes out under the "SaleOverridesAuthorizationDialog" request key, the same
        // prefix used by the cancelled flag in the bundle.
        dialog.setFragmentResult(
            "SaleOverridesAuthorizationDialog",
            bundle
        )
    }
    
    private fun showAuthorizationError(dialog: SaleOverridesAuthorizationDialog, error: SaleOverride) {
        with(dialog.mViewDataBinding) {
            // With no state bound, no message is set and the failure shows nothing.
            state?.run {
                errorMessage.set(
                    when (error) {
                        // Fixed and Percentage failures mean the user lacks authority for the
                        // override, while None is reported as an invalid cart state.
                        SaleOverride.Fixed, SaleOverride.Percentage -> {
                            dialog.getString(R.string.overrides_you_do_not_have_the_authority_to_authorize_this_override)
                        }
                        SaleOverride.None -> {
                            dialog.getString(R.string.sales_cart_is_in_an_invalid_state)
                        }
                    }
                )
            }
        }
    }
}
