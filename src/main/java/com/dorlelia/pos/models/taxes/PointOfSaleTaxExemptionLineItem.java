/*
 * Groups the tax exemptions that apply to one line number.
 */
package com.dorlelia.pos.models.taxes;

import java.io.Serializable;
import java.util.List;

public class PointOfSaleTaxExemptionLineItem implements Serializable {
    public int LineNumber;
    public List<PointOfSaleTaxExemption> Exemptions;
}
