package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.productlibrary.DetailedProductDataResource
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.RequestFailure
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.CovaResult
import org.apache.log4j.Logger
import unnamed.NetworkResponse

/** A page of the aggregator's detailed product data, the answer AggregatorDataService reads. */
typealias PagedProductListResource = DetailedProductDataResource

/**
 * Reads a page of detailed product data from the aggregator's response body (UTF-8 JSON; unknown
 * keys are skipped). A body that does not decode is a [DeserializationFailure].
 */
class PagedProductListResourceJsonParser {
    private val json = Json { ignoreUnknownKeys = true }

    fun fromJson(response: NetworkResponse): CovaResult<PagedProductListResource, RequestFailure> =
        try {
            CovaResult.Success(json.decodeFromString(DetailedProductDataResource.serializer(), response.data.data.decodeToString()))
        } catch (e: SerializationException) {
            CovaResult.Failure(DeserializationFailure(e.message ?: "could not decode the product page"))
        } catch (e: IllegalArgumentException) {
            CovaResult.Failure(DeserializationFailure(e.message ?: "could not decode the product page"))
        }
}

/** Logs the outcome of a full product load (a page or its failure) with the request's paging parameters. */
class ProductListResourceFullLoadJsonLogger(private val outcome: Any?) {
    fun log(request: Map<String, String>) {
        Logger.getLogger(AggregatorDataService::class.java).info("$request -> ${if (outcome is RequestFailure) "failed: $outcome" else "loaded"}")
    }
}
