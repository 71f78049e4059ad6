/*
 * Sends a receipt print job to a cloud endpoint for one company and location, and reports only
 * whether it worked. The URL comes from base fields inherited from DataServiceBase, the four
 * receipt fields go into a PrintReceiptRequest body, and the call is awaited. The response is
 * typed as CloudPrintReturn, but its values are never returned to the caller.
 */
package com.dorlelia.pos.dataservices

import com.google.gson.annotations.SerializedName
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import unnamed.PrintReceiptRequest
import unnamed.ApiRequest
import unnamed.IMobilePrintingDataService
import unnamed.ServiceConfig
import net.elrozo.domain.covaresult.CovaResult.Success
import kotlin.coroutines.cancellation.CancellationException

class MobilePrintingDataService(serviceUri: String, authorizer: ServiceConfig) : DataServiceBase(
    serviceUri,
    authorizer
), IMobilePrintingDataService {
    /**
     * Any exception from the call returns Failure(Unit), except coroutine cancellation, which
     * is rethrown. The CloudPrintReturn body is not inspected.
     */
    override suspend fun print(
        account: String?,
        token: String?,
        content: String?,
        modelType: String?
    ): CovaResult<Unit, Unit> {
        // Ids come from the base class, so companyEntityId "c1" and entityId "l2" give base +
        // /v1/companies/c1/locations/l2/print-jobs/receipts.
        val builder = _baseURL +
            String.format("/v1/companies/%s/locations/%s/print-jobs/receipts", companyEntityId, entityId)
        val request = PrintReceiptRequest(account, token, content, modelType)
        val call = ApiRequest<CloudPrintReturn>(
            1,
            builder,
            body = request,
            classOfType = CloudPrintReturn::class.java,
            requestClass = PrintReceiptRequest::class.java,
            requiresAuth = true
        )
        try {
            awaitSuspending(call, this)
        } catch (ex: CancellationException) {
            // The cancellation catch must come before the general Exception catch, or cancellation
            // would be swallowed into Failure.
            throw ex
        } catch (ex: Exception) {
            return Failure(Unit)
        }
        return Success(Unit)
    }


    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
     * class.
     */
    public data class CloudPrintReturn(
        @SerializedName("printerId")
        val printerId: String = "",
        @SerializedName("printJobId")
        val printJobId: String = "",
        @SerializedName("receiptNumber")
        val receiptNumber: String = ""
    ) : java.io.Serializable
}
