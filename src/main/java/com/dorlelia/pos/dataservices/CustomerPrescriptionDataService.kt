/*
 * Reads and writes one customer's prescription through a single endpoint under the company in
 * scope, returning CovaResult values instead of throwing. The read path decodes the response body
 * into PrescriptionData only when the request outcome succeeded. The write path sends the data
 * with authorization and JSON headers and keeps only success or failure. Both methods turn any
 * error into RequestFailureText built from the error's string form, so callers see only that text
 * type.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.customer.PrescriptionData
import com.dorlelia.pos.utilities.networking.withAuthorizationHeader
import com.dorlelia.pos.utilities.networking.withJsonContentType
import java.util.UUID
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.mapError as mapFailure
import org.apache.log4j.Logger
import unnamed.ICustomerPrescriptionDataService
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Headers
import unnamed.HttpClient
import com.google.gson.Gson
import net.elrozo.domain.covaresult.CovaResult
import unnamed.RequestFailureText
import unnamed.ServiceConfig
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.decode
import unnamed.requestFull
import unnamed.requestWithHeaders

class CustomerPrescriptionDataService(
    baseUrl: String, serviceConfig: ServiceConfig,
    jsonCodec: Gson, private val client: HttpClient
) : DataServiceBase(baseUrl, serviceConfig), ICustomerPrescriptionDataService {

    override suspend fun getCustomerPrescription(uuId: UUID): CovaResult<PrescriptionData, RequestFailureText> {
        val suffix = "companies/$companyEntityId/customers/$uuId/prescription"

        val response = client.requestFull(_baseURL + suffix, logger = logger)

        // flatMap runs the decode only on a successful outcome, so a transport failure skips
        // decoding, while a decode failure also ends up as Failure.
        val parsed = response.outcome.flatMap { response.decode<PrescriptionData>() }

        // Re-wraps the result so the error side becomes RequestFailureText and the decoded value
        // passes through unchanged.
        return when (parsed) {
            is Success -> Success(parsed.value)
            is Failure -> Failure(RequestFailureText(parsed.error.toString()))
        }
    }

    override suspend fun updateCustomerPrescription(
        uuId: UUID, prescriptionData: PrescriptionData
    ): CovaResult<Unit, RequestFailureText> {
        // Same path as getCustomerPrescription; the request helper called, not the URL, decides
        // how the call differs.
        val suffix = "companies/$companyEntityId/customers/$uuId/prescription"

        val headers = Headers().withAuthorizationHeader().withJsonContentType()
        // A logger named after this class is built per call and passed in, instead of the logger
        // used by the read path.
        val requestLogger = Logger.getLogger(CustomerPrescriptionDataService::class.java)
        val response = client.requestWithHeaders(
            _baseURL + suffix, prescriptionData, headers = headers, logger = requestLogger
        )

        // The response body is not needed, only whether the update succeeded
        val updated = when (val outcome = response.outcome) {
            is Success -> Success(Unit)
            is Failure -> Failure(outcome.error)
        }
        // mapFailure leaves Success(Unit) as it is and turns the error into its string form.
        return updated.mapFailure { error -> RequestFailureText(error.toString()) }
    }
}
