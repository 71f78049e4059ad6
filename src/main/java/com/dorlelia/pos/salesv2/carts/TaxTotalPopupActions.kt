package com.dorlelia.pos.salesv2.carts

import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.SingleErrorDialog
import unnamed.TaxDisplayData
import unnamed.TaxTotalAdapter
import unnamed.TaxTotalPopupBinding
import unnamed.ToggleTaxExemptionArgs
import unnamed.ToggleTaxExemptionError

/**
 * The tax totals popup's list (TaxTotalPopupV2Fragment.onCreateDialog's launched block): the adapter is attached and
 * the observer registered only after the user's permissions are returned, so the list stays empty until then. Each
 * update of the view model's tax totals replaces the adapter's totals and refreshes the list, tied to the fragment's
 * lifecycle.
 */
suspend fun showTaxTotals(fragment: TaxTotalPopupV2Fragment, binding: TaxTotalPopupBinding) {
    val userPermissions = fragment.iProvideUserPermissions.getUserPermissions()
    val adapter = TaxTotalAdapter(fragment.requireContext(), userPermissions.canExemptTaxes)
    adapter.onExemptionChecked = { tax -> onExemptionChecked(fragment, tax) }
    binding.taxList.adapter = adapter
    val collector = TaxTotalsCollector(adapter)
    val viewModel = fragment.viewModel.value as TaxTotalPopupV2FragmentViewModel
    viewModel.taxNames?.observe(fragment) { names ->
        adapter.taxNames = names
        adapter.refresh()
    }
    viewModel.taxTotal.observe(fragment) { collector.invoke(it) }
}

/**
 * Toggles the exemption of one tax on the current cart. The command runs on Dispatchers.Default, off the main thread;
 * success needs no UI action (the totals follow the cart), only an InvalidState failure shows an error dialog (on the
 * main thread).
 */
private fun onExemptionChecked(fragment: TaxTotalPopupV2Fragment, tax: TaxDisplayData) {
    fragment.lifecycleScope.launch(Dispatchers.Default) {
        when (val result = fragment.iHandleToggleTaxExemptionForTaxOnCurrentCartCommand.handle(ToggleTaxExemptionArgs(tax.calculatedTax.taxId))) {
            is Failure -> {
                if (result.error == ToggleTaxExemptionError.InvalidState) {
                    withContext(Dispatchers.Main) {
                        val msg = fragment.getString(R.string.sales_cart_is_in_an_invalid_state)
                        val frag = SingleErrorDialog.newInstance(msg, null)
                        frag.show(fragment.childFragmentManager, SingleErrorDialog::class.java.name)
                    }
                }
            }
            is Success -> Unit
        }
    }
}
