/*
 * Serializable area measure holding an integer value and its unit string.
 */
package com.dorlelia.pos.models.entitymanager;

import java.io.Serializable;

public class StoreArea implements Serializable {
    public int value;
    public String Unit;

}
