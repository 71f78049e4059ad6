package com.dorlelia.pos.fragments.consoles.refunds

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows the dialog over [manager], tagged with its class's simple name (as the refund console shows its dialogs). */
internal fun DialogFragment.show(manager: FragmentManager) {
    show(manager, javaClass.simpleName)
}
