/*
 * Ends the delete's busy state by hiding the processing animation and re-enabling the delete
 * button.
 */
package com.dorlelia.pos.fragments

import android.view.View

internal class DeleteAddressProgressTask(private val fragment: AddressEditorFragment) {
    fun run() {
        fragment.binding!!.processingAnimation.visibility = View.GONE
        fragment.binding!!.btnDeleteAddress.isEnabled = true
    }
}
