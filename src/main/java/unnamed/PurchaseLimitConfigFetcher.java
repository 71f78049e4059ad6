/*
 * Fetches the purchase-limit configuration template for the current company and location as a
 * suspending request. It builds the URL from the data service's base URL and entity ids.
 */
package unnamed;

import com.dorlelia.pos.dataservices.DataServiceBase;
import com.dorlelia.pos.dataservices.DataServiceRequests;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitConfigurationV2;

import java.util.Set;

import kotlin.coroutines.Continuation;

public final class PurchaseLimitConfigFetcher implements PurchaseLimitFetcher {

    public final LimitsApi dataService;

    public PurchaseLimitConfigFetcher(LimitsApi dataService) {
        this.dataService = dataService;
    }

    public final Object fetchPurchaseLimitConfig(final Continuation continuation) {
        // The injected LimitsApi is cast to PurchaseLimitDataService, so any other implementation
        // fails here with ClassCastException.
        DataServiceBase dataServiceBase = (PurchaseLimitDataService) this.dataService;
        String baseUrl = dataServiceBase.get_baseURL();
        int companyEntityId = dataServiceBase.getCompanyEntityId();
        int entityId = dataServiceBase.getEntityId();
        // Joins the base URL, the company and location path segments and their ids, then appends
        // the schema path with a fixed app-version query.
        String url = PathBuilder.withIds(companyEntityId, entityId, baseUrl, "/companies/", "/locations/")
                .append("/schema/2/purchaselimitstemplate?appVersion=2.13.3.36666").toString();
        // The response is read as ServicePurchaseLimitConfigurationV2; the Object return type lets
        // the call suspend through the continuation.
        return DataServiceRequests.awaitSuspending(new ApiRequest(url, 0, ServicePurchaseLimitConfigurationV2.class), dataServiceBase, continuation);
    }
}
