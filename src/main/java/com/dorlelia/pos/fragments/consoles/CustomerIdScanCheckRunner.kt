package com.dorlelia.pos.fragments.consoles

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.Executors

/**
 * Decides if an ID barcode scan should trigger a customer-id lookup.
 */
internal suspend fun CustomersConsoleFragment.checkAndLookupCustomerId(barcodeData: String) {
    // Scans are ignored while a customer edit is active or the fragment is hidden.
    if (isCustomerEditActive || !isVisible) return

    // Runs on the communication executor and is cancelled with the lifecycle scope.
    lifecycleScope.launch(Executors.CommunicationExecutor) {
        lookupCustomerId(barcodeData)
    }
}
