/*
 * Holds an Id and the list of tax rate strings to exempt.
 */
package com.dorlelia.pos.models.customer

import java.util.UUID

data class POSTaxesByCustomer(val Id: UUID, val TaxRatesToExempt: List<String>)
