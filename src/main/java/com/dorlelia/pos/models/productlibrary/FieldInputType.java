package com.dorlelia.pos.models.productlibrary;

public enum FieldInputType {

    Undefined(0),
    TextSingleLine(1),
    TextMultipleLine(2),
    Integer(3),
    Float(4),
    Currency(5),
    /**
     * The codes skip 6, so from here ordinal and numVal differ: YesNo has ordinal 6 and numVal 7.
     */
    YesNo(7),
    SingleSelect(8);

    private int numVal;

    FieldInputType(int numVal){
        this.numVal = numVal;
    }

    public int getNumVal() { return numVal; }

}
