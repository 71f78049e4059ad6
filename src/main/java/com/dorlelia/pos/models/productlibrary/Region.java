package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

import unnamed.StringUtils;

public class Region implements Serializable {

    public String CountryCode;

    public String StateCode;

    public Region() {
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getStateCode() {
        return StateCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public void setStateCode(String stateCode) {
        StateCode = stateCode;
    }

    /**
     * A code never set counts as blank. The result is "" when the country is blank, the country alone
     * when the state is blank, otherwise e.g. "US, WA".
     */
    @Override
    public String toString() {
        if (StringUtils.isBlank(this.CountryCode))
            return "";
        if (StringUtils.isBlank(this.StateCode))
            return this.CountryCode;
        return new StringBuilder().append(this.CountryCode).append(", ").append(this.StateCode).toString();
    }
}
