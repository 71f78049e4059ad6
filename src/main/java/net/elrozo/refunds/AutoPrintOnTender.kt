package net.elrozo.refunds

// Triggers the automatic print once the refund summary is shown.
internal suspend fun runAutoPrintOnTender(autoPrintOnTender: () -> Unit) {
    // The callback runs once for each call to this function.
    autoPrintOnTender()
}
