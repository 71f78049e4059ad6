/*
 * Holds plain string fields for one dispensary label: batch, supplier and retailer details,
 * strain, potency, terpenes, harvest and test data.
 */
package com.dorlelia.pos.models.label;

public class DispensaryLabel {
    public String BatchId;
    public String SupplierLicense;
    public String SupplierName;
    public String CompanyName;
    public String RetailerLicense;
    public String TestBatchNumber;
    public String StrainName;
    public String Potency;
    public String TerpeneProfile;
    public String ExactPotency;
    public String HarvestDate;
    public String TestDate;
    public String TestingFacilityName;
}
