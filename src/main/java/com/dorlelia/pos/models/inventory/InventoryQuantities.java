/*
 * Types the hypermedia wrapper's payload as a list of inventory quantities, so getPayload returns
 * that list.
 */
package com.dorlelia.pos.models.inventory;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.io.Serializable;
import java.util.List;

public final class InventoryQuantities
        extends HypermediaWrapper<List<? extends InventoryQuantity>>
        implements Serializable {
    public static final int $stable = 8;
}
