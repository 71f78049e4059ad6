/*
 * Represents one pricing record for a catalog item and entity, optionally linked to a tier, a
 * group, a term and a sale override. getPrice resolves which of its prices applies. The nested
 * comparator sorts records by their tier's minimum quantity.
 */
package com.dorlelia.pos.models.pricing;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class PricingInformation implements Serializable {
	public int PricingTermId;
	public UUID CatalogItemId;
	public int EntityId;
	public int Id;
	public PricingTier PricingTier;
    public int PricingTierId;
	public PricingGroup PricingGroup;
	public int PricingGroupId;
	public BigDecimal RegularPrice = null;
	public BigDecimal OverridePrice = null;
	public SaleOverridePrice _saleOverridePrice;
    public List<Integer> affectedEntityIds;

    /**
     * Joins the ids with two spaces and trims the trailing pair, so [3, 7] gives "3  7". A null
     * list gives an empty string.
     */
    public String getAffectedEntitiesInString() {
        String affectedEntities = "";
        if (affectedEntityIds == null)
            return affectedEntities;
        for (Integer entityId : affectedEntityIds) {
            affectedEntities += entityId + "  ";
        }
        return affectedEntities.trim();
    }

	public int getId() {
		return Id;
	}

	public BigDecimal getPrice() {
		// An override price takes precedence over the regular price.
		if (OverridePrice == null) {
			return RegularPrice;
		}
		return OverridePrice;
	}

	public BigDecimal getQuantityLowerBound() {
		return PricingTier != null ? PricingTier.quantityLowerBound : null;
	}

	/**
	 * Expects PricingTier to be set.
	 */
	public String getTierName() {
		return PricingTier.tierName;
	}

	public boolean isForPOS() {
		// A term id of 0 marks a record with no pricing term, which counts as the POS price.
		return PricingTermId == 0;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public static class PricingInformationComparator implements Comparator<PricingInformation> {
		@Override
		public int compare(PricingInformation pricingInformation1, PricingInformation pricingInformation2) {
			// Records lacking a tier or a lower bound compare as equal. Otherwise lower bounds 1
			// and 10 put 1 first.
			if ((pricingInformation1.PricingTier == null) || (pricingInformation2.PricingTier == null)) {
				return 0;
			}

			if ((pricingInformation1.getQuantityLowerBound() == null) || (pricingInformation2.getQuantityLowerBound() == null)) {
				return 0;
			}
			return pricingInformation1.getQuantityLowerBound().compareTo(pricingInformation2.getQuantityLowerBound());
		}
	}
}
