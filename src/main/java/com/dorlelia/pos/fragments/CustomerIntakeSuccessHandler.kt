package com.dorlelia.pos.fragments

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.ScannedIdentificationModel

import unnamed.CustomerIntakeCompletedEvent as CustomerIntakeCompleteEvent
import unnamed.PopupFragmentManager

 /**
 * Publishes the intake completion, ends loading and, while the current fragment is still active,
 * starts the intake flow with the matched customers and the scan data.
 */
internal suspend fun MenuDrawer.handleCustomerIntakeSuccess(customers: List<CustomerSummary>?, scanData: ScannedIdentificationModel)
{
    POSApplication.getInstance().sessionState.post(CustomerIntakeCompleteEvent())

    // Empty callback: loading must end whether or not the flow starts.
    onLoadingEnd { _, _ -> }

    // The flow is skipped if the fragment closed meanwhile; a null match list becomes empty.
    if(PopupFragmentManager.isFragmentActive(current)) {
        beginIntakeFlow(customers ?: emptyList(), scanData, current!!)
    }
}
