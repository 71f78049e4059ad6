/*
 * Kinds of override a validation message can carry; ValidationMessage uses Other when none is
 * given.
 */
package com.dorlelia.pos.models.sales;

public enum ValidationMessageOverrideType {
    PurchaseLimit,
    PriceFloor,
    Other
}
