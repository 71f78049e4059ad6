/*
 * Shows a message dialog, titled with the required-fields string, over whichever fragment
 * FragmentUtils reports as current; when none is returned, nothing is shown.
 */
package com.dorlelia.pos.fragments.invoiceSearch

import com.dorlelia.pos.R

import unnamed.FragmentUtils
import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSearchFragment as InvoiceSearchContentV2
import unnamed.MessageDialog

class DisplayErrorMessageFunction(private val receiver: InvoiceSearchContentV2) : (String) -> Unit {
	override fun invoke(message: String) {
		FragmentUtils.getCurrentFragment()?.apply {
			MessageDialog.newInstance(receiver.requireContext().getString(R.string.required_fields), message).show(childFragmentManager, MessageDialog::class.java.simpleName)
		}
	}
}
