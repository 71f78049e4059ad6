/*
 * Tax result for one entity: its ID and per-line tax items, starting as an empty list.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaxCalculationResult implements Serializable {
    public Integer EntityId;
    public List<TaxResultLineItem> Lines = new ArrayList();
}
