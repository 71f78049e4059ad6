/*
 * Tax exemption total and details; getDetails creates the list on first use, so it never returns
 * null.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.taxes.PointOfSaleTaxExemption;

import java.util.ArrayList;
import java.util.List;

public class PointOfSaleTaxExemptions {

    public String Total;
    public List<PointOfSaleTaxExemption> Details;

    public PointOfSaleTaxExemptions() {
    }

    public List<PointOfSaleTaxExemption> getDetails() {
        if (Details == null) {
            Details = new ArrayList<PointOfSaleTaxExemption>();
        }
        return Details;
    }

}
