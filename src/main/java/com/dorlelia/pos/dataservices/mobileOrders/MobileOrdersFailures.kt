package com.dorlelia.pos.dataservices.mobileOrders

import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import com.dorlelia.pos.utilities.networking.RequestFailure
import net.elrozo.domain.cart.commands.orders.OrderCreation
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.invoice.commands.orders.OrderStatusCheck

// How MobileOrdersDataService reads a failed request, one mapping a call (its compiled lambdas in
// CaseDispatchFunction, cases 7/14 to 19). An answer that cannot be read is a fault of the
// service's contract and throws, except where said.

private fun RequestFailure.statusValue(): Int? = (this as? NetworkTimeout)?.status?.value

private fun unreadable(failure: DeserializationFailure): Nothing =
    throw IllegalStateException("failed to deserialize service response: " + failure.message)

/** A failed order creation: no network or an error status leaves the order submitted; a time-out abandons it. */
fun RequestFailure.mapToHttpFailure(): OrderCreation = when (this) {
    is DeserializationFailure -> unreadable(this)
    RequestFailure.NetworkFailure -> OrderCreation.Submitted.INSTANCE
    is NetworkTimeout -> OrderCreation.Submitted.INSTANCE
    RequestFailure.TimeoutFailure -> OrderCreation.Abandoned.INSTANCE
}

/**
 * A failed creation with an inventory hold: 400 keeps the order a draft, 401 rejects it, 404
 * means it is already confirmed; any other failure leaves it submitted, a time-out abandons it.
 */
fun RequestFailure.rethrow(): CovaResult<Nothing, OrderCreation> = CovaResult.Failure(
    when (this) {
        is DeserializationFailure -> unreadable(this)
        RequestFailure.NetworkFailure -> OrderCreation.Submitted.INSTANCE
        is NetworkTimeout -> when (statusValue()) {
            400 -> OrderCreation.Draft.INSTANCE
            401 -> OrderCreation.Rejected.INSTANCE
            404 -> OrderCreation.Confirmed.INSTANCE
            else -> OrderCreation.Submitted.INSTANCE
        }
        RequestFailure.TimeoutFailure -> OrderCreation.Abandoned.INSTANCE
    }
)

/** A failed edit: as [rethrow], but a 400 leaves the order submitted. */
fun RequestFailure.rethrowEdit(): CovaResult<Nothing, OrderCreation> = CovaResult.Failure(
    when (this) {
        is DeserializationFailure -> unreadable(this)
        RequestFailure.NetworkFailure -> OrderCreation.Submitted.INSTANCE
        is NetworkTimeout -> when (statusValue()) {
            401 -> OrderCreation.Rejected.INSTANCE
            404 -> OrderCreation.Confirmed.INSTANCE
            else -> OrderCreation.Submitted.INSTANCE
        }
        RequestFailure.TimeoutFailure -> OrderCreation.Abandoned.INSTANCE
    }
)

/** A failed edit with an inventory hold: 400 keeps the order a draft; any other status leaves it submitted. */
fun RequestFailure.rethrowEditWithHold(): CovaResult<Nothing, OrderCreation> = CovaResult.Failure(
    when (this) {
        is DeserializationFailure -> unreadable(this)
        RequestFailure.NetworkFailure -> OrderCreation.Submitted.INSTANCE
        is NetworkTimeout -> if (statusValue() == 400) OrderCreation.Draft.INSTANCE else OrderCreation.Submitted.INSTANCE
        RequestFailure.TimeoutFailure -> OrderCreation.Abandoned.INSTANCE
    }
)

/** A failed read: a missing order (404) is an empty answer; every other failure is a failure. */
fun RequestFailure.notFoundAsNull(): CovaResult<Nothing?, Unit> =
    if (statusValue() == 404) CovaResult.Success(null) else CovaResult.Failure(Unit)

/**
 * A failed tender, as the order's status it tells: 404 rejected, 401 cancelled, a time-out
 * expired; anything else (an unreadable answer included) counts as approved.
 */
fun RequestFailure.toOrderStatusCheck(): OrderStatusCheck = when (this) {
    is DeserializationFailure -> OrderStatusCheck.Approved.INSTANCE
    RequestFailure.NetworkFailure -> OrderStatusCheck.Approved.INSTANCE
    is NetworkTimeout -> when (statusValue()) {
        404 -> OrderStatusCheck.Rejected.INSTANCE
        401 -> OrderStatusCheck.Cancelled.INSTANCE
        else -> OrderStatusCheck.Approved.INSTANCE
    }
    RequestFailure.TimeoutFailure -> OrderStatusCheck.Expired.INSTANCE
}
