/*
 * Groups an item's pricing for one entity: a base price, tier prices, a floor price and the
 * pricing shelf it sits on.
 */
package com.dorlelia.pos.models.pricing;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public class PriceDetailsModel implements Serializable {
	public UUID CatalogItemId;
	public int EntityId;
	public PriceDetails BasePrice;
	public int PricingShelfId;
	public BigDecimal FloorPrice;
	public List<TierPrice> TierPrices;

	public int getShelfId(){
		return PricingShelfId;
	}

	/**
	 * A shelf id of 0 or below means the item is not shelf-priced.
	 */
	public boolean isShelfPriced() {
		return PricingShelfId > 0;
	}

	public void setShelfId(int shelfId) {
		this.PricingShelfId = shelfId;
	}
}
