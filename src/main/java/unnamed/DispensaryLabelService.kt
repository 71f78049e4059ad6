package unnamed

import com.dorlelia.pos.models.cache.DispensaryLabelData
import com.dorlelia.pos.models.notifications.ProductAvailability

/**
 * The dispensary label data of the location's packages: read page by page for the label cache
 * (DispensaryLabelDataCacheItem; a page holds up to 100 entries), or for one package when a label
 * is printed.
 */
interface DispensaryLabelService {
    /** The label data of page [page] (from 0); a page shorter than 100 entries is the last. */
    suspend fun fetchLabelPage(page: Int): List<ProductAvailability>

    /** The label data of the package with [packageNumber], fetched anew. */
    suspend fun syncLabelData(packageNumber: String): DispensaryLabelData
}
