package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.controls.ShippingAddressSelectorFragmentForCustomerFragment
import java.util.UUID

/** The customer console's shipping-address list for the customer with [customerId]. */
fun ShippingAddressSelectorFragmentForCustomerFragment.Companion.create(customerId: UUID) =
    ShippingAddressSelectorFragmentForCustomerFragment().apply { setArgs(customerId, null) }
