package com.dorlelia.pos.models.customer

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A customer search request is Serializable (as a bundle or saved state keeps it): one with its criteria is written
 * and read back whole.
 */
class CRMSearchRequestTest {
    @Test
    fun aRequestWithItsCriteriaIsWrittenAndReadBack() {
        val request = CRMSearchRequest(listOf(CRMSearchCriteria("Ada", CRMSearchCriteria.SearchField.PrimaryName,
            CRMSearchCriteria.SearchOperation.BeginsWithFormatAgnostic)))
        val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(request) } }.toByteArray()

        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as CRMSearchRequest

        assertEquals(listOf(Triple("Ada", CRMSearchCriteria.SearchField.PrimaryName, CRMSearchCriteria.SearchOperation.BeginsWithFormatAgnostic)),
            read.criteria.map { Triple(it.criteria, it.field, it.operation) })
    }
}
