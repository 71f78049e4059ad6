/*
 * Runs the traceability checks a cart needs at checkout, and sends refunds and voids to the
 * traceability service. Each call is chosen from the cart's traceability status, the store's state
 * code and, for New York, the cart's fulfillment placeholder. Each public method switches on
 * status first: some statuses lead to a service call, and the rest return a Success carrying the
 * cart or refund calculation. Validation and refund calls go through the Biotrack action classes
 * inside runBlockingWithContext on the IO dispatcher. Voids call the data service directly, and
 * failures are wrapped with the cart or calculation they came from.
 */
package com.dorlelia.pos.salesv2.carts.checkout

import com.dorlelia.pos.applicationServices.TraceabilityApplicationService
import com.dorlelia.pos.models.traceability.TraceabilityDeliveryVoidRequest
import com.dorlelia.pos.models.traceability.TraceabilitySaleVoidRequest
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import net.elrozo.domain.common.constants.StateCodes
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import net.elrozo.domain.covaresult.mapError as mapFailure
import org.apache.log4j.Logger
import unnamed.AddressedParty
import unnamed.Cart
import unnamed.CompletedInvoice
import unnamed.Done
import kotlinx.coroutines.Dispatchers
import unnamed.Failure
import unnamed.InStoreFilter
import net.elrozo.domain.covaresult.CovaResult
import unnamed.PersonName
import unnamed.PickupDetails
import unnamed.QuickPayValidationResponse
import unnamed.RefundCalculation
import unnamed.TraceabilityService as ServiceContainer
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilityStatus
import unnamed.ValidateInvoicePostPayment
import unnamed.findFulfillment
import unnamed.findStatusTag
import unnamed.runBlockingWithContext

