/*
 * Wraps a mobile-orders HTTP service at one base URL: each method builds a company, location and
 * order endpoint, sends one request through the shared HttpClient with a 5-second timeout, and
 * turns the response into a CovaResult. Create and edit each come in a plain and an inventory-hold
 * form; they send kotlinx-serialized bodies built by OrderMapper2 and log failures with the
 * request duration. Reads go through getOrderFromService, which checks the stored schema version
 * before decoding the full details, and getOrderAndCustomer adds a customer lookup on top. tender
 * implements TenderOrderViaMobileOrders by building a sale from the invoice, serializing it with
 * Gson and posting it with the order version.
 */
package com.dorlelia.pos.dataservices.mobileOrders

import com.dorlelia.pos.dataservices.mobileOrders.details.OrderSchemaCheck
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.OrderCreate
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.OrderDetails
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.OrderEdit
import com.dorlelia.pos.salesv2.covaSales.SaleOutcome
import unnamed.CustomerProvider
import com.dorlelia.pos.utilities.networking.NetworkResponseUtils
import com.dorlelia.pos.utilities.networking.RequestFailure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.Uuid

import kotlinx.serialization.json.Json

import net.elrozo.domain.covaresult.doOnFailure
import net.elrozo.domain.covaresult.doOnSuccessSuspending
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.flatMapError
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import net.elrozo.domain.covaresult.mapError as mapFailure
import net.elrozo.domain.invoice.commands.orders.OrderStatusCheck

import org.apache.log4j.Logger

import unnamed.AppContext
import unnamed.CovaPOSDataProvider
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.HeadersProvider
import unnamed.HttpClient
import unnamed.HttpErrors
import unnamed.Invoice2
import unnamed.InvoiceLoyaltyPointsProvider
import com.google.gson.Gson
import unnamed.LocationRepository
import unnamed.LoyaltyRewardsSource as LoyaltyRewardsRepository
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import net.elrozo.domain.covaresult.CovaResult
import unnamed.Order2
import unnamed.StatusCode
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TenderOrderViaMobileOrders
import unnamed.delete
import unnamed.findInvoiceInfo
import unnamed.get
import unnamed.post
import unnamed.OrderMapper
import unnamed.OrderMapper2

