package com.dorlelia.pos.checkout

/**
 * Dialogs the checkout console shows for its view model. A BioTrack failure keeps the back-press
 * handler, so back can still complete once the dialog is closed.
 */
sealed class CheckoutDialogType {
    class BioTrackTransactionFailedDialog(
        val reason: String,
        val onClose: () -> Any?,
    ) : CheckoutDialogType()
}
