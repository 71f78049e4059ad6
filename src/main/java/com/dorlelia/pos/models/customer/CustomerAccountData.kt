/*
 * Wraps a list of customer accounts in one serializable object, empty by default.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class CustomerAccountData(val accountList: List<CustomerAccount> = arrayListOf()) : JavaSerializable
