/*
 * Fetches the full country list from the countries endpoint under the base URL and returns it as a
 * list.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.customer.Country
import unnamed.ServiceConfig
import unnamed.ApiRequest
import unnamed.MessageFormatter
import unnamed.ReferenceDataApi

internal class ReferenceDataService(
    baseUrl: String,
    clientHandle: ServiceConfig
) : DataServiceBase(baseUrl, clientHandle), ReferenceDataApi {

    override suspend fun getAllCountriesSync(): List<Country> {
        val url = MessageFormatter.concat(_baseURL, "countries")
        val ws = ApiRequest(url, 0, Array<Country>::class.java)
        val countries = awaitSuspending(ws, this) as Array<Country>
        // The spread operator copies the fetched array's elements into a read-only list.
        return listOf(*countries)
    }
}
