/*
 * Carries one catalog item's pricing for a company, group, tier and shelf. The SerializedName
 * annotations map each capitalized JSON key to a camel-case field.
 */
package com.dorlelia.pos.models.notifications;

import com.dorlelia.pos.models.pricing.PricingTier;
import com.dorlelia.pos.models.pricing.SalePrice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class ASBPricingInformation implements Serializable {
    @SerializedName("CatalogItemId")
    public UUID catalogId;
    @SerializedName("CompanyId")
    public int companyId;
    @SerializedName("EntityId")
    public Integer entityId;

    @SerializedName("GroupId")
    public int groupId;
    @SerializedName("TierId")
    public int tierId;

    @SerializedName("PricingId")
    public int pricingId;

    /**
     * With no SerializedName, Gson matches this field to the JSON key PricingTier by its name.
     */
    public PricingTier PricingTier;

    @SerializedName("PricingShelfId")
    public int pricingShelfId;

    @SerializedName("RegularPrice")
    public BigDecimal regularPrice;

    @SerializedName("AtTierPrice")
    public BigDecimal atTierPrice;

    @SerializedName("SaleOverridePrice")
    public BigDecimal saleOverridePrice;

    @SerializedName("SalePrices")
    public List<SalePrice> salePrices;
}
