package com.dorlelia.pos.models.productlibrary.productTypes;

import com.dorlelia.pos.models.productlibrary.UnitOfMeasure;

import java.math.BigDecimal;

import unnamed.UuidConstants;

/**
 * Holds common code specific to indexing by a unit of measure
 */
public abstract class UnitBasedProductDetails extends ProductDetails {

	// The currently selected unit of measure
	protected UnitOfMeasure _currentUnit;


	@Override
	public BigDecimal getDefaultQuantity() {
		// Unit-based products start at zero instead of the base class's one.
		return BigDecimal.ZERO;
	}

	/**
	 * _currentUnit must be set by the subclass constructor; both conversions use it.
	 */
	@Override
	public BigDecimal getQuantityInBaseUnits(BigDecimal quantity) {
		// Selling units times the conversion factor, rounded to whole base units. For example, 1.5
		// with factor 1000 gives 1500.
		return quantity.multiply(_currentUnit.getConversionFactor()).setScale(0, UuidConstants.ROUNDING_MODE);
	}

	@Override
	public BigDecimal getQuantityInSellingUnits(Long val) {
		// Base units divided by the factor, then rounded to getQuantityScale places. For example,
		// 1234 / 1000 = 1.234, rounded to two places.
		return new BigDecimal(val.toString()).divide(_currentUnit.getConversionFactor(), this.getQuantityScale(), UuidConstants.ROUNDING_MODE);
	}

	public UnitOfMeasure getUnit() {
		return _currentUnit;
	}
}
