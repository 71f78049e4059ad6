/*
 * Shows the given POSException's message as error text through MessageDisplay, using the library's
 * current value.
 */
package com.dorlelia.pos.fragments.sales

import com.dorlelia.pos.exceptions.POSException
import unnamed.MessageDisplay

class OpenProductErrorBlock(
    private val ce: POSException,
    private val content: ProductLibraryContent
) {
    suspend fun run() {
        MessageDisplay.displayErrorText(ce.message, content.current, null)
    }
}
