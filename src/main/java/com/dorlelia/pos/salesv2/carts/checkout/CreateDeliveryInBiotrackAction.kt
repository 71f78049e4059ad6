/*
 * Creates a delivery for the cart through the handler's services and returns the cart on success,
 * marking it submitted through SaleCompletion. A failure result is mapped case by case to a
 * TraceabilitySaleValidationFailure. Deserialization, connection and timeout failures get distinct
 * messages under the unable-to-submit title. Traceability errors list their values under the
 * biotrack-error title. Any thrown Exception is logged and replaced by a fixed failure that asks
 * the user to log out and check the network. This means a delivery is reported with the same
 * failure type and strings as a sale.
 */
package com.dorlelia.pos.salesv2.carts.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.traceability.CovaTraceabilityDeliveryCreateResponseFailure
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Response
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilitySaleValidationFailure
import unnamed.SaleCompletion

/**
 * Creates a delivery in biotrack
 */
internal class CreateDeliveryInBiotrackAction(
    private val handler: TraceabilitySaleValidationHandler,
    private val cart: Cart
) {

    suspend fun invoke(): Response<TraceabilitySaleValidationFailure, Cart> {
        return try {
            // The cart itself is the success value, because the service result carries nothing the
            // caller needs.
            when (val result = handler.services.createDeliveryInBiotrack(cart)) {
                is Success -> Success(cart)
                is Failure -> Failure(result.value.toFailure())
            }.also {
                // The cart is marked submitted only after a successful delivery creation; an
                // exception here is caught below like any other.
                if (it is Success) {
                    SaleCompletion.markSubmitted(cart)
                }
            }
        } catch (e: Exception) {
            // The log names the delivery, but the user-facing message reuses the sale string.
            handler.log.error("Failed to validate biotrack delivery [${e.message}]")
            Failure(
                TraceabilitySaleValidationFailure(
                    POSApplication.getInstance().getString(R.string.sales_unable_to_submit_sale_to_biotrack_please_log_out_of_cova_check_your_network_connection),
                    R.string.sales_unable_to_submit_sale_to_biotrack
                )
            )
        }
    }

    /**
     * Maps each delivery failure case to its message; only TraceabilityError carries
     * service-provided text.
     */
    private fun CovaTraceabilityDeliveryCreateResponseFailure.toFailure(): TraceabilitySaleValidationFailure {
        return when(this){

            CovaTraceabilityDeliveryCreateResponseFailure.DeserializationFailure -> TraceabilitySaleValidationFailure(

                errorMessage = POSApplication.getInstance().getString(R.string.deserializationFailed),
                errorTitle = R.string.sales_unable_to_submit_sale_to_biotrack

            )

            CovaTraceabilityDeliveryCreateResponseFailure.NoConnection -> TraceabilitySaleValidationFailure(

                errorMessage = POSApplication.getInstance().getString(R.string.offline_network_error),
                errorTitle = R.string.sales_unable_to_submit_sale_to_biotrack

            )

            CovaTraceabilityDeliveryCreateResponseFailure.Timeout -> TraceabilitySaleValidationFailure(

                errorMessage = POSApplication.getInstance().getString(R.string.all_timeout),
                errorTitle = R.string.sales_unable_to_submit_sale_to_biotrack

            )

            is CovaTraceabilityDeliveryCreateResponseFailure.TraceabilityError -> TraceabilitySaleValidationFailure(

                errorMessage = if (this.errors.isNotEmpty()) {
                    // Comma-joined with no spaces; for example, values "A" and "B" become "A,B".
                    this.errors.joinToString(",") { it.value }
                } else {
                    // An empty error list falls back to the generic text while keeping the
                    // biotrack-error title.
                    POSApplication.getInstance().getString(R.string.sales_unable_to_submit_sale_to_biotrack)
                },
                errorTitle = R.string.sales_biotrack_error

            )

        }
    }
}
