/*
 * Routes a scanned identification to the profile update. A generic medical ID first asks for
 * confirmation in a cancelable dialog that shows the scanned medical ID, while any other match
 * type updates the profile straight away.
 */
package com.dorlelia.pos.fragments.dialogs

import com.dorlelia.pos.R
import com.dorlelia.pos.models.customer.ScannedIdentificationModel

import net.elrozo.domain.common.barcodes.IdentificationMatchType

internal fun EditCustomerFragment.handleIdScanSuccess(data: ScannedIdentificationModel) {
  if (data.matchType == IdentificationMatchType.GENERIC_MEDICAL_ID) {
    MessageBoxFragmentBase.newInstance(
      R.string.customer_medical_id_scanned,
      getString(R.string.customer_med_id_confirmation_prompt) + "\n" + String.format(getString(R.string.customer_scan_result_for_medical_id_x), data.medicalId) + "\n" + getString(R.string.customer_update_the_profile_anyway),
      R.string.all_update,
      R.string.all_cancel)
    .also { it.isCancelable = true }
    .also {
      // The update runs only when the dialog closes with TRUE; any other result leaves the profile
      // unchanged.
      it.listener = MessageBoxCallback { result, _ ->
        if (result == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
          proceedWithIdScanUpdate(data)
        }
      }
    }
    .showInParent(current)
  }
  else {
    proceedWithIdScanUpdate(data)
  }
}
