@file:JvmName("CustomerDocumentDataKt")

package com.dorlelia.pos.models.customer

import com.dorlelia.pos.constants.enums.CustomerDocumentClassification

/**
 * The result comes from copy, so callers must keep the returned object.
 */
fun CustomerDocumentData.addDocument(document: CustomerDocument): CustomerDocumentData =
    copy(documents = documents + document)

/**
 * Documents of other classifications are skipped; input order is kept.
 */
fun filterProfilePhotoDocuments(documents: List<CustomerDocument>): List<CustomerDocument> =
    documents.filter { CustomerDocumentClassification.CustomerProfile == it.documentClassification }

/**
 * Takes the last document after sorting by date added; null when there is no profile photo.
 */
private fun getLatestProfilePhotoDocument(documents: List<CustomerDocument>): CustomerDocument? =
    sortCustomerDocumentsByDateAddedLocal(filterProfilePhotoDocuments(documents)).lastOrNull()

val CustomerDocumentData.profilePhotoDocument: CustomerDocument?
    get() = getLatestProfilePhotoDocument(documents)

/**
 * Orders by dateAddedLocal as compareValues does: earliest first, documents without a date
 * before the rest.
 */
fun sortCustomerDocumentsByDateAddedLocal(documents: List<CustomerDocument>): List<CustomerDocument> =
    documents.sortedBy { it.dateAddedLocal }
