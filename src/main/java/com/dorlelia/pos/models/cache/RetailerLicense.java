/*
 * License record whose LocationId DispensaryLicensing compares with the current location to choose
 * a LicenseNumber.
 */
package com.dorlelia.pos.models.cache;

import java.util.UUID;

public class RetailerLicense {
    UUID Id;
    int LocationId;
    int CompanyId;
    String LicenseNumber;
}