class MobileOrdersDataService(val baseUrl: String,
                              val httpClient: HttpClient,
                              private val customerRepository: CustomerProvider,
                              private val salesBuilder: InvoiceLoyaltyPointsProvider,
                              private val companyIdLookup: LocationRepository,
                              private val headersProvider: HeadersProvider,
                              private val cartPersistence: LoyaltyRewardsRepository,
                              private val saleSerializer: Gson) : TenderOrderViaMobileOrders {
    /**
     * 5.seconds in whole milliseconds is 5000, narrowed to Int and passed as the timeout of every
     * request in this class.
     */
    private val timeoutMillis = 5.seconds.inWholeMilliseconds.toInt()

    suspend fun createOrder(companyId: Int, locationId: Int, order: Order2): CovaResult<Unit, Any?> {
        val endpoint = "$baseUrl/companies/$companyId/locations/$locationId/orders/${order.id}/create"
        val orderCreate = OrderMapper2.toOrderCreate(order)

        var requestDuration: Long? = null
        // Conflict is added to the success status codes as accepted codes for this request; the
        // edit calls pass no acceptedStatusCodes argument at all.
        val response = httpClient.post(endpoint, bytes = Json.encodeToString(OrderCreate.serializer(), orderCreate).toByteArray(), acceptedStatusCodes = NetworkResponseUtils.successStatusCodes + StatusCode.Conflict, timeout = timeoutMillis, logger = Logger.getLogger(this::class.java))
        // Kept outside the result chain so the failure log below can report how long the request
        // took.
        requestDuration = response.duration
        val result = response.result
            .map { Unit }
            .mapError { it.mapToHttpFailure() }
        result.doOnFailure { Logger.getLogger(MobileOrdersDataService::class.java).warn("Create order failed after $requestDuration ms") }
        return result
    }

    suspend fun createOrderWithHold(companyId: Int, locationId: Int, order: Order2): CovaResult<Unit, Any?> {
        val endpoint = "$baseUrl/companies/$companyId/locations/$locationId/orders/${order.id}/createWithInventoryHold"
        val orderCreate = OrderMapper2.toOrderCreate(order)

        var requestDuration: Long? = null
        val response = httpClient.post(endpoint, bytes = Json.encodeToString(OrderCreate.serializer(), orderCreate).toByteArray(), acceptedStatusCodes = NetworkResponseUtils.successStatusCodes + StatusCode.Conflict, timeout = timeoutMillis, logger = Logger.getLogger(this::class.java))
        requestDuration = response.duration
        val result = response.result
            .map { Unit }
            .flatMapError { it.rethrow() }
        result.doOnFailure { Logger.getLogger(MobileOrdersDataService::class.java).warn("Create order with hold failed after $requestDuration ms") }
        return result
    }

    suspend fun deleteOrder(companyId: Int, locationId: Int, deleteVersion: Int, orderId: Uuid): CovaResult<Unit, Any?> {
        // deleteVersion is part of the path, so the delete names one specific version of the
        // order.
        val endpoint = "$baseUrl/companies/$companyId/locations/$locationId/orders/$orderId/versions/$deleteVersion"
        // Every failure collapses to Unit, so callers learn only that the delete did not succeed,
        // and nothing is logged.
        val result = httpClient.delete(endpoint, timeout = timeoutMillis, logger = Logger.getLogger(this::class.java))
            .result
            .map { Unit }
            .mapFailure { Unit }
        return result
    }

    suspend fun editOrder(companyId: Int, locationId: Int, version: Int, order: Order2): CovaResult<Unit, Any?> {
        var requestDuration: Long? = null
        val endpoint = "$baseUrl/companies/$companyId/locations/$locationId/orders/${order.id}/edit"
        // The caller's version travels in the body alongside the mapped order.
        val editedOrder = OrderEdit(OrderMapper2.toOrder(order), version)

        val response = httpClient.post(endpoint, bytes = Json.encodeToString(OrderEdit.serializer(), editedOrder).toByteArray(), timeout = timeoutMillis, logger = Logger.getLogger(this::class.java))
        requestDuration = response.duration
        // Errors pass through rethrowEdit, a separate handler from the one used by the create
        // calls.
        val result = response.result
            .map { Unit }
            .flatMapError { it.rethrowEdit() }
        result.doOnFailure { Logger.getLogger(MobileOrdersDataService::class.java).warn("Edit order failed after $requestDuration ms") }
        return result
    }

    suspend fun editOrderWithHold(companyId: Int, locationId: Int, version: Int, order: Order2): CovaResult<Unit, Any?> {
        var requestDuration: Long? = null
        val endpoint = "$baseUrl/companies/$companyId/locations/$locationId/orders/${order.id}/editWithInventoryHold"
        val editedOrder = OrderEdit(OrderMapper2.toOrder(order), version)

        val response = httpClient.post(endpoint, bytes = Json.encodeToString(OrderEdit.serializer(), editedOrder).toByteArray(), timeout = timeoutMillis, logger = Logger.getLogger(this::class.java))
        requestDuration = response.duration
        // Errors pass through rethrowEditWithHold, separate from the plain edit's handler.
        val result = response.result
            .map { Unit }
            .flatMapError { it.rethrowEditWithHold() }
        result.doOnFailure { Logger.getLogger(MobileOrdersDataService::class.java).warn("Edit order with hold failed after $requestDuration ms") }
        return result
    }

    /**
     * There are three outcomes: no order gives OrderForEdit(null, null), an order without a
     * customer gives the order with a null customer, and an order with a customer is paired with
     * the result of looking that customer up by id.
     */
    suspend fun getOrderAndCustomer(companyId: Int, locationId: Int, orderId: Uuid): CovaResult<OrderForEdit, Any?> {
        return getOrderFromService(companyId, locationId, orderId)
            .map { r -> r?.let { OrderMapper.mapOrder(it.order, orderId, it.orderSource, it.orderVersion) } }
            .flatMapSuspend { r ->
                if (r != null) {
                    // If the customer lookup fails, the whole result becomes that failure, even
                    // though the order itself loaded.
                    r.customer?.let { customer -> customerRepository.getCustomer(customer.id).map { OrderForEdit(r, it) } } ?: Success(OrderForEdit(r, null))
                } else {
                    // A null order from getOrderFromService is still a Success here.
                    Success(OrderForEdit(null, null))
                }
            }
    }

    suspend fun getOrderFromService(companyId: Int, locationId: Int, orderId: Uuid): CovaResult<OrderDetails?, Any?> {
        val endpoint = "${baseUrl}/companies/$companyId/locations/$locationId/orders/$orderId/details"
        val response = httpClient.get(endpoint, timeout = timeoutMillis, logger = Logger.getLogger(this::class.java))
        // The parser is built lazily, once per call. ignoreUnknownKeys lets the smaller
        // OrderSchemaCheck model read a full details body.
        val json by lazy { Json { ignoreUnknownKeys = true } }

        val schemaCheck = response.result
            .flatMap { Success(json.decodeFromString(OrderSchemaCheck.serializer(), response.body)) }

        when (schemaCheck) {
            is Failure -> {
                // The error is cast to RequestFailure, so every failure from this request must be
                // one of the kinds handled here.
                when (val failure = schemaCheck.error as RequestFailure) {
                    is DeserializationFailure -> return Failure(HttpErrors.conflict())
                    RequestFailure.NetworkFailure -> return Failure(HttpErrors.forbidden())
                    is NetworkTimeout -> {
                        // A NotFound status is the only failure that falls through to the chain
                        // below, where notFoundAsNull can turn it into a null order.
                        if (failure.status != StatusCode.NotFound) {
                            return Failure(HttpErrors.forbidden())
                        }
                    }
                    RequestFailure.TimeoutFailure -> return Failure(HttpErrors.forbidden())
                }
            }
            is Success -> {
                // Orders stored with a schema newer than this client supports are rejected.
                if (schemaCheck.value.order.schemaVersion > 2) {
                    // For example, schemaVersion 3 returns conflict here, while 2 continues to the
                    // full decode.
                    return Failure(HttpErrors.conflict())
                }
            }
        }

        // Any failure still left after notFoundAsNull becomes forbidden.
        return response.result
            .flatMap { Success(json.decodeFromString(OrderDetails.serializer(), response.body)) }
            .flatMapError { it.notFoundAsNull() }
            .mapFailure { HttpErrors.forbidden() }
    }

    suspend fun getOrderVersion(companyId: Int, locationId: Int, orderId: Uuid) : CovaResult<Int?, Any?> {
        val endpoint = "$baseUrl/companies/$companyId/locations/$locationId/orders/$orderId/version"

        val response = httpClient.get(endpoint, timeout = timeoutMillis, logger = Logger.getLogger(this::class.java))
        val json by lazy { Json { ignoreUnknownKeys = true } }
        // Unlike getOrderFromService, there is no schema check here, and failures that
        // notFoundAsNull does not handle are returned without being remapped.
        val result = response.result
            .flatMap { Success(json.decodeFromString(OrderVersion.serializer(), response.body)) }
            .map { it.orderVersion }
            .flatMapError { it.notFoundAsNull() }
        return result
    }

    override suspend fun tender(invoice: Invoice2): CovaResult<Unit, OrderStatusCheck> {
        // Each !! here throws NullPointerException if the location, the session's current company,
        // the invoice info in the cart metadata or its version is missing.
        val location = companyIdLookup.getLocation(invoice.cart.locationId)!!
        val companyId = AppContext.session?.currentCompany()?.Id!!
        val order = invoice.cart.metaData.findInvoiceInfo()!!
        val orderVersion = order.version!!.orderVersion
        // The path uses the looked-up location's Id, while the success log uses the cart's
        // locationId.
        val locationId = location.Id
        val orderId = order.id
        val endpoint = "$baseUrl/companies/$companyId/locations/$locationId/orders/$orderId/tender"

        val clientDetails = headersProvider.getHeaders()
        val posClientVersion = "com.example.pos 2.13.3.36666"
        // Turning the reward map's values into a set drops duplicate rewards.
        val rewards = cartPersistence.getLoyaltyRewards().rewardMap.values.toSet()
        val covaSale = salesBuilder.buildSale(invoice, posClientVersion, CovaPOSDataProvider(), clientDetails, rewards, SaleOutcome.SaleFailed.INSTANCE)
        // Gson turns the sale into a JSON string, which becomes one field of the tender request
        // rather than the body itself.
        val covaSaleJson = saleSerializer.toJson(covaSale)
        // The timestamp is the device's current time with its UTC offset, in ISO offset format.
        val tenderRequest = OrderTenderRequest(orderVersion, covaSaleJson, OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))

        var requestDuration: Long? = null
        // The request object is passed as body rather than as pre-encoded bytes, unlike the create
        // and edit calls.
        val response = httpClient.post(endpoint, body = tenderRequest, timeout = timeoutMillis, logger = Logger.getLogger(this::class.java))
        // The duration is captured so the success log can report it. Errors are then mapped to
        // OrderStatusCheck, the error type that tender declares.
        requestDuration = response.duration
        // Only success is logged here, unlike the create and edit calls, which log failures.
        val result = response.result
            .map { Unit }
            .mapError { it.toOrderStatusCheck() }
            .doOnSuccessSuspending { Logger.getLogger(MobileOrdersDataService::class.java).info("Tendered order for location ${invoice.cart.locationId} after $requestDuration ms") }
        return result
    }
}
