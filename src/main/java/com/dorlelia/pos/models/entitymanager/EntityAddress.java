/*
 * Serializable postal address that renders itself in three text layouts and reports whether it
 * holds any data. Each layout skips parts that StringUtils.isBlank rejects. The single-line
 * layouts add a separator only once earlier text exists, so no leading comma appears.
 */
package com.dorlelia.pos.models.entitymanager;

import java.io.Serializable;

import unnamed.StringUtils;

public class EntityAddress implements Serializable {
    public String AddressLine1;
    public String AddressLine2;
    public String Zip;
    public String City;
    public String StateCode;
    public String StateName;
    public String CountryCode;
    public String CountryName;

    public String getAddressForLabel() {
        String addressLabel = StringUtils.isBlank(AddressLine1) ? "" : AddressLine1;
        addressLabel += StringUtils.isBlank(AddressLine2) ? "" : ((StringUtils.isBlank(addressLabel) ? "" : ", ") + AddressLine2);
        addressLabel += StringUtils.isBlank(City) ? "" : ((StringUtils.isBlank(addressLabel) ? "" : ", ") + City);
        addressLabel += StringUtils.isBlank(StateCode) ? "" : ((StringUtils.isBlank(addressLabel) ? "" : ", ") + StateCode);
        addressLabel += StringUtils.isBlank(Zip) ? "" : ((StringUtils.isBlank(addressLabel) ? "" : ", ") + Zip);
        return addressLabel;
    }

    /**
     * Puts each non-blank part on its own line, using the state name rather than the code. Only
     * the country carries no newline, so a blank country leaves a trailing newline.
     */
    public String getMultiLineAddress() {
        StringBuilder address = new StringBuilder();
        address.append(StringUtils.isBlank(AddressLine1) ? "" : AddressLine1 + "\n");
        address.append(StringUtils.isBlank(AddressLine2) ? "" :  AddressLine2 + "\n");
        address.append(StringUtils.isBlank(City) ? "" : City + "\n");
        address.append(StringUtils.isBlank(StateName) ? "" : StateName + "\n");
        address.append(StringUtils.isBlank(Zip) ? "" : Zip + "\n");
        address.append(StringUtils.isBlank(CountryName) ? "" : CountryName);
        return address.toString();
    }

    /**
     * Separates the two street lines with a newline and all later parts with ", ". For example, "1
     * Main St", "Suite 2" and city "Town" give "1 Main St\nSuite 2, Town".
     */
    public String getFullAddress() {
        String address = StringUtils.isBlank(AddressLine1) ? "" : AddressLine1;
        address += StringUtils.isBlank(AddressLine2) ? "" : ((StringUtils.isBlank(address) ? "" : "\n") + AddressLine2);
        address += StringUtils.isBlank(City) ? "" : ((StringUtils.isBlank(address) ? "" : ", ") + City);
        address += StringUtils.isBlank(StateName) ? "" : ((StringUtils.isBlank(address) ? "" : ", ") + StateName);
        address += StringUtils.isBlank(Zip) ? "" : ((StringUtils.isBlank(address) ? "" : ", ") + Zip);
        address += StringUtils.isBlank(CountryName) ? "" : ((StringUtils.isBlank(address) ? "" : ", ") + CountryName);
        return address;
    }

    /**
     * True only when all eight fields are blank, including the codes that the layouts do not
     * print.
     */
    public boolean isEmpty() {
        boolean _isEmpty = StringUtils.isBlank(AddressLine1) && StringUtils.isBlank(AddressLine2) && StringUtils.isBlank(City) && StringUtils.isBlank(StateCode) && StringUtils.isBlank(StateName) && StringUtils.isBlank(CountryCode) && StringUtils.isBlank(CountryName) && StringUtils.isBlank(Zip);
        return _isEmpty;
    }

}
