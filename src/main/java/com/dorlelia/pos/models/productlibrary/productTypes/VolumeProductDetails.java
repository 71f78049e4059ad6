/*
 * Sets the current unit to liters with a conversion factor of 1000 and reports quantities with two
 * decimal places.
 */
package com.dorlelia.pos.models.productlibrary.productTypes;

import com.dorlelia.pos.models.productlibrary.UnitOfMeasure;

import java.math.BigDecimal;

/**
 * Product Details for volume based products
 */
public class VolumeProductDetails extends UnitBasedProductDetails {

	public VolumeProductDetails() {
		_currentUnit = new UnitOfMeasure(316, "Liter", "l", new BigDecimal(1000));
	}

	@Override
	public int getQuantityScale() {
		return 2;
	}
}
