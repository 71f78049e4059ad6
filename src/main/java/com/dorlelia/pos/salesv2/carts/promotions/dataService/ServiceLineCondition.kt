/*
 * Models a typed line condition whose optional child list nests further line conditions, forming a
 * tree.
 */
package com.dorlelia.pos.salesv2.carts.promotions.dataService

import kotlinx.serialization.Serializable

@Serializable
data class ServiceLineCondition(
    val Type: String,
    val LineConditions: List<ServiceLineCondition>?
) : java.io.Serializable
