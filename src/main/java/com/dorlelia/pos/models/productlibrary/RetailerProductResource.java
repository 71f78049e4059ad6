/*
 * Holds one retailer's view of a product: names, category, description and identifier lists, each
 * public field paired with a plain getter and setter. The setters assign the argument directly, so
 * a list passed in stays shared with the caller. Nothing is set in the constructor, so every field
 * starts null until assigned.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class RetailerProductResource implements Serializable {

    public String CategoryName;

    public String Description;

    public String ManufacturerName;

    /**
     * The SKU and UPC lists are null until assigned, and are not copied when set.
     */
    public ArrayList<String> ManufacturerSkus;

    public String Name;

    public String Retailer;

    /**
     * Kept as a String, separate from the Retailer name above.
     */
    public String RetailerId;

    public ArrayList<String> Upcs;

    public ArrayList<String> VendorSkus;

    public RetailerProductResource() {
    }


    public String getCategoryName() {
        return CategoryName;
    }

    public String getDescription() {
        return Description;
    }

    public String getManufacturerName() {
        return ManufacturerName;
    }

    public ArrayList<String> getManufacturerSkus() {
        return ManufacturerSkus;
    }

    public String getName() {
        return Name;
    }

    public String getRetailer() {
        return Retailer;
    }

    public String getRetailerId() {
        return RetailerId;
    }

    public ArrayList<String> getUpcs() {
        return Upcs;
    }

    public ArrayList<String> getVendorSkus() {
        return VendorSkus;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setManufacturerName(String manufacturerName) {
        ManufacturerName = manufacturerName;
    }

    public void setManufacturerSkus(ArrayList<String> manufacturerSkus) {
        ManufacturerSkus = manufacturerSkus;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRetailer(String retailer) {
        Retailer = retailer;
    }

    public void setRetailerId(String retailerId) {
        RetailerId = retailerId;
    }

    public void setUpcs(ArrayList<String> upcs) {
        Upcs = upcs;
    }

    public void setVendorSkus(ArrayList<String> vendorSkus) {
        VendorSkus = vendorSkus;
    }
}
