package com.dorlelia.pos.fragments.invoiceSearch

import com.dorlelia.pos.R

import unnamed.FragmentTracker
import unnamed.MessageDialog

class DisplayErrorMessageFunction(private val receiver: InvoiceSearchContentV2) : (String) -> Unit {
	override fun invoke(message: String) {
		// The dialog goes on whichever fragment is current, not on receiver. Nothing is shown when
		// there is none.
		FragmentTracker.currentFragment()?.apply {
			MessageDialog.newInstance(receiver.requireContext().getString(R.string.required_fields), message).show(childFragmentManager, MessageDialog::class.java.simpleName)
		}
	}
}
