package com.dorlelia.pos.fragments

import com.dorlelia.pos.POSApplication
import unnamed.UuidHolder2

internal class NotifyCloseEventTask(private val fragment: AddressEditorFragment) {
    fun run() {
        // The customer id is posted before the dialog is dismissed. The customer must be loaded,
        // or this throws.
        POSApplication.instance.sessionState
            .post(UuidHolder2(fragment.customer!!.id))
        fragment.dismiss()
    }
}
