/*
 * Finishes a successful customer intake. It posts a completion event to the session state and ends
 * loading with a callback that does nothing. Then, only if the current popup is active, it starts
 * the intake flow.
 */
package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import unnamed.CustomerIntakeCompletedEvent as CustomerIntakeSuccessEvent
import unnamed.PopupFragmentManager

/**
 * Handles a successful customer intake update.
 */
internal suspend fun CustomersConsoleFragment.handleIntakeSuccess(
    customers: List<CustomerSummary>?,
    scanData: ScannedIdentificationModel
) {
    POSApplication.getInstance().sessionState.post(CustomerIntakeSuccessEvent())

    onLoadingEnd(MessageBoxCallback { _ , _ -> })

    if (PopupFragmentManager.isFragmentActive(current)) {
        // A null customer list becomes an empty list, so beginIntakeFlow always gets a list.
        beginIntakeFlow(customers ?: emptyList(), scanData, current!!)
    }
}
