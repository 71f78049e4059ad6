/*
 * Holds a manufacturer's string id and its name as a plain serializable record.
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;

public class Manufacturer implements Serializable {

    public String Id;
    public String Name;

}
