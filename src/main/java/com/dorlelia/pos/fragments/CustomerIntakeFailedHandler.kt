package com.dorlelia.pos.fragments

import unnamed.MessageDisplay

 /**
 * Shows the customer intake failure once loading has ended
 */
internal fun MenuDrawer.reportCustomerIntakeFailure(e: Exception){
    // The error is displayed on the current fragment only after loading ends.
    onLoadingEnd { _, _ ->
        MessageDisplay.displayException(e, current)
    }
}
