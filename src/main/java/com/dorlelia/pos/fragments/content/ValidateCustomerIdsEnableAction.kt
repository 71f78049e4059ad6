/*
 * Re-enables the add-to-sale and add-to-queue buttons, skipping either one that is null.
 */
package com.dorlelia.pos.fragments.content

private class ValidateCustomerIdsEnableAction(private val content: CustomerProfileContent) {
    fun enable() {
        content.AddToSale?.isEnabled = true
        content.addToQueueButton?.isEnabled = true
    }
}
