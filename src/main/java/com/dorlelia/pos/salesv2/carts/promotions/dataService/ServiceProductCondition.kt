/*
 * Describes a product condition that can contain further product conditions and can hold a package
 * condition.
 */
package com.dorlelia.pos.salesv2.carts.promotions.dataService

import kotlinx.serialization.Serializable

/**
 * PackageCondition defaults to null, so input being decoded may leave it out.
 */
@Serializable
data class ServiceProductCondition(
    val Type: String,
    val Conditions: List<ServiceProductCondition>?,
    val ParentCategoryOrClassificationId: Int?,
    val Id: String?,
    val SupplierId: Int?,
    val StringId: String?,
    val Value: String?,
    val PackageCondition: ServicePackageCondition? = null
) : java.io.Serializable
