/*
 * Sets up a unit-based product whose current unit is the gram, with quantities shown to two
 * decimal places.
 */
package com.dorlelia.pos.models.productlibrary.productTypes;

import com.dorlelia.pos.models.productlibrary.UnitOfMeasure;

import java.math.BigDecimal;

public class MassProductDetails extends UnitBasedProductDetails {

    public MassProductDetails() {
        super();
        // Assigned after super() returns, so it overrides whatever unit the parent constructor
        // set.
        _currentUnit = new UnitOfMeasure(103,"Gram", "g", new BigDecimal(1000));
    }

    @Override
    public int getQuantityScale() {
        return 2;
    }

}
