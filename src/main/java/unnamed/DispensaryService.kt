package unnamed

import com.dorlelia.pos.models.cache.DispensaryLicensing
import com.dorlelia.pos.models.sales.EquivalencyPurchasingLimit

/**
 * The dispensary rules of the company and its locations (DispensaryApplicationService): the
 * equivalency purchasing limits, a location's legal age of sale, and the retailer licences.
 */
interface DispensaryService {
    suspend fun getEquivalencyPurchasingLimits(): EquivalencyPurchasingLimit?

    suspend fun getLegalAgeOfSaleForLocation(locationId: Int): Int

    suspend fun getLicensing(): DispensaryLicensing?
}
