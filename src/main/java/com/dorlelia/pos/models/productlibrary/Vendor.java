/*
 * A vendor whose id and Name come from Identifiable.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

public class Vendor extends Identifiable<Integer> implements Serializable {

    public Vendor() {
    }

    /**
     * Returns the inherited Name, which is null if it was never set.
     */
    @Override
    public String toString() {
        return this.Name;
    }
}
