package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

public class ManufacturerSku implements Serializable {

    public String Value;
    public String Description;
    /**
     * A manufacturer SKU value with its description, tied to one Entity.
     */
    public Entity Entity;
}
