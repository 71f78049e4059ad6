/*
 * Describes one specification value with its id, value, type, display name and unit, plus the Name
 * inherited from Identifiable.
 */
package com.dorlelia.pos.models.productlibrary;

import com.dorlelia.pos.models.sales.PointOfSaleAttributeField;

import java.io.Serializable;

public class SpecificationField extends Identifiable<Integer> implements Serializable {

    public String StringId;

    public String Value;

    public String Type;

    public String DisplayName;

    public String Unit;

    public SpecificationField() {
    }

    /**
     * The name fills both StringId and the inherited Name; Type and DisplayName stay null.
     */
    public SpecificationField(String name, String value, String unit) {
        this.StringId = name;
        this.Value = value;
        this.Name = name;
        this.Unit = unit;
    }

    /**
     * Same as the three-argument form, but Type is set as well.
     */
    public SpecificationField(String name, String value, String type,String unit) {
        this.StringId = name;
        this.Value = value;
        this.Name = name;
        this.Type = type;
        this.Unit = unit;
    }

    /**
     * Copies from a point-of-sale attribute field; DisplayName is taken from StringId, and the
     * inherited Name is left unset.
     */
    public SpecificationField(PointOfSaleAttributeField field) {
        StringId = field.StringId;
        Value = field.Value;
        Unit = field.Unit;
        Type = field.Type;

        DisplayName = StringId;
    }


}
