package com.dorlelia.pos.salesv2.carts.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.dataservices.CovaTracabilitySaleFailure
import com.dorlelia.pos.models.traceability.BioTrackTracabilityError
import com.dorlelia.pos.models.traceability.CovaTracabilityCreateResponse
import com.dorlelia.pos.utilities.networking.RequestFailure
import net.elrozo.domain.covaresult.CovaResult

/*
 * What the Biotrack checkout actions (BiotrackValidationAction, BiotrackValidationV2Action,
 * CreateDeliveryInBiotrackAction, SendRefundToBiotrackAction) read, under their names.
 */

/** A refused call's error, as the actions read it. */
internal val <E> CovaResult.Failure<E>.value: E get() = error

/** BioTrack's errors on a refused sale, and each error's text and kind. */
internal val CovaTracabilityCreateResponse.errors: List<BioTrackTracabilityError> get() = Errors
internal val BioTrackTracabilityError.providerErrorMessage: String get() = ProviderErrorMessage
internal val BioTrackTracabilityError.type: String get() = Type

/** The failure the checkout shows (its message and title resource), built by name as the actions build it. */
internal fun TraceabilitySaleValidationFailure(errorMessage: String, errorTitle: Int) =
    unnamed.TraceabilitySaleValidationFailure(errorMessage, errorTitle)

/** The refused refund as the refund screen shows it (its message and title resource), built by name. */
internal fun TraceabilityRefundFailure(errorMessage: String, errorTitle: Int) =
    unnamed.TraceabilityRefundFailure(errorMessage, errorTitle)

/**
 * A refused V2 sale (the service's CovaTracabilitySaleFailure) as the checkout shows it, by the V2
 * action's rules: a request that timed out, found no network or could not be read keeps the generic
 * title with the matching message; BioTrack's own refusal shows its message under the biotrack error
 * title; any other request failure shows the generic network text.
 */
internal fun CovaTracabilitySaleFailure.toFailure(): unnamed.TraceabilitySaleValidationFailure {
    val app = POSApplication.getInstance()
    return when (this) {
        is CovaTracabilitySaleFailure.TraceabilityError -> TraceabilitySaleValidationFailure(
            message.ifEmpty { app.getString(R.string.sales_unable_to_submit_sale_to_biotrack) },
            R.string.sales_biotrack_error
        )
        is CovaTracabilitySaleFailure.HTTPNetwork -> TraceabilitySaleValidationFailure(
            when (failure) {
                RequestFailure.TimeoutFailure -> app.getString(R.string.all_timeout)
                RequestFailure.NetworkFailure -> app.getString(R.string.offline_network_error)
                is com.dorlelia.pos.utilities.networking.DeserializationFailure -> app.getString(R.string.deserializationFailed)
                else -> app.getString(R.string.sales_unable_to_submit_sale_to_biotrack_please_log_out_of_cova_check_your_network_connection)
            },
            R.string.sales_unable_to_submit_sale_to_biotrack
        )
    }
}
