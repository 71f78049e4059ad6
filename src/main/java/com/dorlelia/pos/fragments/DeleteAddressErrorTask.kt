/*
 * Turns a POSException into display text and shows it on the fragment with the all_error string
 * resource.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import unnamed.MessageDisplay

internal class DeleteAddressErrorTask(
    private val fragment: AddressEditorFragment,
    private val e: POSException
) {
    fun run() {
        val message = MessageDisplay.describeException(e)
        fragment.displayMessage(message, R.string.all_error)
    }
}
