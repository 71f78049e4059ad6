/*
 * Shows the stored exception through MessageDisplay, with null passed as its second argument.
 */
package com.dorlelia.pos.applicationServices

import unnamed.MessageDisplay

internal class SaveDeviceError(private val e: Exception) {
    fun run() {
        MessageDisplay.displayException(e, null)
    }
}
