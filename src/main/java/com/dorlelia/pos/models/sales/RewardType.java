/*
 * Enumerates the reward kinds, Undefined and MoneyOffInvoice.
 */
package com.dorlelia.pos.models.sales;

public enum RewardType {
    Undefined,
    MoneyOffInvoice
}
