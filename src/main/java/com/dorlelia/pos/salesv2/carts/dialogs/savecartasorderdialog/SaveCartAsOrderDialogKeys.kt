package com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog

import unnamed.ConfirmDialog
import unnamed.OverrideDialogFragment

/**
 * The result keys the save-as-order page listens under, by the names it reads them: the stock
 * notification dialog's request key, and the confirmation's positive answer (ConfirmDialog sends it
 * as the boolean "result").
 */
val OverrideDialogFragment.Companion.REQUEST_KEY: String get() = OverrideDialogFragment.requestKey

val ConfirmDialog.Companion.KEY_POSITIVE_BUTTON: String get() = "result"

/** The page's title view (the binding's titleText). */
val unnamed.SaveCartAsOrderBinding.title: com.dorlelia.pos.controls.PlatformTextView get() = titleText
