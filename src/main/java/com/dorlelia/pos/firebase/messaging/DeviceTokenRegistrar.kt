/*
 * Registers a device's push token with the server under its company, location and device IDs, and
 * tells the caller only whether it worked. Each message type is mapped to a server type name, the
 * URL is built from the base URL and the three IDs, and the token and names go out in a
 * RegisterBody through requestWithHeaders. The outcome is logged as a PUT with the full response,
 * then reduced to a Unit success or a Unit failure.
 */
package com.dorlelia.pos.firebase.messaging

import net.elrozo.domain.covaresult.doOnFailure
import net.elrozo.domain.covaresult.doOnSuccess
import org.apache.log4j.Logger
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.HttpClient
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.requestWithHeaders

class DeviceTokenRegistrar(
    private val baseUrl: String,
    private val httpClient: HttpClient
) {
    private val logger : Logger = Logger.getLogger(DeviceTokenRegistrar::class.java)

    suspend fun registerToken(fcmToken: String, types: List<MessageTypeBase>, companyId: Int, locationId: Int, posDeviceId: Int): CovaResult<Unit, Unit> {
        // Only MessageTypeDefault.Instance has a name ("NewOrderAlert"), and any other subtype
        // throws NoWhenBranchMatchedException, so a new type needs its own branch here.
        val typeStrings = types.map {
            when(it) {
                MessageTypeBase.MessageTypeDefault.Instance -> {
                    "NewOrderAlert"
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // With IDs 5, 12 and 3 the path ends in "/token/company/5/location/12/device/3". baseUrl
        // is used as given, so a trailing slash in it gives a double slash.
        val path = buildString {
            append(baseUrl)
                .append("/token")
                .append("/company")
                .append("/")
                .append(companyId)
                .append("/location")
                .append("/")
                .append(locationId)
                .append("/device")
                .append("/")
                .append(posDeviceId)
        }

        logger.debug("Begin PUT $path")

        val response = httpClient.requestWithHeaders(path, RegisterBody(fcmToken, typeStrings))
        val result = response.result
        result.doOnSuccess {
            logger.debug("End PUT $path $response")
        }
        result.doOnFailure {
            logger.error("Failed PUT $path $response")
        }

        // Failure details are dropped; callers only learn whether the request succeeded
        val withoutFailureDetails = when (result) {
            is Success -> Success(result.value)
            is Failure -> Failure(Unit)
        }
        // This step swaps the success value for Unit so the result fits CovaResult<Unit, Unit>.
        return when (withoutFailureDetails) {
            is Success -> Success(Unit)
            is Failure -> Failure(withoutFailureDetails.error)
        }
    }
}
