/*
 * Wraps a list of contact methods that defaults to empty.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.Serializable

@Serializable
data class CustomerContactMethodData(
    val contactMethods: List<ContactMethod> = emptyList()
) : java.io.Serializable
