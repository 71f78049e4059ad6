package com.dorlelia.pos.checkout.summary

import unnamed.CustomerAccount4
import unnamed.CustomerDetails

/*
 * The customer's details as the checkout summary reads them (`customer.info`): the customer (the
 * cart's, or a mapped one: both CustomerAccount4) holds them as its profile.
 */

internal val CustomerAccount4.info: CustomerDetails get() = profile
