/*
 * Looks up the ids of products compatible with a given item and always returns a list.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.productlibrary.ListOfStringsWrapper

import java.util.ArrayList

import unnamed.ApiRequest
import unnamed.IProductLibraryDataService
import unnamed.ServiceConfig
import unnamed.MessageFormatter.joinUrl

internal class ProductLibraryDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), IProductLibraryDataService {
    override suspend fun getCompatibleProductsSync(itemId: String): List<String> {
        // itemId is inserted as-is, so "ABC" gives "/products/ABC/compatible".
        val companyUrl = joinUrl(_baseURL, String.format("/products/%s/compatible", itemId))
        val request: ApiRequest<ListOfStringsWrapper> = ApiRequest(companyUrl, 0, ListOfStringsWrapper::class.java)
        val wrapper = awaitSuspending(request, this)
        // A null wrapper or a null stringList both become an empty list, so callers never get
        // null.
        return if (wrapper?.stringList == null) {
            ArrayList()
        } else wrapper.stringList
    }
}
