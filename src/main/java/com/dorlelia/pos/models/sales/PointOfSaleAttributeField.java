/*
 * Copies the four string fields of a product-library SpecificationField, one to one, into a sale
 * attribute.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.productlibrary.SpecificationField;

public class PointOfSaleAttributeField {
    public String StringId;
    public String Type;
    public String Unit;
    public String Value;

    public PointOfSaleAttributeField(SpecificationField sf) {
        StringId = sf.StringId;
        Type = sf.Type;
        Unit = sf.Unit;
        Value = sf.Value;
    }
}
