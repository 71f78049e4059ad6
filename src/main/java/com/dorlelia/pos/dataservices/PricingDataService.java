/*
 * Fetches product pricing and pricing groups as suspending calls. Each method picks an endpoint
 * under get_baseURL(), builds an ApiRequest tagged with the matching model class and hands it to
 * DataServiceRequests.awaitSuspending, which switches to the primary executor before the request
 * runs. Company and entity ids come from DataServiceBase.
 */
package com.dorlelia.pos.dataservices;

import com.dorlelia.pos.models.pricing.PricingGroups;
import com.dorlelia.pos.models.pricing.PricingInformations;

import java.util.Arrays;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiRequest;
import unnamed.CommonUtils2;
import unnamed.MessageFormatter;
import unnamed.ServiceConfig;
import unnamed.StringUtils;

public final class PricingDataService extends DataServiceBase implements IPricingDataService {
    @Override
    @Nullable public Object getAllPricingForProductSync(
            @NotNull String companyItemId,
            @Nullable String relativeUri,
            @NotNull Continuation<? super PricingInformations> cont)
    {
        String endpoint;

        // A blank relativeUri builds the company path; e.g. company entity id 12 and item "A7"
        // give the base URL plus "/Companies(12)/CatalogItems(A7)/Pricing".
        if (StringUtils.isBlank(relativeUri)) {
            endpoint = MessageFormatter.concat(
                    get_baseURL(),
                    String.format(
                        "/Companies(%s)/CatalogItems(%s)/Pricing",
                        Arrays.copyOf(new Object[]{Integer.valueOf(getCompanyEntityId()), companyItemId}, 2)
            ));
        } else {
            // Any other relativeUri replaces the built path and is appended after one slash, so
            // "Pricing/5" becomes the base URL plus "/Pricing/5".
            endpoint = CommonUtils2.concatThree(get_baseURL(), "/", relativeUri);
        }

        ApiRequest apiCommand = new ApiRequest(
                endpoint,
                0,
                PricingInformations.class);

        return DataServiceRequests.awaitSuspending(apiCommand, this, cont);
    }

    @Override
    @Nullable public Object getAllPricingForProductByEntitySync(
            @NotNull String companyItemId,
            @Nullable String relativeUri,
            @NotNull Continuation<? super PricingInformations> cont)
    {
        String endpoint;

        // Works the same way with the entity id added, e.g. ids 12 and 3 with item "A7" give
        // "/Companies(12)/Entities(3)/CatalogItems(A7)/Pricing".
        if (StringUtils.isBlank(relativeUri)) {
            endpoint = MessageFormatter.concat(
                    get_baseURL(),
                    String.format(
                            "/Companies(%s)/Entities(%s)/CatalogItems(%s)/Pricing",
                            Arrays.copyOf(new Object[]{Integer.valueOf(getCompanyEntityId()), Integer.valueOf(getEntityId()), companyItemId}, 3)
                    ));
        } else {
            endpoint = CommonUtils2.concatThree(get_baseURL(), "/", relativeUri);
        }

        ApiRequest apiCommand = new ApiRequest(
                endpoint,
                0,
                PricingInformations.class);

        return DataServiceRequests.awaitSuspending(apiCommand, this, cont);
    }

    /**
     * Set once at class load by copying DataServiceBase.$stable.
     */
    public static final int $stable;

    public PricingDataService(String baseServiceUrl, ServiceConfig serviceConfig) {
        super(baseServiceUrl, serviceConfig);
    }

    @Override
    @Nullable public Object getPricingGroupsSync(@Nullable String relativeUri, @NotNull Continuation<? super PricingGroups> cont) {
        String endpoint;

        if (StringUtils.isBlank(relativeUri)) {
            // Only the company id is needed here; a blank relativeUri gives
            // "/Companies(12)/PricingGroups" for company 12.
            endpoint = MessageFormatter.concat(
                    get_baseURL(),
                    String.format(
                            "/Companies(%s)/PricingGroups",
                            Arrays.copyOf(new Object[]{Integer.valueOf(getCompanyEntityId())}, 1)
                    ));
        } else {
            endpoint = CommonUtils2.concatThree(get_baseURL(), "/", relativeUri);
        }

        ApiRequest apiCommand = new ApiRequest(
                endpoint,
                0,
                PricingGroups.class);
        return DataServiceRequests.awaitSuspending(apiCommand, this, cont);
    }

    static {
        $stable = DataServiceBase.$stable;
    }
}
