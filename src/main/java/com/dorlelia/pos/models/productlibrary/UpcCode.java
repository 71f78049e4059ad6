/*
 * Holds a UPC value with its description and the Entity it belongs to.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

public class UpcCode implements Serializable {

    public UpcCode() {
    }

    public String Description;

    public Entity Entity;

    public String Value;

}
