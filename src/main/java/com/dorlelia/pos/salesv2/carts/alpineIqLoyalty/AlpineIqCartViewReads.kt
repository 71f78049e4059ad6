package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import unnamed.CustomerAccount4
import unnamed.CustomerDetails
import unnamed.RecordStatus

/** The cart customer's details (the profile CustomerAccount4 holds), as the AlpineIQ view reads them. */
internal val CustomerAccount4.customer: CustomerDetails get() = profile

/** The kind of customer (company, individual, guest) the discounts dialog shows beside the name. */
internal val CustomerDetails.loyaltyAccount: RecordStatus get() = status
