package com.dorlelia.pos.fragments

import java.util.UUID

/**
 * Adds a shipping address to a customer: the address editor, opened for a new address of the
 * shipping type. Its result comes under [REQUEST_KEY], as every address editor's does.
 */
object AddShippingAddressDialog {
    const val REQUEST_KEY = AddressEditorFragment.CLOSED_RESULT_KEY

    /** The address type a new shipping address is created with. */
    private const val SHIPPING_ADDRESS_TYPE = 3

    fun newInstance(customerId: UUID): AddressEditorFragment =
        AddressEditorFragment.newInstance(customerId, null, SHIPPING_ADDRESS_TYPE)
}
