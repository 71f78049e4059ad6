/*
 * Sets up a unit-based product whose current unit is the meter, with quantities shown to two
 * decimal places.
 */
package com.dorlelia.pos.models.productlibrary.productTypes;

import com.dorlelia.pos.models.productlibrary.UnitOfMeasure;

import java.math.BigDecimal;

public class LengthProductDetails extends UnitBasedProductDetails {

    public LengthProductDetails() {
        super();
        // Runs after super(), so this unit replaces any current unit the parent constructor set.
        _currentUnit = new UnitOfMeasure(205,"Meter", "m", new BigDecimal(1000));
    }

    @Override
    public int getQuantityScale() {
        return 2;
    }

}
