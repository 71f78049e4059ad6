package com.dorlelia.pos.utilities.receipts

/** Sends a receipt's HTML to the given addresses; emailReceiptFlow reports the outcome when it returns or throws. */
fun interface ReceiptEmailer {
    suspend fun sendReceiptEmail(emailAddresses: Array<String>, html: String)
}
