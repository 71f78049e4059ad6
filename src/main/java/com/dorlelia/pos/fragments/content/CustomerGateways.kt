package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater
import unnamed.SalesServiceLocator

/** The graph's customer gateway, which keeps the local customer data in step with the server. */
fun SalesServiceLocator.customersGateway(): CustomerCacheUpdater = customerGateway
