package unnamed

import java.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import net.elrozo.domain.covaresult.CovaResult

/**
 * The aggregator's product service (AggregatorApplicationService): a page of detailed products
 * changed since a time, and a product's availability (which the product library model reads as a
 * list).
 */
interface AggregatorService {
    fun getAllDetailedProducts(page: Int, changedSince: Instant?): Flow<*>

    suspend fun getAvailabilityForProduct(subMerchantId: Uuid): CovaResult<*, *>
}
