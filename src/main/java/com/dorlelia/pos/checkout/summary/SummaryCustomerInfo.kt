package com.dorlelia.pos.checkout.summary

import unnamed.CustomerAccount4
import unnamed.CustomerDetails
import unnamed.CustomerProfile

/*
 * The customer's details as the checkout summary reads them (`customer.info`): the cart's customer
 * holds them as its profile, a mapped customer as its details.
 */

internal val CustomerAccount4.info: CustomerDetails get() = profile as CustomerDetails

internal val CustomerProfile.info: CustomerDetails get() = details
