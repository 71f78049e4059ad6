/*
 * Wraps a list of customer documents, which is empty when the list is absent.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.Serializable

@Serializable
data class CustomerDocumentData(
    val documents : List<CustomerDocument> = listOf()
) : java.io.Serializable
