/*
 * Holds the retailer licenses for a company as a hypermedia embedded list, and picks the license
 * number for the location the app currently has selected.
 */
package com.dorlelia.pos.models.cache;

import com.dorlelia.pos.models.hypermedia.Links;

import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

import unnamed.AppContext;

public class DispensaryLicensing implements Serializable {

    public class Embedded {
        protected List<RetailerLicense> self;
    }

    public Links _links;
    protected Embedded _embedded;
    /**
     * Marked transient so the logger is left out of the serialized form.
     */
    private transient Logger logger = Logger.getLogger(getClass());

    /**
     * Reads the current location id from AppContext and returns the LicenseNumber of the first
     * license whose LocationId matches it. If the embedded list is missing or nothing matches, it
     * logs an error and returns "".
     */
    public String getCurrentRetailerLicenseNumber() {
        Integer currentLocationId = AppContext.getInstance().getCurrentLocation().Id;

        String license = "";
        if( _embedded != null && _embedded.self != null) {
            for (RetailerLicense retailerLicense: _embedded.self) {
                if (retailerLicense.LocationId == currentLocationId.intValue()) {
                    return retailerLicense.LicenseNumber;
                }
            }
        }

        logger.error("No Retailer Licensing Found!");
        return license;
    }
}
