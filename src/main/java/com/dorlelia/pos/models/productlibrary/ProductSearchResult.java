/*
 * Holds one product-search hit as public fields, each paired with a getter and a setter that read
 * or write that field directly. It extends ProductLibraryResultBase for the common result data.
 * The setters store the given list or object reference as is, so later changes to a list passed in
 * show through the getter. Any field never set keeps the Java default: null for objects and lists,
 * 0 for MSRP and false for IsMasterProduct.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductSearchResult extends ProductLibraryResultBase implements Serializable {

    /**
     * Stored as a float, so prices are held in binary floating point rather than as exact
     * decimals.
     */
    public float MSRP;

    public String Carrier;

    public String Classification;

    public ProductGroup Group;

    public boolean IsMasterProduct;

    public String Manufacturer;

    /**
     * This list and the three after it are null until set, so callers must check before iterating.
     */
    public ArrayList<String> ManufacturerSKUs;

    public ArrayList<String> UpcCodes;

    public ArrayList<String> VendorSKUs;

    public ArrayList<Vendor> Vendors;

    public ProductSearchResult() {
    }


    public String getCarrier() {
        return Carrier;
    }

    public String getClassification() {
        return Classification;
    }

    public ProductGroup getGroup() {
        return Group;
    }

    public float getMSRP() {
        return MSRP;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public ArrayList<String> getManufacturerSKUs() {
        return ManufacturerSKUs;
    }

    public ArrayList<String> getUpcCodes() {
        return UpcCodes;
    }

    public ArrayList<String> getVendorSKUs() {
        return VendorSKUs;
    }

    public ArrayList<Vendor> getVendors() {
        return Vendors;
    }

    /**
     * The boolean getter keeps the "is" prefix in front of the field name, which gives the doubled
     * IsIs.
     */
    public boolean isIsMasterProduct() {
        return IsMasterProduct;
    }

    public void setCarrier(String value) {
        Carrier = value;
    }

    public void setClassification(String value) {
        Classification = value;
    }

    public void setGroup(ProductGroup value) {
        Group = value;
    }

    public void setIsMasterProduct(boolean b) {
        IsMasterProduct = b;
    }

    public void setMSRP(float value) {
        MSRP = value;
    }

    public void setManufacturer(String manufacturer) {
        Manufacturer = manufacturer;
    }

    public void setManufacturerSKUs(ArrayList<String> value) {
        ManufacturerSKUs = value;
    }

    public void setUpcCodes(ArrayList<String> value) {
        UpcCodes = value;
    }

    public void setVendorSKUs(ArrayList<String> value) {
        VendorSKUs = value;
    }

    public void setVendors(ArrayList<Vendor> value) {
        Vendors = value;
    }
}
