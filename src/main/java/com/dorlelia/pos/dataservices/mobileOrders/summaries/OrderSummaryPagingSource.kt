/*
 * Loads pages of order summaries for one company location from an HTTP endpoint and converts each
 * raw record into an OrderSummary2 for Android Paging. load builds the query from the
 * constructor's filter and search settings plus the server's continuation token. It then decodes
 * the body into OrderSummaryResponse and passes that token back as the next key. getRefreshKey
 * reuses the key that loaded the page nearest the user's position, so a refresh resumes there.
 */
package com.dorlelia.pos.dataservices.mobileOrders.summaries

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import kotlin.math.max
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.flatMap
import org.apache.log4j.Logger
import unnamed.AddressData
import unnamed.AndroidDevice
import unnamed.Choice
import unnamed.Customer4
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.HttpClient
import unnamed.IntegratorDevice
import unnamed.OrderSummary2
import unnamed.PaymentStatus
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.Variant3
import unnamed.requestFull

/**
 * Every load on one instance sends the same company, location, fulfillment filter and search text;
 * only the page size and continuation token change between calls.
 */
@OptIn(ExperimentalUuidApi::class)
class OrderSummaryPagingSource(
    private val baseUrl: String,
    private val httpClient: HttpClient,
    private val companyId: Int,
    private val locationId: Int,
    private val fulfillmentFilter: Choice?,
    private val searchText: String,
) : PagingSource<String, OrderSummary2>() {
    private val logger = Logger.getLogger(this::class.java)
    /**
     * Returns the key that loaded the anchor page, which is the nextKey of the page before it. For
     * pages [A, B, C] with the anchor in C, prevPage is B and B.nextKey is returned; with the
     * anchor in A the index clamps to 0, prevPage equals A, and null is returned.
     */
    override fun getRefreshKey(state: PagingState<String, OrderSummary2>): String? {
        val pages = state.pages
        val anchorPage = state.anchorPosition?.let { state.closestPageToPosition(it) }
        // Without an anchor page null reloads from the start
        val prevPage = pages.getOrNull(max(0, pages.indexOf(anchorPage) - 1))
        if (anchorPage == null || anchorPage == prevPage) return null
        return prevPage?.nextKey
    }

    /**
     * Returns LoadResult.Error on a failed request, on undecodable JSON, or when any order's
     * creation date cannot be parsed; other malformed fields fall back to defaults instead of
     * failing the page.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, OrderSummary2> {
        val continuationToken = params.key
        val pageSize = params.loadSize
        val uriBuilder = Uri.parse("$baseUrl/companies/$companyId/locations/$locationId/ordersummaries?pageSize=$pageSize")
            .buildUpon()
        if (continuationToken != null) {
            uriBuilder.appendQueryParameter("continuationToken", continuationToken)
        }
        // Mirrors the reverse status mapping below, so FirstChoice and SecondChoice round-trip;
        // any other non-null choice is sent as Ready for Pickup.
        val fulfillmentStatus = when (fulfillmentFilter) {
            null -> null
            Choice.FirstChoice.INSTANCE -> "In Progress"
            Choice.SecondChoice.INSTANCE -> "Order Placed"
            else -> "Ready for Pickup"
        }
        if (fulfillmentStatus != null) {
            uriBuilder.appendQueryParameter("fulfillmentStatus", fulfillmentStatus)
        }
        // An empty search text leaves the parameter out rather than sending an empty value.
        if (searchText != "") {
            uriBuilder.appendQueryParameter("searchText", searchText)
        }
        val url = uriBuilder.build().toString()
        val response = httpClient.requestFull(url, retryCount = 3, logger = logger)
        // Ignoring unknown keys keeps extra server fields from making decoding fail.
        val json = Json { ignoreUnknownKeys = true }
        val elapsedTime = response.elapsedTime
        // kotlinx.serialization's SerializationException extends IllegalArgumentException, so
        // malformed JSON is caught here, logged, and returned as an error.
        val responseResult = try {
            response.result.flatMap { body ->
                SuccessResult(json.decodeFromString<OrderSummaryResponse>(response.body))
            }
        } catch (e: IllegalArgumentException) {
            logger.error("GET $url FAILED in ${elapsedTime}ms : $e")
            return LoadResult.Error(e)
        }
        return when (responseResult) {
            is ErrorResult -> {
                logger.error("GET $url FAILED in ${elapsedTime}ms : ${responseResult.error}")
                // The logged error detail is not carried into the returned exception.
                LoadResult.Error(Exception())
            }

            is SuccessResult -> {
                logger.debug("GET $url: in ${elapsedTime}ms")
                val orderResultsResponse = responseResult.value
                // A null token becomes a null nextKey, which tells Paging no more pages follow;
                // prevKey is always null, so nothing loads backward.
                val nextPageKey = orderResultsResponse.pagingData.continuationToken
                LoadResult.Page(
                    orderResultsResponse.orderSummaries.map { order ->
                        val orderId = order.orderId
                            ?.let {
                                // A missing or malformed order ID is replaced by a random UUID, so
                                // that order gets a different ID on each load.
                                try {
                                    UUID.fromString(it)
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            } ?: UUID.randomUUID()
                        // map is inline, so the return inside the date's getOrElse exits load and
                        // discards the whole page. Unknown fulfillment methods become
                        // SecondVariant, unknown statuses SecondChoice, and only
                        // PrepaidNoEditsAllowed counts as paid. A missing or unparsable total
                        // becomes zero, a missing schema version becomes Int.MAX_VALUE, and a
                        // missing order version becomes 1.
                        OrderSummary2(
                            orderId.toKotlinUuid(),
                            AddressData(
                                order.address?.line1,
                                order.address?.line2,
                                order.address?.cityProvincePostal,
                            ),
                            runCatching { Instant.parse(order.orderCreationDateUtc) }.getOrElse { return LoadResult.Error(it) },
                            when (order.fulfillmentMethod) {
                                "Pickup" -> Variant3.ThirdVariant.INSTANCE
                                "Delivery" -> Variant3.FirstVariant.INSTANCE
                                else -> Variant3.SecondVariant.INSTANCE
                            },
                            when (order.fulfillmentStatus) {
                                "In Progress" -> Choice.FirstChoice.INSTANCE
                                "Ready for Pickup" -> Choice.ThirdChoice.INSTANCE
                                else -> Choice.SecondChoice.INSTANCE
                            },
                            when (order.paymentStatus) {
                                "PrepaidNoEditsAllowed" -> PaymentStatus.Paid
                                else -> PaymentStatus.Unpaid
                            },
                            order.orderName ?: "unknown",
                            when (order.orderSourceType) {
                                "Integration" -> IntegratorDevice(order.orderSourceName ?: "unknown")
                                else -> AndroidDevice(order.orderSourceName ?: "unknown")
                            },
                            order.receiptNumber ?: "unknown",
                            order.customer?.let { customer ->
                                customer.id?.let { customerId ->
                                    try {
                                        // The customer is kept only when its ID parses as a UUID;
                                        // otherwise the summary gets null, even when a name or
                                        // contact details are present.
                                        UUID.fromString(customerId)
                                    } catch (e: IllegalArgumentException) {
                                        null
                                    }?.let { customerUuid ->
                                        Customer4(
                                            customerUuid.toKotlinUuid(),
                                            customer.name,
                                            customer.phoneNumber,
                                            customer.email
                                        )
                                    }
                                }
                            },
                            order.total?.let { runCatching { BigDecimal(it) }.getOrNull() } ?: BigDecimal.ZERO,
                            order.schemaVersion ?: Int.MAX_VALUE,
                            order.orderVersion ?: 1,
                            order.timeSlotDisplayString,
                        )
                    },
                    prevKey = null,
                    nextKey = nextPageKey
                )
            }
        }
    }
}
