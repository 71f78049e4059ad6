package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

public class ProductLot implements Serializable {
    /**
     * A lot id with its packages; Packages is null until assigned.
     */
    public String LotId;
    public ServicePackage[] Packages;
}
