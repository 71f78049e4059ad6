package com.dorlelia.pos.fragments.dialogs

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import unnamed.ExecutorHolder2

internal fun EditCustomerFragment.launchCustomerIdScan(barcodeData: String) {
  // Only handle the scan while the fragment is shown
  if (isVisible) {
    // Runs in the lifecycle scope, so the scan is cancelled once the fragment is destroyed.
    lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
      scanCustomerIdFromHardware(barcodeData)
    }
  }
}
