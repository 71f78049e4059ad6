package com.dorlelia.pos.viewmodels

import java.util.UUID

/** The customer whose profile is open (CustomerProfileContent sets it when it shows a customer). */
object CurrentCustomer {
    @JvmField
    @Volatile
    var id: UUID? = null

    @JvmStatic
    fun setCustomerId(customerId: UUID?) {
        id = customerId
    }
}
