/*
 * Talks to the sales HTTP service for one company: it fetches a single invoice, pages through
 * invoice summaries by location, date range or customer, looks up summaries by invoice id, and
 * posts a finished sale. Each request goes through HttpApiClient2 with the shared httpClient and
 * the _baseURL from DataServiceBase. The read calls chain the response result into a body decode
 * with flatMap and turn any request or decode error into SaleNotFound, keeping only the error text
 * in a POSException. The send path builds its own headers and maps every failure to the single
 * ClosedSale status.
 */
package com.dorlelia.pos.salesv2.covaSales

import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale
import com.dorlelia.pos.utilities.networking.successStatusCodes
import com.dorlelia.pos.utilities.networking.withAuthorizationHeader
import com.dorlelia.pos.utilities.networking.withHeader
import com.dorlelia.pos.utilities.networking.withJsonContentType
import java.time.OffsetDateTime
import java.util.UUID
import net.elrozo.domain.covaresult.doOnFailureSuspending
import net.elrozo.domain.covaresult.doOnSuccessSuspending
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import com.google.gson.Gson
import unnamed.CovaSalesService
import unnamed.Headers
import unnamed.HttpApiClient2
import unnamed.HttpClient
import unnamed.HttpErrors
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSummaries as InvoiceSummariesResponse
import net.elrozo.domain.covaresult.CovaResult
import unnamed.ServiceConfig
import unnamed.decode as parseBody

