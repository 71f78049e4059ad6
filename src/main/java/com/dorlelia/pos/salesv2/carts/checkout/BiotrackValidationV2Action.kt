/*
 * Submits the cart through the V2 sale call and returns the same cart on success, marking it
 * submitted through SaleCompletion. Each V2 failure case becomes a
 * TraceabilitySaleValidationFailure. Deserialization, connection and timeout failures each get
 * their own message under the unable-to-submit title. A traceability error lists its error values
 * under the biotrack-error title. A thrown Exception, including one from markSubmitted, is logged
 * and turned into a fixed failure that tells the user to log out and check the network.
 */
package com.dorlelia.pos.salesv2.carts.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.traceability.CovaTraceabilityCreateResponseFailureV2
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Response
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilitySaleValidationFailure
import unnamed.SaleCompletion

/**
 * Performs Sales Validation
 */
internal class BiotrackValidationV2Action(
    private val handler: TraceabilitySaleValidationHandler,
    private val cart: Cart
) {

    suspend fun invoke(): Response<TraceabilitySaleValidationFailure, Cart> {
        return try {
            // The when covers both Response cases, so every service result maps to exactly one
            // returned value.
            when (val result = handler.services.createBioTrackSaleV2(cart)) {
                is Success -> Success(cart)
                is Failure -> Failure(result.value.toFailure())
            }.also {
                // Only the Success branch reaches markSubmitted; a returned Failure leaves the
                // cart unmarked.
                if (it is Success) {
                    SaleCompletion.markSubmitted(cart)
                }
            }
        } catch (e: Exception) {
            handler.log.error("Failed to validate biotrack sale [${e.message}]")
            Failure(
                TraceabilitySaleValidationFailure(
                    POSApplication.getInstance().getString(R.string.sales_unable_to_submit_sale_to_biotrack_please_log_out_of_cova_check_your_network_connection),
                    R.string.sales_unable_to_submit_sale_to_biotrack
                )
            )
        }
    }

    /**
     * The when is exhaustive over the failure cases checked here, which gives a distinct
     * user-facing message for each.
     */
    private fun CovaTraceabilityCreateResponseFailureV2.toFailure(): TraceabilitySaleValidationFailure {
        return when (this) {
            CovaTraceabilityCreateResponseFailureV2.DeserializationFailure -> TraceabilitySaleValidationFailure(

                errorMessage = POSApplication.getInstance().getString(R.string.deserializationFailed),
                errorTitle = R.string.sales_unable_to_submit_sale_to_biotrack

            )

            CovaTraceabilityCreateResponseFailureV2.NoConnection -> TraceabilitySaleValidationFailure(

                errorMessage = POSApplication.getInstance().getString(R.string.offline_network_error),
                errorTitle = R.string.sales_unable_to_submit_sale_to_biotrack

            )

            CovaTraceabilityCreateResponseFailureV2.Timeout -> TraceabilitySaleValidationFailure(

                errorMessage = POSApplication.getInstance().getString(R.string.all_timeout),
                errorTitle = R.string.sales_unable_to_submit_sale_to_biotrack

            )

            is CovaTraceabilityCreateResponseFailureV2.TraceabilityError -> TraceabilitySaleValidationFailure(

                errorMessage = if (this.errors.isNotEmpty()) {
                    // Joins the error values with a bare comma and no space; for example, errors
                    // "A" and "B" give "A,B".
                    this.errors.joinToString(",") { it.value }
                } else {
                    // An empty error list still gets the biotrack-error title, with the generic
                    // text as its message.
                    POSApplication.getInstance().getString(R.string.sales_unable_to_submit_sale_to_biotrack)
                },
                errorTitle = R.string.sales_biotrack_error

            )
        }
    }
}
