/*
 * Shows the cart's tax totals in a popup list and lets a user with permission toggle a tax's
 * exemption on the current cart. When the dialog is created, a coroutine fetches the user's
 * permissions, builds the list adapter with them and wires its exemption callback. The adapter
 * then refreshes each time the view model's tax totals change. A toggle runs the command off the
 * main thread and shows an error dialog on the main thread when the cart is in an invalid state.
 */
package com.dorlelia.pos.salesv2.carts

import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IHandleToggleTaxExemptionForTaxOnCurrentCartCommand
import unnamed.IUserPermissionsSource
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TaxDisplayData
import unnamed.TaxTotalPopupBinding
import com.dorlelia.pos.salesv2.carts.TaxTotalsCollector
import unnamed.ToggleTaxExemptionArgs
import unnamed.ToggleTaxExemptionError

class TaxTotalPopupV2Fragment : CorePopupFragmentV2<TaxTotalPopupBinding>() {

    /**
     * Both lateinit properties must be set before onCreateDialog runs, or reading them throws.
     */
    lateinit var iProvideUserPermissions: IUserPermissionsSource
    lateinit var iHandleToggleTaxExemptionForTaxOnCurrentCartCommand: IHandleToggleTaxExemptionForTaxOnCurrentCartCommand

    override fun onCreateDialog(binding: TaxTotalPopupBinding)
    {
        super.onCreateDialog(binding)

        // Inside the launch block `this` is the coroutine scope, so the fragment is kept here as
        // the adapter's owner and the observer's lifecycle owner.
        val self = this
        lifecycleScope.launch {
            val userPermissions = iProvideUserPermissions.getUserPermissions()
            val adapter = TaxTotalsCollector(self, userPermissions.canExemptTaxes)

            adapter.onExemptionChecked = ::onExemptionChecked
            binding.taxList.adapter = adapter

            // Observation starts only after the permissions arrive, so the list stays empty until
            // then.
            viewModel.taxTotal.observe(self)
                {
                    adapter.taxTotals = it
                    adapter.refresh()
                }
        }
    }

    private fun onExemptionChecked(tax: TaxDisplayData) {
        // The command runs on a background dispatcher, so any view work must switch back to the
        // main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            when (val result = iHandleToggleTaxExemptionForTaxOnCurrentCartCommand.handle(ToggleTaxExemptionArgs(tax.taxTotal.id))) {
                is Failure -> {
                    when (result.error)
                    {
                        ToggleTaxExemptionError.InvalidState -> {
                            val msg = getString(R.string.sales_cart_is_in_an_invalid_state)
                            // Showing a dialog fragment needs the main thread.
                            withContext(Dispatchers.Main) {
                                val frag = SingleErrorDialog.newInstance(msg, null)
                                frag.show(childFragmentManager, SingleErrorDialog::class.java.name)
                            }
                        }
                    }
                }
                is Success -> Unit
            }
        }
    }

}
