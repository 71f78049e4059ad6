package com.dorlelia.pos.dataservices.mobileOrders

import unnamed.CustomerAccount4
import unnamed.Order2

/**
 * A mobile order read for editing with its customer (MobileOrdersDataService.getOrderAndCustomer);
 * both are null when the service has no such order.
 */
data class OrderForEdit(val order: Order2?, val customerAccount: CustomerAccount4?)
