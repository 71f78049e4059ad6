package com.dorlelia.pos.constants.enums

/**
 * What a customer document is; id is the DocumentClassificationId the CRM service stores with the
 * document. The profile photo is captured from the profile itself, so it is not offered in the
 * attachment type picker.
 */
enum class CustomerDocumentClassification(val id: Int, val isSelectable: Boolean) {
    CustomerProfile(1, false),
    DocumentFront(2, true),
    DocumentBack(3, true),
    ProofOfIncome(4, true),
    Signature(5, true),
    Other(6, true);

    companion object {
        /** null for a missing or unknown id. */
        @JvmStatic
        fun getById(id: Int?): CustomerDocumentClassification? = values().firstOrNull { it.id == id }
    }
}
