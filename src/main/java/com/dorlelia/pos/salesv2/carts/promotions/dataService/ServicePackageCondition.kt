/*
 * Describes a package condition that can contain further package conditions, so the conditions
 * form a tree.
 */
package com.dorlelia.pos.salesv2.carts.promotions.dataService

import kotlinx.serialization.Serializable

@Serializable
data class ServicePackageCondition(
    val Type: String,
    val PackageConditions: List<ServicePackageCondition>?,
    val DateType: String?,
    val Operator: String?,
    val Days: Int?
) : java.io.Serializable
