/*
 * Shows an OK-only message that the discount reason can't be retrieved, with a second line telling
 * the user to find this invoice in the hub.
 */
package com.dorlelia.pos.fragments.salesV2

import com.dorlelia.pos.R
import unnamed.MessageDisplay
import unnamed.StringUtils as ResourceUtils

internal fun invalidReasonCodeButtonAction(fragment: ViewSaleInvoiceFragmentV2) {
    MessageDisplay.displayOkMessage(
        R.string.all_sorry_we_cant_get_the_discount_reason,
        null,
        ResourceUtils.getString(R.string.all_please_find_this_invoice_in_hub_for_complete_details)
    )
}
