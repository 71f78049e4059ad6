package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.customer.CustomerExtension
import unnamed.JsonBodyRequest
import unnamed.UrlHelper

internal suspend fun CustomerApplicationService.extensionUpdateJob(extension: CustomerExtension) {
    // The path, e.g. companies(5)/Customers(12)/CustomerExtensions(3), is appended to the base
    // URL, and the extension is sent as the JSON body.
    customerDataService.updateSync(JsonBodyRequest(
        2,
        UrlHelper.combine(
            customerDataService._baseURL,
            "companies(${customerDataService.companyEntityId})/Customers(${extension.customerId})/CustomerExtensions(${extension.id})"
        ),
        extension,
        CustomerExtension::class.java
    ))
}
