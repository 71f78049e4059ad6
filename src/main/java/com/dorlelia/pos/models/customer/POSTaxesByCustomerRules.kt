/*
 * Wraps a list of POSTaxesByCustomerRule in one Serializable data class.
 */
package com.dorlelia.pos.models.customer

import java.io.Serializable

data class POSTaxesByCustomerRules(val Rules: List<POSTaxesByCustomerRule>) : Serializable
