package com.dorlelia.pos.fragments

import com.dorlelia.pos.R

 /**
 * Shows the customer search progress after an ID scan
 */
internal fun MenuDrawer.startIdScanSearch(){
    // Loading starts here; the intake success and failure handlers end it.
    onLoadingStart(getString(R.string.customer_searching_for_customer))
}
