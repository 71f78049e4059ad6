/*
 * Builds invoice summaries for sales not yet validated, from the carts held in the outbox data
 * source. Each query fetches every outboxed cart, filters the list in memory by status tag name,
 * locale timestamp date or customer profile id, and passes each match through mapToInvoiceSummary.
 * That mapper reads timing, invoice info and the status tag from the cart's metadata and status,
 * and looks up the location name through the location provider. It then fills a positional
 * InvoiceSummary. Nothing is cached between calls, so each query reads the data source again.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import java.time.ZoneOffset
import java.util.Date
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import unnamed.ClosedForEditStatus
import unnamed.CustomerDetails
import unnamed.DateUtils
import unnamed.CompletedStatus
import unnamed.DefaultLocale
import unnamed.ExecutorHolder2
import unnamed.IInvoiceRepository
import unnamed.ILocationDataProvider
import unnamed.IOutboxDataSource
import unnamed.IOutboxRepository
import unnamed.IReceiptsRepository
import unnamed.Invoice2
import unnamed.InvoiceSummary
import unnamed.SaleStatus
import unnamed.SentToServices
import unnamed.computeTotalTaxes
import unnamed.findInvoiceInfo
import unnamed.findInvoiceTiming
import unnamed.findStatusTag
import unnamed.paymentInfo
import unnamed.runBlockingWithContext

internal class OutboxDataV2Provider(
    private val dataSource: IOutboxDataSource,
    private val locationProvider: ILocationDataProvider,
    dummyInjectedParameter1: IOutboxRepository,
    dummyInjectedParameter2: IReceiptsRepository
): IInvoiceRepository {

    override suspend fun getUnvalidatedSaleInvoiceSummaries(): List<InvoiceSummary> {
        val cartOutbox = dataSource.getOutboxedCarts()
        return cartOutbox.map { row -> mapToInvoiceSummary(row) }
    }

    /**
     * Matches on the status tag's name, which mapToInvoiceSummary also uses as the printable
     * invoice number; a cart with no status tag never matches, because its null name never equals
     * a non-null receipt number.
     */
    override suspend fun findUnvalidatedSaleInvoiceSummariesByReceiptNumber(receiptNumber: String): List<InvoiceSummary> {
        val cartOutbox = dataSource.getOutboxedCarts()

        return cartOutbox.filter { outboxEntry ->
            val statusTag = outboxEntry.cart.cartStatus.findStatusTag()
            return@filter statusTag?.name == receiptNumber
        }.map { row -> mapToInvoiceSummary(row) }
    }

    override suspend fun findUnvalidatedSaleInvoiceSummariesByDateRangeForLocation(
        startDate: LocalDate,
        endDate: LocalDate,
        locationId: Int
    ): List<InvoiceSummary> {
        val cartOutbox = dataSource.getOutboxedCarts()
        return cartOutbox.filter { outboxEntry ->
            val cartMetaData = outboxEntry.cart.metaData.firstOrNull { it is DefaultLocale } as DefaultLocale?

            if (cartMetaData != null) {
                val offset = cartMetaData.timestamp
                return@filter offset.toLocalDateTime().date >= startDate && offset.toLocalDateTime().date <= endDate
            }

            return@filter false
        }.map { row -> mapToInvoiceSummary(row) }
    }

    override suspend fun findSaleInvoicesByCustomerId(customerId: Uuid): List<InvoiceSummary> {
        // This query runs the fetch on the primary executor, and it blocks until that work
        // finishes; the first filter removes carts with no customer, so the !! in the second
        // cannot throw.
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            dataSource.getOutboxedCarts()
                .filter { invoice -> invoice.cart.customer != null }
                .filter { invoice -> invoice.cart.customer!!.profile.id == customerId }
                .mapNotNull { row -> mapToInvoiceSummary(row) }
        }
    }

    override suspend fun mapToInvoiceSummary(dbrecord: Invoice2): InvoiceSummary {
        val outboxCart = dbrecord
        val cart = outboxCart.cart
        val status = cart.cartStatus
        val batchHeader = cart.metaData.findInvoiceTiming()
        val invoiceInfo = cart.metaData.findInvoiceInfo()
        val statusTag = status.findStatusTag()
        // Open sales prefer the invoice id, the others always use the status tag's id
        val invoiceNumber: Uuid = when (status) {
            SaleStatus.OpenForEdit,
            is ClosedForEditStatus -> invoiceInfo?.id ?: statusTag?.id!!
            is CompletedStatus, is SentToServices -> statusTag?.id!!
        }
        // A status with no tag throws here, because statusTag?.name!! fails on null; the id
        // branches above fail the same way when they fall back to a missing tag.
        val printableInvoiceNumber: String = statusTag?.name!!

        val locationId = cart.locationId
        val locationInfo = locationProvider.getLocation(locationId)

        val totals = cart.computeTotalTaxes()
        val totalSubtotal = totals.value

        // Each payment's method is joined with single spaces, so methods A and B give "A B", and a
        // cart with no payments gives an empty string.
        val paymentLanguages =
            outboxCart.payments.joinToString(" ", transform = { payment -> payment.paymentInfo().paymentMethod })

        val locationName = locationInfo?.Name ?: ""
        val createdByUserName = batchHeader?.employee?.name ?: ""
        // The instant goes to a UTC local time and back to a java Instant at offset UTC, so the
        // moment is unchanged before it is formatted as ISO UTC; missing timing gives an empty
        // string.
        val createdByUtcStamp = batchHeader?.createdAt?.let { stamp ->
            DateUtils.formatIsoUtc(Date.from(stamp.instant.toLocalDateTime(TimeZone.UTC).toJavaLocalDateTime().toInstant(ZoneOffset.UTC)))
        } ?: ""

        val hasValidator = true
        // Only the SentToServices status counts as a started sale, and payments count as processed
        // whenever any payment exists.
        val isStartedSale = cart.cartStatus is SentToServices
        val paymentsProcessed = outboxCart.payments.isNotEmpty()

        // InvoiceSummary is a Java class: its arguments go by position (id, printable id, total,
        // payment types, location id and name, created by and when, unvalidated, uploaded, paid).
        val result = InvoiceSummary(
            invoiceNumber,
            printableInvoiceNumber,
            totalSubtotal,
            paymentLanguages,
            locationId,
            locationName,
            createdByUserName,
            createdByUtcStamp,
            hasValidator,
            isStartedSale,
            paymentsProcessed
        )

        return result
    }
}
