/*
 * Serializable pairing of a rule type with a TaxesByCustomerId; data-class equality compares both.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.constants.enums.customers.TaxesByCustomerRuleTypes

import java.io.Serializable
import java.util.UUID

data class POSTaxesByCustomerRule(val Type: TaxesByCustomerRuleTypes, val TaxesByCustomerId: UUID) : Serializable
