/*
 * Reports a failed ID scan by displaying its exception.
 */
package com.dorlelia.pos.fragments.dialogs

import unnamed.MessageDisplay

fun showIdScanFailure(exception: Exception) {
  MessageDisplay.displayException(exception, null)
}
