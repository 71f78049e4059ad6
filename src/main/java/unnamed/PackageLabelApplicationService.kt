package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.models.cache.DispensaryLabelData

/**
 * A package's dispensary label data (PackageLabelFetcher): from the local cache or the service,
 * a page of labels, and a label fetched and written back to the cache.
 */
interface PackageLabelApplicationService {
    suspend fun fetchLabelDataForPackage(id: String): DispensaryLabelData?

    suspend fun fetchLabelPage(pageSize: Int): ArrayList<DispensaryLabelData>

    suspend fun syncLabelData(packageNumber: String): DispensaryLabelData?
}

/** The package label data service as the fetcher is given it. */
interface PackageLabelDataService

/** The package label service's requests go out through the base service at [baseUrl]. */
class PackageLabelDataServiceImpl(baseUrl: String, serviceConfig: ServiceConfig) :
    DataServiceBase(baseUrl, serviceConfig), PackageLabelDataService
