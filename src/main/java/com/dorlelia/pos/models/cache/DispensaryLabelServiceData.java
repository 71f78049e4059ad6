/*
 * Label details for one package, such as batch, strain, supplier, testing and potency text, plus a
 * list of cannabinoid ranges. Dates and potencies are kept as unparsed Strings. There are no
 * setters or constructor arguments, so each getter returns its field as it stands, which is null
 * when nothing filled it.
 */
package com.dorlelia.pos.models.cache;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class DispensaryLabelServiceData implements Serializable {
    private String BatchId;
    /**
     * Each entry gives one cannabinoid's min and max values. getCannabinoids returns this same
     * list, not a copy.
     */
    private ArrayList<Cannabinoid> Cannabinoids;
    private String ExactPotency;
    private String ExpiryDate;
    private String HarvestDate;
    private String Id;
    private String PackageId;
    private String PackagedDate;
    private String Potency;
    private String ProductionDate;
    private String StrainName;
    private String SupplierLicense;
    private String SupplierName;
    private String TerpeneProfile;
    private String TestBatchNumber;
    private String TestDate;
    private String TestingFacilityName;
    private String Url;
    private String UseByDate;

    /**
     * This is a non-static inner class, so each instance holds a reference to its enclosing
     * DispensaryLabelServiceData, and Java serialization writes that outer object along with it.
     */
    public class Cannabinoid implements Serializable {
        /**
         * Gson maps JSON names onto the CannabinoidType constants, using the annotated wire names
         * such as "THCa" where the enum declares them.
         */
        public CannabinoidType CannabinoidType;
        public int CannabinoidTypeId;
        public int MeasurementType;
        /**
         * MinValue and MaxValue bound a range, and BigDecimal keeps their decimal precision exact.
         */
        public BigDecimal MinValue;
        public BigDecimal MaxValue;
    }

    public String getBatchId() {
        return BatchId;
    }

    public ArrayList<Cannabinoid> getCannabinoids() {
        return Cannabinoids;
    }

    public String getExactPotency() {
        return ExactPotency;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public String getHarvestDate() {
        return HarvestDate;
    }

    public String getId() {
        return Id;
    }

    public String getPackageId() {
        return PackageId;
    }

    public String getPackagedDate() {
        return PackagedDate;
    }

    public String getPotency() {
        return Potency;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public String getStrainName() {
        return StrainName;
    }

    public String getSupplierLicense() {
        return SupplierLicense;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public String getTerpeneProfile() {
        return TerpeneProfile;
    }

    public String getTestBatchNumber() {
        return TestBatchNumber;
    }

    public String getTestDate() {
        return TestDate;
    }

    public String getTestingFacilityName() {
        return TestingFacilityName;
    }

    public String getUrl() {
        return Url;
    }

    public String getUseByDate() {
        return UseByDate;
    }
}
