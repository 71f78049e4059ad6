/*
 * A mutable holder for a licence number, type and location id, all Strings. Each field starts as
 * "" instead of null, so the getters return "" until a setter runs; the setters store whatever
 * they are given, including null.
 */
package com.dorlelia.pos.models.cache;

public final class DispensarySplitLicensing {
    public static final int $stable = 8;
    private String LicenceNumber = "";
    private String LicenceType = "";
    private String LocationId = "";

    public final String getLicenceNumber() {
        return this.LicenceNumber;
    }

    public final String getLicenceType() {
        return this.LicenceType;
    }

    public final String getLocationId() {
        return this.LocationId;
    }

    public final void setLicenceNumber(String str) {
        this.LicenceNumber = str;
    }

    public final void setLicenceType(String str) {
        this.LicenceType = str;
    }

    public final void setLocationId(String str) {
        this.LocationId = str;
    }
}
