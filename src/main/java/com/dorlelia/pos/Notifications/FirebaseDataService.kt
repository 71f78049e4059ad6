/*
 * Fetches a token string for the current company and location from a REST endpoint and wraps it in
 * a FirebaseToken. Company and location ids come from AppContext and are put into a query URL on
 * baseUrl. The request is sent through client with the authorization headers plus a plain-text
 * Accept header. Timing is logged for success or failure, and then the body bytes are decoded. The
 * result is null when either id is missing, when the request yields a Failure, or when the body
 * cannot be turned into a string.
 */
package com.dorlelia.pos.Notifications

import com.dorlelia.pos.models.notifications.FirebaseToken
import com.dorlelia.pos.utilities.networking.NetworkResponseUtils
import com.dorlelia.pos.utilities.networking.RequestFailure

import org.apache.log4j.Logger

import unnamed.AppContext
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Headers
import unnamed.HttpClient
import unnamed.NetworkResponse
import unnamed.ParseContext
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.requestFull
import unnamed.runBlockingWithContext

internal class FirebaseDataService(private val baseUrl: String, private val client: HttpClient) {

    private val logger = Logger.getLogger(FirebaseDataService::class.java)

    suspend fun getFirebaseToken() : FirebaseToken? {
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            val companyId = AppContext.companyHolder?.company?.Id
            val locationId = AppContext.userSettings.location?.Id
            // Both ids are needed in the query, so no request is sent when either is absent (for
            // example, no location selected) and the caller gets null.
            if(companyId == null || locationId == null){
                return@runBlockingWithContext null
            }
            val endpoint = "/FirebaseToken?companyId=$companyId&locationId=$locationId"
            val url = "$baseUrl$endpoint"

            logger.debug("Begin GET $url")

            // The Accept pair is appended to the values of the authorization headers, so both go
            // out on one request; the body is read as raw text below.
            val response = client.requestFull(
                    url,
                    headers = Headers(NetworkResponseUtils.withAuthorizationHeader(Headers()).values + Pair("Accept", "text/plain; charset=utf-8")),
                    successStatusCodes = NetworkResponseUtils.successStatusCodes
            )

            // Logging is kept apart from building the result, so both branches log before the
            // second when maps Failure to null.
            when(response.result){
                is Failure -> {
                    logFailedGet(response, url, response.result.error)
                }
                is Success -> logFinishGet(response, url, response.result.value)
            }

            when(response.result){
                is Failure -> return@runBlockingWithContext null
                is Success -> {
                    val firebaseTokenString = NetworkResponseUtils.bytesToString(response.result.value.data.data)
                    // bytesToString may give null, and let then skips building the token, so an
                    // undecodable body also returns null.
                    val firebaseToken = firebaseTokenString?.let { FirebaseToken(it) }
                    return@runBlockingWithContext firebaseToken
                }
            }

        }

    }

    private fun logFailedGet(parseContext: ParseContext,
                              url: String, exception: RequestFailure) {
        logger.error("FAILED GET - ${parseContext.duration}ms - $url - ${parseContext.result}")
    }

    private fun logFinishGet(parseContext: ParseContext,
            url: String, value: NetworkResponse) {
        logger.debug("Finish GET - ${parseContext.duration}ms - $url")
    }

}
