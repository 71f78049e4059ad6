/*
 * Holds a scanner's device name, custom name, address and model. Getters throw Kotlin's
 * UninitializedPropertyAccessException while a field is still null, and setters reject null by
 * calling getClass on the argument. getBarcodeScanner copies all four values into a new instance
 * through these accessors, so every field must be set before copying.
 */
package com.dorlelia.pos.models;

import com.dorlelia.pos.constants.enums.BarcodeScannerEnums;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Models a barcode scanner device
 */
public final class BarcodeScanner implements Serializable {

    public String DeviceName;

    public String CustomName;

    public String Address;

    public BarcodeScannerEnums.BarcodeScannerModel model;

    /**
     * The fields are public and can be assigned without the setter, so a null here raises the
     * uninitialized-property exception; the throw null after it is never reached.
     */
    public final String getDeviceName() {
        String str = this.DeviceName;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("DeviceName");
        throw null;
    }

    public final void setDeviceName(String str) {
        // Calling getClass on a null argument throws NullPointerException, so this setter never
        // stores null.
        str.getClass();
        this.DeviceName = str;
    }

    public final String getCustomName() {
        String str = this.CustomName;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("CustomName");
        throw null;
    }

    public final void setCustomName(String str) {
        str.getClass();
        this.CustomName = str;
    }

    public final String getAddress() {
        String str = this.Address;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("Address");
        throw null;
    }

    public final void setAddress(String str) {
        str.getClass();
        this.Address = str;
    }

    public final BarcodeScannerEnums.BarcodeScannerModel getModel() {
        BarcodeScannerEnums.BarcodeScannerModel barcodeScannerModel = this.model;
        if (barcodeScannerModel != null) {
            return barcodeScannerModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    public final void setModel(BarcodeScannerEnums.BarcodeScannerModel barcodeScannerModel) {
        barcodeScannerModel.getClass();
        this.model = barcodeScannerModel;
    }

    /**
     * Create a new barcode scanner object that has the same values as this one.
     */
    public final BarcodeScanner getBarcodeScanner() {
        // Fails on the first unset field. For example, if only the address is unset, the exception
        // comes after the device and custom names were already copied, and the new instance is
        // never returned.
        BarcodeScanner barcodeScanner = new BarcodeScanner();
        barcodeScanner.setDeviceName(getDeviceName());
        barcodeScanner.setCustomName(getCustomName());
        barcodeScanner.setAddress(getAddress());
        barcodeScanner.setModel(getModel());
        return barcodeScanner;
    }

    @Override
    public String toString() {
        // Throws if DeviceName is unset, so printing a freshly constructed scanner fails.
        return getDeviceName();
    }

    public static final int $stable = 8;
}
