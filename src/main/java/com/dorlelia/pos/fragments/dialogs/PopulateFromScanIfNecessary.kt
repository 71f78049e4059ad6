/*
 * Asks in a cancelable dialog, which shows the scanned medical ID, whether to update the profile
 * anyway. The customer data is filled in from the scan only after the user confirms.
 */
package com.dorlelia.pos.fragments.dialogs

import com.dorlelia.pos.R
import com.dorlelia.pos.models.customer.ScannedIdentificationModel

internal fun EditCustomerFragment.populateFromScanIfNecessary(scannedId: ScannedIdentificationModel) {
  MessageBoxFragmentBase.newInstance(
    R.string.customer_medical_id_scanned,
    getString(R.string.customer_med_id_confirmation_prompt) + "\n" + String.format(getString(R.string.customer_scan_result_for_medical_id_x), scannedId.medicalId) + "\n" + getString(R.string.customer_update_the_profile_anyway),
    R.string.all_update,
    R.string.all_cancel)
    .also { it.isCancelable = true }
    .also {
      // Any close result other than TRUE does nothing, so no scanned data is copied.
      it.listener = MessageBoxCallback { result, _ ->
        if (result == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
          populateDataFromScan(scannedId)
        }
      }
    }
    .showInParent(current)
}
