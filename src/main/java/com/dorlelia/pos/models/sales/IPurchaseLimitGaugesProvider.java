/*
 * Supplies purchase limit gauges, which may fail with PurchaseLimitException, along with the limit
 * items for the scan modal.
 */
package com.dorlelia.pos.models.sales;

import java.util.List;

import net.elrozo.domain.compliance.purchaseLimit.exceptions.PurchaseLimitException;

import unnamed.PurchaseLimitGauge;

public interface IPurchaseLimitGaugesProvider {
    List<PurchaseLimitGauge> getPurchaseLimitGauges() throws PurchaseLimitException;
    List<IScanModalLimitItem> getScanModalLimitItems();
}