@OptIn(ExperimentalUuidApi::class)
internal class TraceabilitySaleValidationHandler(
    private val app: ServiceContainer,
    private val stateCode: String,
    private val tracerPollingEnabled: () -> Any?
) : ValidateInvoicePostPayment {
    @Transient
    private val logger: Logger = Logger.getLogger(TraceabilitySaleValidationHandler::class.java)
    /**
     * The cast is redone on every access, so a container that is not a
     * TraceabilityApplicationService throws ClassCastException on the first service call.
     */
    private val traceabilityApplicationService: TraceabilityApplicationService get() = app as TraceabilityApplicationService

    /** The traceability service, as the tender reset reads it (its data service's sale void). */
    val services: TraceabilityApplicationService get() = traceabilityApplicationService

    /** The handler's logger, as the Biotrack actions write to it. */
    val log: Logger get() = logger

    /*
     * The service's BioTrack calls as the checkout runs them (the Biotrack actions beside this
     * handler): a refusal becomes the message and title the checkout or refund screen shows, an
     * accepted sale or delivery marks the cart submitted, and an exception becomes the network text.
     */
    private suspend fun TraceabilityApplicationService.validateInvoice(cart: Cart) =
        BiotrackValidationAction(this@TraceabilitySaleValidationHandler, cart).invoke()

    /**
     * The caller decides which status and state reach this action; see validateWithSyncSale.
     */
    private suspend fun TraceabilityApplicationService.validateSaleV2(cart: Cart) =
        BiotrackValidationV2Action(this@TraceabilitySaleValidationHandler, cart).invoke()

    private suspend fun TraceabilityApplicationService.validateDelivery(cart: Cart) =
        CreateDeliveryInBiotrackAction(this@TraceabilitySaleValidationHandler, cart).invoke()

    /**
     * Every argument is passed on unchanged, in the same order, to the refund action.
     */
    private suspend fun TraceabilityApplicationService.sendRefundToTraceability(
        calculation: RefundCalculation,
        refundId: Uuid,
        locationId: Int,
        invoice: CompletedInvoice,
        refundedBy: Int
    ) = SendRefundToBiotrackAction(this@TraceabilitySaleValidationHandler, calculation, refundId, locationId, invoice, refundedBy).invoke()

    /**
     * Only Illinois carts with status NewSyncNotEnabled or NotApproved reach the invoice
     * validation. In other states those statuses yield Success(Done), which the map turns back
     * into Success(cart), so both paths succeed with the cart itself.
     */
    override suspend fun validatePostSale(cart: Cart): QuickPayValidationResponse {
        val customerValidationResponse = when (cart.traceabilityStatus) {
            TraceabilityStatus.NotRequired, TraceabilityStatus.Approved -> Success(cart)
            TraceabilityStatus.NewSyncNotEnabled, TraceabilityStatus.NotApproved -> when (stateCode) {
                StateCodes.Illinois.getCode() -> runBlockingWithContext(Dispatchers.IO) {
                    traceabilityApplicationService.validateInvoice(cart)
                }

                else -> Success(Done)
            }.map { cart }
        }
        // A failure from any branch is paired with the cart it came from, so the caller can show
        // the message against that cart.
        return customerValidationResponse.mapError {
            CartValidationFailure(it, cart)
        }
    }

    override suspend fun validateWithSyncSale(cart: Cart): QuickPayValidationResponse {
        val customerValidationResponse = when (cart.traceabilityStatus) {

            // NewSyncNotEnabled carts are checked in validatePostSale, so only NotApproved reaches the
            // traceability call here.
            TraceabilityStatus.NotRequired, TraceabilityStatus.Approved, TraceabilityStatus.NewSyncNotEnabled -> Success(cart)

            TraceabilityStatus.NotApproved -> when (stateCode) {
                // In New York the fulfillment placeholder picks the call. AddressedParty or
                // PersonName creates a delivery, while InStoreFilter, PickupDetails or a missing
                // fulfillment validates a sale. Any other placeholder throws IllegalStateException
                // from error() instead of returning a failure.
                StateCodes.NewYork.getCode() -> when (cart.metaData.findFulfillment()?.placeholder) {

                    is AddressedParty, is PersonName -> runBlockingWithContext(Dispatchers.IO) {
                        traceabilityApplicationService.validateDelivery(cart)
                    }

                    is InStoreFilter, is PickupDetails, null -> runBlockingWithContext(Dispatchers.IO) {
                        traceabilityApplicationService.validateSaleV2(cart)
                    }
                    else -> error("Unknown fulfillment placeholder")
                }

                else -> Success(cart)
            }.map { cart }.mapError {
                // Only the NotApproved branch is mapped. The other statuses already return
                // Success(cart) and need no wrapping.
                CartValidationFailure(it, cart)
            }
        }
        return customerValidationResponse
    }

    /**
     * Unlike the validation methods, this method returns the refund calculation rather than a
     * cart, and failures are wrapped as CartEventFailure.
     */
    suspend fun sendRefund(
        calculation: RefundCalculation,
        operatorId: Uuid,
        terminalId: Int,
        invoice: CompletedInvoice,
        originatingContextId: Int
    ): CartEventResponse =
        when (calculation.status) {
            TraceabilityStatus.Approved, TraceabilityStatus.NotRequired, TraceabilityStatus.NewSyncNotEnabled -> Success(calculation)
            // Only NotApproved sends the refund; every other status returns the calculation
            // unchanged.
            TraceabilityStatus.NotApproved -> runBlockingWithContext(Dispatchers.IO) {
                // The arguments go in by position: operatorId becomes refundId, terminalId becomes
                // locationId, and originatingContextId becomes refundedBy.
                traceabilityApplicationService.sendRefundToTraceability(
                    calculation,
                    operatorId,
                    terminalId,
                    invoice,
                    originatingContextId
                )
            }.mapError { failure -> CartEventFailure(failure, calculation) }
        }

    suspend fun voidSaleInTraceability(cart: Cart): CovaResult<*, *> {
        val customerValidationResponse = when (cart.traceabilityStatus) {
            TraceabilityStatus.NewSyncNotEnabled, TraceabilityStatus.NotApproved, TraceabilityStatus.NotRequired -> Success(cart)

            // Only New York voids the sale or delivery; in other states an Approved cart passes
            // through unchanged.
            TraceabilityStatus.Approved -> when (stateCode) {
                // The placeholder is matched the same way as in validateWithSyncSale, so a cart
                // that was created as a delivery is voided as a delivery.
                StateCodes.NewYork.getCode() -> {
                    when (cart.metaData.findFulfillment()?.placeholder) {
                        is AddressedParty, is PersonName -> voidBiotrackDelivery(cart)
                        is InStoreFilter, is PickupDetails, null -> voidBiotrackSale(cart)
                        else -> error("Unknown fulfillment placeholder")
                    }

                }

                else -> {
                    Success(cart)
                }
            }.mapError {
                CartValidationFailure(it, cart)
            }
        }
        return customerValidationResponse
    }

    private suspend fun voidBiotrackSale(cart: Cart): CovaResult<*, Failure> {
        // The cart must carry a status tag with a non-null id. If either is missing, the !! throws
        // NullPointerException before any request is built.
        val saleId: UUID = cart.cartStatus.findStatusTag()?.id!!.toJavaUuid()

        // The reason depends only on the line-item count. For example, two items give an empty
        // reason, while one or three items give "SaleAbandoned".
        val isCancellation = cart.lineItems.size != 2
        val saleVoidReason = when {
            isCancellation -> "SaleAbandoned"
            else -> ""
        }
        // The session id is read from the service context at the moment of the void, not stored on
        // the handler.
        val command =
            TraceabilitySaleVoidRequest(saleId, saleVoidReason, traceabilityApplicationService.context().sessionId)

        // mapFailure is the imported alias of mapError. It keeps only the failure's message,
        // inside Failure.IllegalState.
        return traceabilityApplicationService.dataService.voidBiotrackSale(command).mapFailure { failure -> Failure.IllegalState(failure.message) }
    }

    /**
     * Mirrors voidBiotrackSale, with the same id precondition and reason rule, but sends a
     * delivery void request.
     */
    private suspend fun voidBiotrackDelivery(cart: Cart): CovaResult<*, Failure> {
        val deliveryId: UUID = cart.cartStatus.findStatusTag()?.id!!.toJavaUuid()

        val isCancellation = cart.lineItems.size != 2
        val deliveryVoidReason = when {
            isCancellation -> "SaleAbandoned"
            else -> ""
        }
        val command =
            TraceabilityDeliveryVoidRequest(deliveryId, deliveryVoidReason, traceabilityApplicationService.context().sessionId)

        // As with the sale void, only the message of a failed delivery void is kept.
        return traceabilityApplicationService.dataService.voidBiotrackDelivery(command).mapFailure { failure -> Failure.IllegalState(failure.message) }
    }
}
