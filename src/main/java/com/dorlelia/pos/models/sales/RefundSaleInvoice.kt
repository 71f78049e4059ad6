package com.dorlelia.pos.models.sales

import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import java.util.Date

/**
 * A sale invoice that returns goods (a refund): the purchase-limit checks leave it out
 * (PurchaseLimitEngineRule) and map it as a return (SaleInvoiceMapper). It marks itself as a
 * refund, as SaleInvoice's subclasses do.
 */
class RefundSaleInvoice(
    deviceId: Int,
    location: EntityManagerLocation?,
    deviceName: String,
    invoiceDate: Date?,
) : SaleInvoice(deviceId, location, deviceName, invoiceDate) {
    override val isRefundInvoice: Boolean
        get() = true
}
