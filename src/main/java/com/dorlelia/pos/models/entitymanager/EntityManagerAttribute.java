/*
 * Serializable wrapper that holds one attribute type string.
 */
package com.dorlelia.pos.models.entitymanager;

import java.io.Serializable;

public class EntityManagerAttribute implements Serializable {
    public String Type;

    public EntityManagerAttribute(String type) {
        this.Type = type;
    }
}
