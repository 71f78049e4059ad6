/*
 * Declares the pricing lookups as suspending calls in their Java form. Each call takes a
 * Continuation that receives the decoded result and returns either that result or the coroutine
 * suspension marker. Product pricing can be fetched per company or per entity, and pricing groups
 * per company.
 */
package com.dorlelia.pos.dataservices;

import com.dorlelia.pos.models.pricing.PricingGroups;
import com.dorlelia.pos.models.pricing.PricingInformations;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPricingDataService {
    @Nullable Object getAllPricingForProductSync(
            @NotNull String companyItemId,
            @Nullable String relativeUri,
            @NotNull Continuation<? super PricingInformations> cont);

    @Nullable Object getAllPricingForProductByEntitySync(
            @NotNull String companyItemId,
            @Nullable String relativeUri,
            @NotNull Continuation<? super PricingInformations> cont);

    @Nullable Object getPricingGroupsSync(
            @Nullable String relativeUri,
            @NotNull Continuation<? super PricingGroups> cont);

}
