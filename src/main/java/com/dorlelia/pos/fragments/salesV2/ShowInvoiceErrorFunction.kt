/*
 * Handles invoice loading errors by showing each exception through MessageDisplay against the
 * fragment.
 */
package com.dorlelia.pos.fragments.salesV2

import unnamed.MessageDisplay

class ShowInvoiceErrorFunction(private val fragment: ViewSaleInvoiceFragmentV2) : (Exception) -> Unit {

    override fun invoke(e: Exception) {
        MessageDisplay.displayException(e, fragment)
    }
}
