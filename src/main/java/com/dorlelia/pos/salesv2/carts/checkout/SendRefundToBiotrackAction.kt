/*
 * Sends a refund to biotrack through the handler's services, passing the refund calculation, its
 * id, the location, the invoice being refunded and the id of the person refunding. On success it
 * returns the same refund calculation. Unlike the sale actions, it records no completion state. A
 * failure result is mapped case by case to a TraceabilityRefundFailure that uses the refund
 * strings. Any thrown Exception is logged and turned into a fixed refund failure asking the user
 * to log out and check the network.
 */
package com.dorlelia.pos.salesv2.carts.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.traceability.CovaTraceabilityCreateResponseFailureV2
import kotlin.uuid.Uuid
import unnamed.CompletedInvoice
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.RefundCalculation
import unnamed.Response
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilityRefundFailure

/**
 * Sends a refund to biotrack
 */
internal class SendRefundToBiotrackAction(
    private val handler: TraceabilitySaleValidationHandler,
    private val refundCalculation: RefundCalculation,
    private val refundId: Uuid,
    private val locationId: Int,
    private val originalInvoice: CompletedInvoice,
    private val refundedBy: Int,
) {

    suspend fun invoke(): Response<TraceabilityRefundFailure, RefundCalculation> {
        return try {
            // All five constructor values go to the service unchanged, in the order they are
            // declared.
            when (val result = handler.services.createBiotrackRefund(
                refundCalculation,
                refundId,
                locationId,
                originalInvoice,
                refundedBy
            )) {
                is Success -> Success(refundCalculation)
                is Failure -> Failure(result.value.toFailure())
            }
        } catch (e: Exception) {
            // Only the exception message is logged; the refund id and invoice are not included.
            handler.log.error("Failed to validate biotrack sale [${e.message}]")
            Failure(
                TraceabilityRefundFailure(
                    POSApplication.getInstance().getString(R.string.sales_unable_to_submit_refund_to_biotrack_please_log_out_of_cova_check_your_network_connection),
                    R.string.sales_unable_to_submit_refund_to_biotrack
                )
            )
        }
    }

    /**
     * Reuses the V2 sale failure cases but maps them to refund strings, so changes to that failure
     * type affect both sale and refund handling.
     */
    private fun CovaTraceabilityCreateResponseFailureV2.toFailure(): TraceabilityRefundFailure {
        return when (this) {
            CovaTraceabilityCreateResponseFailureV2.DeserializationFailure -> TraceabilityRefundFailure(

                errorMessage = POSApplication.getInstance().getString(R.string.deserializationFailed),
                errorTitle = R.string.sales_unable_to_submit_refund_to_biotrack

            )

            // A connection failure gets the shared offline message, not the refund-specific
            // log-out text used for thrown exceptions.
            CovaTraceabilityCreateResponseFailureV2.NoConnection -> TraceabilityRefundFailure(

                errorMessage = POSApplication.getInstance().getString(R.string.offline_network_error),
                errorTitle = R.string.sales_unable_to_submit_refund_to_biotrack

            )

            CovaTraceabilityCreateResponseFailureV2.Timeout -> TraceabilityRefundFailure(

                errorMessage = POSApplication.getInstance().getString(R.string.all_timeout),
                errorTitle = R.string.sales_unable_to_submit_refund_to_biotrack

            )

            is CovaTraceabilityCreateResponseFailureV2.TraceabilityError -> TraceabilityRefundFailure(

                errorMessage = if (this.errors.isNotEmpty()) {
                    // Joins the error values with commas and no spaces, so two errors "A" and "B"
                    // read "A,B".
                    this.errors.joinToString(",") { it.value }
                } else {
                    // An empty error list gives the generic refund text while still using the
                    // biotrack-error title.
                    POSApplication.getInstance().getString(R.string.sales_unable_to_submit_refund_to_biotrack)
                },
                errorTitle = R.string.sales_biotrack_error

            )
        }
    }
}
