/*
 * A leaf catalog node; the no-argument constructor zeroes the inherited fields, while the id
 * constructor sets only Id and leaves Name null.
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;

public class Classification extends CatalogTreeNode implements Serializable {

    public Classification() {
        super();
        Id = 0;
        Name = "";
        Order = 0;
        ProductCount = 0;
    }

    public Classification(int id) {
        super();
        Id = id;
    }
}
