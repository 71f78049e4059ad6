/*
 * Shared view of a tax: an identifier and a display string.
 */
package com.dorlelia.pos.models.taxes;

public interface ITaxData {
    String getTaxId();
    String getDisplayString();
}
