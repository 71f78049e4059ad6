package com.dorlelia.pos.salesv2.carts.promotions.dataService

import com.dorlelia.pos.utilities.networking.withAcceptHeader
import com.dorlelia.pos.utilities.networking.withAuthorizationHeader
import com.dorlelia.pos.utilities.networking.withJsonContentType
import kotlinx.serialization.builtins.ListSerializer
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map
import org.apache.log4j.Logger
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Headers
import unnamed.HttpClient
import net.elrozo.domain.covaresult.CovaResult.Success
import kotlinx.serialization.json.Json as buildJson
import unnamed.requestWithBody

class PromotionsDataService(
        private val baseUrl: String,
        private val httpClient: HttpClient
) {
    private val logger = Logger.getLogger(PromotionsDataService::class.java)

    /**
     * Returns the promotions for one location, or Failure(Unit) when the base URL is blank or the
     * request fails.
     */
    suspend fun getPromotionsForLocation(
            companyId: Int,
            locationId: Int
    ): CovaResult<List<ServicePromotion>, Unit> {
        // Checked first so that no request is sent to a URL starting with "/CovaAndroid".
        if (baseUrl.isBlank()) {
            return Failure(Unit)
        }

        val urlString = "$baseUrl/CovaAndroid/v1/Companies/$companyId/Locations/$locationId/Promotions"
        val payload = AndroidGetPromotion(2047, 2095135, 0, "2.13.3.36666")
        val headers = Headers().withJsonContentType().withAcceptHeader().withAuthorizationHeader()

        val response = httpClient
                .requestWithBody(
                        url = urlString,
                        body = payload,
                        headers = headers,
                        logger = logger
                )

        // Unknown keys are ignored, so extra fields in the server response do not fail decoding.
        val json = buildJson { ignoreUnknownKeys = true }
        val result = response.result
                .flatMap { body ->
                    Success(json.decodeFromString(ListSerializer(ServicePromotion.serializer()), body.data.data.decodeToString()))
                }
                .map { promotions -> promotions }

        // Request failures are reduced to a plain failure without details
        return when (result) {
            is Success -> Success(result.value)
            is Failure -> Failure(Unit)
        }
    }
}
