/*
 * Holds a vendor SKU value with its description and owning Entity, through public fields and plain
 * accessors.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

public class VendorSku implements Serializable {

    public String Description;

    /**
     * The field shares its name with its type Entity.
     */
    public Entity Entity;

    public String Value;

    /**
     * All three fields start null until set.
     */
    public VendorSku() {
    }

    public String getDescription() {
        return Description;
    }

    public Entity getEntity() {
        return Entity;
    }

    public String getValue() {
        return Value;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEntity(Entity entity) {
        Entity = entity;
    }

    public void setValue(String value) {
        Value = value;
    }
}
