/*
 * Classification breadcrumb entry read from capitalized JSON keys through kotlinx.serialization,
 * and also Java-serializable.
 */
package com.dorlelia.pos.models.productlibrary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AggregatorClassificationBreadcrumbItem(
    @SerialName("Id") val id: Int,
    @SerialName("Name") val name: String
): java.io.Serializable
