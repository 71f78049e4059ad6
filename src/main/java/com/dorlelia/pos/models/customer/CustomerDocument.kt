/*
 * Holds a customer document's metadata as a kotlinx-serializable value, with the UUID and Date
 * fields encoded through the project's own serializers, and also marks it java.io.Serializable.
 * Every field has a default, so a payload that leaves fields out still decodes.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.models.UUIDSerializer
import com.dorlelia.pos.models.DateSerializer
import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.AppContext

@Serializable
data class CustomerDocument(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID? = null,

    @Serializable(with = UUIDSerializer::class)
    val customerId: UUID? = null,

    val documentTypeId : Int = 0,

    val documentType : String? = null,

    val documentURI : String? = null,

    val name: String? = null,

    val mimeType: String? = null,

    @Serializable(with = DateSerializer::class)
    val dateAddedLocal: Date? = null,

    val addedBy: String? = null,

    val documentPreviewHREF : String? = null,

    val documentClassification: CustomerDocumentClassification? = null
) : java.io.Serializable
{
    // Built on each read from the current AppContext environment's baseUrl followed by
    // documentPreviewHREF; it has no backing field, so serialization leaves it out.
    val thumbnailURI: String get() {
        val currentEnv = AppContext.instance.current
        return currentEnv.environmentVariables.baseUrl + this.documentPreviewHREF
    }
}
