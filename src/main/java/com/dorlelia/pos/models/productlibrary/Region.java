package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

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
     * Both codes must be non-null. The result is "" when the country is blank, the country alone
     * when the state is blank, otherwise e.g. "US, WA".
     */
    @Override
    public String toString() {
        if (this.CountryCode.toString().trim().isEmpty())
            return "";
        if (this.StateCode.toString().trim().isEmpty())
            return this.CountryCode;
        return new StringBuilder().append(this.CountryCode).append(", ").append(this.StateCode).toString();
    }
}