class CovaSalesDataService(
        baseUrl: String,
        serviceConfig: ServiceConfig,
        private val tokenProvider: Gson,
        private val httpClient: HttpClient,
) : DataServiceBase(baseUrl, serviceConfig), CovaSalesService {

    /**
     * Any failure, not only a missing invoice, comes back as SaleNotFound, because the underlying
     * request or decode error survives only as its toString text.
     */
    override suspend fun getCovaSalesInvoiceById(companyId: Int, invoiceId: UUID): CovaResult<CovaSalesSale, SaleLookupResult.SaleNotFound> {
        // The path is appended to _baseURL with no separator, so the base must end with its own
        // slash; for companyId 7 the path is Companies(7)/Invoice(<invoiceId>).
        val response = HttpApiClient2.get(
                httpClient,
                url = _baseURL + "Companies($companyId)/Invoice($invoiceId)",
                logger = logger,
        )
        // flatMap runs the decode only when the request succeeded, and a decode failure flows into
        // the same mapError as a request failure.
        return response.result
                .flatMap { response.parseBody<CovaSalesSale>() }
                .mapError { SaleLookupResult.SaleNotFound(POSException(it.toString())) }
    }

    /**
     * Paging values go straight into the path; locationId 3, skip 50 and top 25 give
     * Companies(<companyId>)/InvoiceSummaries/location(3)/skip(50)/top(25).
     */
    override suspend fun getInvoiceSummaries(companyId: Int, locationId: Int, skip: Int, top: Int): CovaResult<InvoiceSummariesResponse, SaleLookupResult.SaleNotFound> =
            HttpApiClient2.get(
                    httpClient,
                    url = _baseURL + "Companies(" + companyId + ")/InvoiceSummaries/location(" + locationId + ")/skip(" + skip + ")/top(" + top + ")",
                    logger = logger,
            ).let { response ->
                response.result
                        .flatMap { response.parseBody<InvoiceSummariesResponse>() }
                        .mapError { requestFailure ->
                            SaleLookupResult.SaleNotFound(POSException(requestFailure.toString()))
                        }
            }

    /**
     * start and end are inserted as given, with no encoding or format check, so callers must pass
     * strings that the service accepts inside a path segment.
     */
    override suspend fun getInvoiceSummariesByDate(
            companyId: Int,
            locationId: Int,
            start: String,
            end: String,
            skip: Int,
            top: Int,
    ): CovaResult<InvoiceSummariesResponse, SaleLookupResult.SaleNotFound> =
            HttpApiClient2.get(
                    httpClient,
                    url = _baseURL + "Companies(" + companyId + ")/InvoiceSummaries/location(" + locationId + ")/start(" + start + ")/end(" + end + ")/skip(" + skip + ")/top(" + top + ")",
                    logger = logger,
            ).let { response ->
                response.result
                        .flatMap { response.parseBody<InvoiceSummariesResponse>() }
                        .mapError { requestFailure ->
                            SaleLookupResult.SaleNotFound(POSException(requestFailure.toString()))
                        }
            }

    /**
     * Same paging and error handling as the location lookup, keyed by the customer UUID instead.
     */
    override suspend fun getInvoiceSummariesByCustomerId(companyId: Int, customerId: UUID, skip: Int, top: Int): CovaResult<InvoiceSummariesResponse, SaleLookupResult.SaleNotFound> =
            HttpApiClient2.get(
                    httpClient,
                    url = _baseURL + "Companies(" + companyId + ")/InvoiceSummaries/customer(" + customerId + ")/skip(" + skip + ")/top(" + top + ")",
                    logger = logger,
            ).let { response ->
                response.result
                        .flatMap { response.parseBody<InvoiceSummariesResponse>() }
                        .mapError { requestFailure ->
                            SaleLookupResult.SaleNotFound(POSException(requestFailure.toString()))
                        }
            }

    /**
     * Builds Companies(<companyId>)/InvoiceSummaries/invoice(<invoiceId>) and decodes the reply
     * into the same summaries type as the paged lookups.
     */
    override suspend fun getInvoiceSummariesById(companyId: Int, invoiceId: String, skip: Int, top: Int): CovaResult<InvoiceSummariesResponse, SaleLookupResult.SaleNotFound> =
            HttpApiClient2.get(
                    httpClient,
                    url = _baseURL + "Companies(" + companyId + ")/InvoiceSummaries/invoice(" + invoiceId + ")",
                    logger = logger,
            ).let { response ->
                response.result
                        .flatMap { response.parseBody<InvoiceSummariesResponse>() }
                        .mapError { requestFailure ->
                            SaleLookupResult.SaleNotFound(POSException(requestFailure.toString()))
                        }
            }

    /**
     * A success carries Unit, and the outcome is logged with the sale Id before the result is
     * reshaped.
     */
    override suspend fun sendSaleToCovaSales(sale: CovaSalesSale, companyId: Int, inventoryHoldGuid: String?): CovaResult<Unit, SaleStatus.ClosedSale> {
        // The client-time header uses the device's local offset at the moment of sending; the
        // inventory hold header is added only when inventoryHoldGuid is non-null, otherwise the
        // headers pass through unchanged.
        val httpHeaders = Headers()
                .withJsonContentType()
                .withAuthorizationHeader()
                .withHeader("x-cova-sales-sent-client-time" to OffsetDateTime.now().toString())
                .let { headers ->
                    inventoryHoldGuid?.let { guid -> headers.withHeader("x-cova-sales-inventory-hold-guid" to guid) } ?: headers
                }

        // The sale Id appears both in the path and in the JSON body. The conflict status is added
        // to the allowed status codes, so the client accepts a conflict reply along with the
        // success codes.
        val response = HttpApiClient2.post(
                httpClient,
                url = _baseURL + "Companies(" + companyId + ")/SaleIntake(" + sale.Id + ")",
                data = sale,
                headers = httpHeaders,
                allowedStatusCodes = successStatusCodes + HttpErrors.conflict(),
        )
        // logger is nullable, so nothing is logged when it is absent. map with an empty block
        // discards any response value, and mapError drops the failure detail once it has been
        // logged.
        return response.result
                .doOnFailureSuspending { requestFailure -> logger?.warn("Error sending sale ${sale.Id} to CovaSales! $requestFailure") }
                .doOnSuccessSuspending { logger?.info("Sale ${sale.Id} sent to covasales") }
                .map { }
                .mapError { SaleStatus.ClosedSale.INSTANCE }
    }
}
