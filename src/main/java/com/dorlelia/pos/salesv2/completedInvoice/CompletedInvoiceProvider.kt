/*
 * Looks up a completed sale by location and invoice key and returns it as an invoice carrying its
 * loyalty points. The loyalty points are loaded first on a best-effort basis, using the company
 * and store from AppContext. The same points value, possibly null, then goes to both the success
 * path (the result factory) and the error path (the result mapper).
 */
package com.dorlelia.pos.salesv2.completedInvoice

import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import net.elrozo.domain.covaresult.flatMapErrorSuspend
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.AppContext
import unnamed.CompletedInvoiceSource
import net.elrozo.domain.covaresult.CovaResult
import unnamed.CovaResultMapper
import unnamed.CovaSalesError
import unnamed.CovaSalesResultFactory
import unnamed.CovaSalesService
import unnamed.InvoiceDataService2
import unnamed.InvoiceLoyaltyPointsProvider
import unnamed.SalesInvoiceBase
import com.dorlelia.pos.models.sales.InvoiceLoyaltyPointsData
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale

/**
 * The opt-in covers the experimental toKotlinUuid conversion used for the loyalty-points lookup.
 */
@OptIn(ExperimentalUuidApi::class)
class CompletedInvoiceProvider(
    private val invoiceDataService: InvoiceDataService2,
    private val covaSalesService: CovaSalesService,
    private val covaSalesResultFactory: CovaSalesResultFactory,
    private val covaResultMapper: CovaResultMapper,
    private val invoiceLoyaltyPointsProvider: InvoiceLoyaltyPointsProvider
) : CompletedInvoiceSource {

    override suspend fun getCompletedInvoiceById(
        locationId: Int,
        invoiceKey: UUID
    ): CovaResult<SalesInvoiceBase, CovaSalesError> {
        // Loyalty points are optional; any failure while loading them is ignored.
        val invoiceLoyaltyPoints = try {
            // If AppContext has no store, the !! throws, the catch below swallows it, and the
            // invoice is built with null loyalty points.
            invoiceDataService.getLoyaltyPointsForInvoice(
                companyId = AppContext.instance.company.Id,
                locationId = AppContext.get().store!!.Id,
                invoiceKey = invoiceKey.toKotlinUuid()
            )
        } catch (e: Exception) {
            null
        }

        // On success the sale goes through loyaltyPointsFor; on failure, flatMapErrorSuspend hands
        // the key, the error and the points to invoiceCompletion, whose result replaces the error.
        val x = covaSalesService.getCovaSalesInvoiceById(
            locationId = locationId,
            invoiceKey = invoiceKey
        ).mapSuspend { invoice ->
            invoice.loyaltyPointsFor(invoiceLoyaltyPoints, this)
        }.flatMapErrorSuspend { error ->
            covaResultMapper.invoiceCompletion(invoiceKey, error, invoiceLoyaltyPoints)
        }
        return x
    }

    /** The refund flow's end (RefundCheckoutConsoleFragment): the provider keeps no invoice between lookups, so nothing is dropped. */
    suspend fun clear() {}

    /**
     * The sale as a completed invoice carrying the invoice's loyalty points (the invoice mapper
     * builds it).
     */
    private fun CovaSalesSale.loyaltyPointsFor(
        loyaltyPoints: InvoiceLoyaltyPointsData?,
        provider: CompletedInvoiceProvider,
    ): SalesInvoiceBase = provider.covaSalesResultFactory.create(this, loyaltyPoints)
}
