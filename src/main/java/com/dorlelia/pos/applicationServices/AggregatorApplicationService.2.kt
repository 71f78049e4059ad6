package com.dorlelia.pos.applicationServices

import java.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.flow
import net.elrozo.domain.covaresult.map
import unnamed.AggregatorDataServiceApi
import unnamed.AggregatorService
import unnamed.Logger
import unnamed.ServiceConfig
import unnamed.ThousandScaleConverter

public class AggregatorApplicationService(
    val dataService: AggregatorDataServiceApi,
    val connector: ThousandScaleConverter,
    val logger: Logger,
    config: ServiceConfig
):AggregatorService {

    // Streams the detailed products page by page, 400 records per request.
    override fun getAllDetailedProducts(page: Int, changedSince: Instant?) = flow {
        // The flow is cold: each collection refetches, emitting once with only the requested page,
        // passed with page size 400 and converted by connector.
        emit(connector.convert2(dataService.getDetailedProducts(400, page, changedSince)))
    }

    /**
     * A new AggregatorProductToFrontendAggregatorProduct is built with logger each time the lambda
     * runs.
     */
    override suspend fun getAvailabilityForProduct(subMerchantId: Uuid) =
        dataService.getAvailabilityForProduct(subMerchantId).map { AggregatorProductToFrontendAggregatorProduct(logger)(it) }
}
