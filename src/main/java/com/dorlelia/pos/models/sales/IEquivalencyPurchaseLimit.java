/*
 * Supplies separate equivalency limit values for medical and recreational purchases.
 */
package com.dorlelia.pos.models.sales;

public interface IEquivalencyPurchaseLimit {
        EquivalencyLimitValue getMedicalLimit();
        EquivalencyLimitValue getRecreationalLimit();
}
