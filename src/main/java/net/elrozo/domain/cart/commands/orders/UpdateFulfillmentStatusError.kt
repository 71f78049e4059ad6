package net.elrozo.domain.cart.commands.orders

/**
 * Why an order's fulfilment status could not be changed (the orders console's status edit): the
 * request was refused, it failed on the way, the order is gone, the order changed since it was
 * loaded, or anything else.
 */
sealed class UpdateFulfillmentStatusError {
    object InvalidRequest : UpdateFulfillmentStatusError()
    object RequestFailed : UpdateFulfillmentStatusError()
    object NotFound : UpdateFulfillmentStatusError()
    object VersionMismatch : UpdateFulfillmentStatusError()
    object Unknown : UpdateFulfillmentStatusError()

    companion object {
        /**
         * The kind of a failed order edit as MobileOrdersDataService.editOrder reports it
         * (rethrowEdit): a refused request (401), a missing order (404), a request that failed on the
         * way or timed out; anything else is Unknown.
         */
        @JvmStatic
        fun from(error: Any?): UpdateFulfillmentStatusError = when (error) {
            is UpdateFulfillmentStatusError -> error
            is OrderCreation.Rejected -> InvalidRequest
            is OrderCreation.Confirmed -> NotFound
            is OrderCreation.Submitted, is OrderCreation.Abandoned -> RequestFailed
            else -> Unknown
        }
    }
}
