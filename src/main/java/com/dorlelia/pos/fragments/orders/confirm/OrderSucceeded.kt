package com.dorlelia.pos.fragments.orders.confirm

import com.dorlelia.pos.POSApplication
import unnamed.SalesServiceLocator

/**
 * A loaded order as the confirmation reads it: whether it was already released or returned, and the
 * employee it is assigned to (null while none is). Only such an order can be tendered.
 */
data class OrderSucceeded(val releasedOrReturned: Boolean, val empId: Int?)

/**
 * Whether this register runs in training mode (the signed-in user's training permission): a training
 * register may tender without a valid cash drawer.
 */
fun POSApplication.getIsTrainerRegister(): Boolean =
    (appGraph as SalesServiceLocator).securityUtility.isTrainingMode
