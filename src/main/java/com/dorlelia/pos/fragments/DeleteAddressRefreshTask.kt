/*
 * Closes the editor after a delete, passing null instead of an address.
 */
package com.dorlelia.pos.fragments

internal class DeleteAddressRefreshTask(private val fragment: AddressEditorFragment) {
    fun run() {
        fragment.notifyClose(null)
    }
}
