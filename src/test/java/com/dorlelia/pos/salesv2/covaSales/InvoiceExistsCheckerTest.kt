/*
 * Checks InvoiceExistsChecker against a hand-written CovaSalesService fake. Only the fake's
 * invoice lookup works: it records each location and key it receives and answers SaleNotFound. The
 * test asserts both the checker's answer and what the checker asked for.
 */
package com.dorlelia.pos.salesv2.covaSales

import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSummaries
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.runBlocking
import net.elrozo.domain.covaresult.CovaResult
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CovaSalesService

@OptIn(ExperimentalUuidApi::class)
class InvoiceExistsCheckerTest {
    /**
     * Every other service method throws through error, so a checker that reached any of them would
     * fail the test instead of passing quietly.
     */
    private class NotFoundService : CovaSalesService {
        /**
         * Calls are appended in order, so a repeated or extra lookup would show up as a longer
         * list in the assertion below.
         */
        val asked = mutableListOf<Pair<Int, UUID>>()

        override suspend fun getCovaSalesInvoiceById(locationId: Int, invoiceKey: UUID): CovaResult<CovaSalesSale, SaleLookupResult.SaleNotFound> {
            asked += locationId to invoiceKey
            return CovaResult.Failure(SaleLookupResult.SaleNotFound())
        }

        override suspend fun getInvoiceSummaries(companyId: Int, locationId: Int, skip: Int, top: Int): CovaResult<CovaSalesSummaries, SaleLookupResult.SaleNotFound> = error("unused")
        override suspend fun getInvoiceSummariesByDate(companyId: Int, locationId: Int, start: String, end: String, skip: Int, top: Int): CovaResult<CovaSalesSummaries, SaleLookupResult.SaleNotFound> = error("unused")
        override suspend fun getInvoiceSummariesByCustomerId(companyId: Int, customerId: UUID, skip: Int, top: Int): CovaResult<CovaSalesSummaries, SaleLookupResult.SaleNotFound> = error("unused")
        override suspend fun getInvoiceSummariesById(companyId: Int, invoiceId: String, skip: Int, top: Int): CovaResult<CovaSalesSummaries, SaleLookupResult.SaleNotFound> = error("unused")
        override suspend fun sendSaleToCovaSales(sale: CovaSalesSale, companyId: Int, inventoryHoldGuid: String?): CovaResult<Unit, SaleStatus.ClosedSale> = error("unused")
    }

    @Test
    fun asksTheBoundLocationForTheSameIdAndReportsAMissingInvoiceAsFailure() = runBlocking {
        val service = NotFoundService()
        val id = UUID.fromString("0f8fad5b-d9cb-469f-a165-70867728950e")

        // The checker is bound to location 12 when built and takes a Kotlin Uuid, while the fake
        // receives a java UUID. The later assertion therefore also shows that the key arrives
        // unchanged after that conversion.
        val result = InvoiceExistsChecker(service, 12).checkInvoiceExists(id.toKotlinUuid())

        // The service's SaleNotFound failure is expected to come back as Failure(Unit), with the
        // failure's detail dropped.
        assertEquals(CovaResult.Failure(Unit), result)
        assertEquals(listOf(12 to id), service.asked)
    }
}
