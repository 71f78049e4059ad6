package com.dorlelia.pos.models.productlibrary.productTypes;

/**
 * Product Details for when you don't care which unit of measure.
 */
public class SingleUnitProductDetails extends ProductDetails {

	/**
	 * Whole-unit quantities, the same as the base class.
	 */
	@Override
	public int getQuantityScale() {
		return 0;
	}
}
