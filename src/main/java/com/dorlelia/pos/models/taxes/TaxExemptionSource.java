/*
 * Where a tax exemption came from: none, manual or automatic.
 */
package com.dorlelia.pos.models.taxes;

public enum TaxExemptionSource {
    none,
    manual,
    automatic;
}
