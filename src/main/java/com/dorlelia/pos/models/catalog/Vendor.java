/*
 * Holds a vendor's numeric id and name, both supplied through the constructor.
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;

public class Vendor implements Serializable {

    public int Id;

    public String Name;

    public Vendor(int id, String name) {
        this.Id = id;
        this.Name = name;
    }

}
