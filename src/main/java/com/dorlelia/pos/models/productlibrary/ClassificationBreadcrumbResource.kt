package com.dorlelia.pos.models.productlibrary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Classification information.
 * Contains the list of [parentCategories] of the classification.
 */
@Serializable
data class ClassificationBreadcrumbResource(

        @SerialName("TreeId")
        val treeId: Int,

        @SerialName("Id")
        val id: Int,

        @SerialName("Name")
        val name: String,

        @SerialName("ParentCategories")
        val parentCategories: List<AggregatorClassificationBreadcrumbItem>,
) : java.io.Serializable
