package com.dorlelia.pos.salesv2

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The handler that the rewards popup's layout binds (PopupRewardsBinding, variable "handler"): its
 * close button is bound to close, which dismisses the popup.
 */
class RewardsPopupHandler(private val popup: DialogFragment) {

    /** The close button's click: dismisses the popup. */
    fun close(view: View) {
        popup.dismiss()
    }
}
