package unnamed

import com.dorlelia.pos.dataservices.PagedProductListResource
import java.time.Instant
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * The product aggregator service: the company's detailed products a page at a time (those
 * updated since [asOfDate] when one is given) and one product's availability. A failure is Unit.
 */
interface AggregatorDataServiceApi {
    suspend fun getAllDetailedProducts(sinceTimeMillis: Int, pageSize: Int, skip: Int, asOfDate: Instant?): CovaResult<PagedProductListResource, Unit>

    suspend fun getAvailabilityForProduct(productId: Uuid): CovaResult<*, Unit>
}
