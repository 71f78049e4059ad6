/*
 * Holds the fields of one inventory search, serializable by both kotlinx.serialization and Java
 * serialization.
 */
package com.dorlelia.pos.dataservices

import kotlinx.serialization.Serializable

@Serializable
data class InventorySearchQuery(
    val companyId: Int,
    val locationId: Int,
    val searchText: String,
    val searchFields: List<String>,
    val orderBy: List<String>,
    val filter: String,
) : java.io.Serializable
