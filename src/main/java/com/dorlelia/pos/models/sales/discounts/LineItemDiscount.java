/*
 * Serializable record of the dollar amount one line item takes from a parent discount. It is keyed
 * by that discount's id and its invoice or line-item level.
 */
package com.dorlelia.pos.models.sales.discounts;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.UUID;

public class LineItemDiscount implements Serializable{
    public UUID parentId;
    public BigDecimal dollarValue;
    public DiscountLevel parentDiscountLevel;

    public LineItemDiscount(UUID id, BigDecimal value, DiscountLevel parentDiscountLevel){
        parentId = id;
        dollarValue = value;
        this.parentDiscountLevel = parentDiscountLevel;
    }
}
