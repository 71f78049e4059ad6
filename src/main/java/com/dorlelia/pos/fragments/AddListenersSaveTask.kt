/*
 * Saves the address through the fragment, then closes with the saved address or shows the returned
 * message as an error.
 */
package com.dorlelia.pos.fragments

import android.view.View
import com.dorlelia.pos.R
import unnamed.StringUtils

internal class AddListenersSaveTask(private val fragment: AddressEditorFragment) {
    suspend fun run() {
        try {
            val message = fragment.saveCustomerAddress()

            // A blank message means the address was saved
            if (StringUtils.isBlank(message)) {
                fragment.notifyClose(fragment.address)
            } else {
                fragment.displayMessage(message, R.string.all_error)
            }
        } finally {
            // Runs even when saving throws, so the Save button never stays disabled.
            fragment.binding!!.processingAnimation.visibility = View.GONE
            fragment.binding!!.btnSave.isEnabled = true
        }
    }
}
