/*
 * Holds per-line tax exemption entries as a result list.
 */
package com.dorlelia.pos.models.taxes;

import java.util.ArrayList;

public class PointOfSaleTaxExemptionResult {
    public ArrayList<PointOfSaleTaxExemptionLineItem> Lines;
}
