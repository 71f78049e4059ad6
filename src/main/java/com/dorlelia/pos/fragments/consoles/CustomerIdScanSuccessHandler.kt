package com.dorlelia.pos.fragments.consoles

import androidx.lifecycle.whenStarted

/**
 * Handles a successful ID-barcode scan once the pre-requisite checks have passed.
 */
internal suspend fun CustomersConsoleFragment.handleScanSuccess() {
    // The loader is shown from within the block passed this fragment, not directly.
    this.whenStarted {
        showSearchingLoader()
    }
}
