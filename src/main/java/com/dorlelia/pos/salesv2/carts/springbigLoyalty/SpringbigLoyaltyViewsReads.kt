package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import unnamed.CustomerAccount4
import unnamed.CustomerDetails
import unnamed.RecordStatus

/** The cart customer's details (the profile CustomerAccount4 holds), as the Springbig cart view reads them. */
internal val CustomerAccount4.details: CustomerDetails get() = profile

/** The kind of customer (company, individual, guest) the loyalty dialog shows beside the name. */
internal val CustomerDetails.contactInfo: RecordStatus get() = status
