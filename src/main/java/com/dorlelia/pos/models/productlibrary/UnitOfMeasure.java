/*
 * Describes a unit of measure by id, name, abbreviation and a BigDecimal conversion factor. Name
 * and factor are fixed by the constructor, since only the abbreviation and the id have setters.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.math.BigDecimal;

public class UnitOfMeasure implements Serializable {

    public String _abbreviation;
    public String _name;
    private BigDecimal _conversionFactor;
    public int _id;

    /**
     * No code in this class sets IsDefault, so isDefaultUnit reports false unless the field is set
     * elsewhere.
     */
    private boolean IsDefault;


    /**
     * The parameters map in order onto _id, _name, _abbreviation and _conversionFactor; the factor
     * is stored as the given reference.
     */
    public UnitOfMeasure(int Id, String Name, String Abbreviation, BigDecimal ConversionFactor) {
        _id = Id;
        _abbreviation = Abbreviation;
        _name = Name;
        _conversionFactor = ConversionFactor;
    }

    public BigDecimal getConversionFactor() {
        return _conversionFactor;
    }

    public String getName() {
        return _name;
    }

    /**
     * Returns the abbreviation; the method name is spelled with a single b.
     */
    public String getUnitAbreviation() {
        return _abbreviation;
    }

    public int getUnitId() {
        return _id;
    }

    public boolean isDefaultUnit() {
        return IsDefault;
    }


    public void setAbbreviation(String abbreviation) {
        _abbreviation = abbreviation;

    }

    public void setId(int id) {
        _id = id;

    }

}
