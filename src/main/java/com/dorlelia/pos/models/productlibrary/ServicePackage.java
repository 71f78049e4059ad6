/*
 * Pairs a package id with an optional quantity.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

public class ServicePackage implements Serializable {

    public String PackageId;
    /**
     * Boxed Long, left null by the constructor, which sets only PackageId.
     */
    public Long Quantity;

    public ServicePackage(String packageId) {
        this.PackageId = packageId;
    }

}
