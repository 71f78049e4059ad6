/*
 * Attaches the profile's customer to the sale, passing true to the content.
 */
package com.dorlelia.pos.fragments.content

private class AttachCustomerToSaleAction(private val content: CustomerProfileContent) {
    fun attach() {
        content.attachCustomerToSale(true)
    }
}
