/*
 * Submits the cart's sale through the handler's services and turns the outcome into a Response. On
 * success it returns the same cart and marks it submitted through SaleCompletion. On a failure
 * response it reports each provider error to analytics and builds a
 * TraceabilitySaleValidationFailure from the first error. Any Exception thrown along the way is
 * logged and mapped to a fixed failure that asks the user to log out and check the network, so no
 * Exception leaves invoke.
 */
package com.dorlelia.pos.salesv2.carts.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.traceability.CovaTracabilityCreateResponse
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.InvoiceInfo
import unnamed.AnalyticEvent
import unnamed.Response
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilitySaleValidationFailure
import unnamed.ItemTag
import unnamed.findStatusTag
import unnamed.Analytics
import unnamed.SaleCompletion

/**
 * Performs Sales Validation
 */
internal class BiotrackValidationAction(
    private val handler: TraceabilitySaleValidationHandler,
    private val cart: Cart
) {

    /**
     * The when builds the Response first, and the also block then inspects it, so the cart is
     * marked submitted only after the service reports success.
     */
    suspend fun invoke(): Response<TraceabilitySaleValidationFailure, Cart> {
        return try {
            when (val result = handler.services.createBioTrackSale(cart)) {
                is Success -> Success(cart)
                is Failure -> Failure(result.value.toFailure(cart))
            }.also {
                // If markSubmitted throws, the catch below replaces this Success with the generic
                // failure.
                if (it is Success) {
                    SaleCompletion.markSubmitted(cart)
                }
            }
        } catch (e: Exception) {
            // The exception text goes only to the log; the user sees the fixed string instead.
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
     * Every error in the response is tracked, but only the first one shapes the message and title.
     */
    private fun CovaTracabilityCreateResponse.toFailure(cart: Cart): TraceabilitySaleValidationFailure {
        this.errors.forEach {
            Analytics.get().track(AnalyticEvent(AnalyticEventName.ReceivedBioTrackValidationError).apply {
                // take(99) keeps at most the first 99 characters of the provider message.
                put("error_message", it.providerErrorMessage.take(99))
                put("error_type", it.type)
                // Falls back to an empty string when the cart has no InvoiceInfo metadata.
                put("id", cart.metaData.filterIsInstance<InvoiceInfo>().firstOrNull()?.id?.toString() ?: "")
                put("sale_id", cart.cartStatus.findStatusTag()?.id?.toString() ?: "")
            })
        }
        val errorMessage = this.errors.firstOrNull()
        // An empty error list gives the generic unable-to-submit text as the message.
        val providerMessage = errorMessage?.providerErrorMessage
            ?: POSApplication.getInstance().getString(R.string.sales_unable_to_submit_sale_to_biotrack)
        // A typed error shows the provider message in quotes
        val message = if (errorMessage?.type.isNullOrEmpty()) providerMessage
        else POSApplication.getInstance()
            .getString(R.string.all_quotes_x, providerMessage)

        // The title uses the same test as the message: a non-empty type on the first error gives
        // the biotrack-error title, and a missing or empty type gives the unable-to-submit title.
        return TraceabilitySaleValidationFailure(
            message,
            if (this.errors.firstOrNull()?.type?.isNotEmpty() == true) R.string.sales_biotrack_error else R.string.sales_unable_to_submit_sale_to_biotrack
        )
    }
}
