package unnamed

import com.dorlelia.pos.models.customer.Country

/**
 * The reference data service: the countries the customer forms offer.
 */
interface ReferenceDataApi {
    suspend fun getAllCountriesSync(): List<Country>
}
