/*
 * Stock counts for one entity. Every quantity starts at Long.MIN_VALUE, which marks a count as not
 * set. The string getters render that marker as "0", and getQuantity prefers the in-stock count
 * over the raw Quantity.
 */
package com.dorlelia.pos.models.availability;

import java.io.Serializable;
import java.util.UUID;

public class CatalogProductAvailability implements Serializable
{
	public UUID Id;
	public int EntityId;
	public String EntityName;

	//These are raw
	public Long Quantity = Long.MIN_VALUE;
	/**
	 * Long.MIN_VALUE here means "no value received", not a real negative count.
	 */
	public Long QuantityInStock = Long.MIN_VALUE;
	public Long QuantityOnOrder = Long.MIN_VALUE;
	public Long QuantityTransferIn = Long.MIN_VALUE;
	public Long QuantityTransferOut = Long.MIN_VALUE;
	public Long QuantityOnHold = Long.MIN_VALUE;

	/**
	 * Compares after unboxing against the primitive sentinel, so the value is checked, not the
	 * reference. For example, the sentinel gives "0" and 12 gives "12". A null field throws
	 * NullPointerException during unboxing.
	 */
	private String getQuantity(Long quantity)
	{
		return quantity == Long.MIN_VALUE ? "0" : quantity + "";
	}

	public UUID getId(){
		return this.Id;
	}

	public String getQuantityInStock()
	{
		return getQuantity(QuantityInStock);
	}

	public String getQuantityOnHold()
	{
		return getQuantity(QuantityOnHold);
	}

	public String getQuantityOnOrder()
	{
		return getQuantity(QuantityOnOrder);
	}

	public String getQuantityTransferIn()
	{
		return getQuantity(QuantityTransferIn);
	}

	public String getQuantityTransferOut()
	{
		return getQuantity(QuantityTransferOut);
	}

	public void setId(UUID id){
		this.Id = id;
	}

	public void setQuantity(Long quantity){
		this.Quantity = quantity;
	}

	/**
	 * Returns QuantityInStock unless it still holds the sentinel, and falls back to Quantity
	 * otherwise. For example, an unset in-stock count with Quantity 5 gives 5. If both are unset,
	 * the raw sentinel is returned, not "0".
	 */
	public Long getQuantity(){
		if (QuantityInStock != Long.MIN_VALUE){
			return  QuantityInStock;
		} else {
			return Quantity;
		}
	}
}
