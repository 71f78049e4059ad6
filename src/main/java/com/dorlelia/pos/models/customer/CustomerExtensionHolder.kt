/*
 * Wraps a list of customer extensions, empty by default, for serialization.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.Serializable

@Serializable
data class CustomerExtensionHolder(val customerExtensions: List<CustomerExtension> = listOf()) : java.io.Serializable {
}
