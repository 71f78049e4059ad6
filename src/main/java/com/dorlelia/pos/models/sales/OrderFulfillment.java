/*
 * Plain holder for an order's fulfillment details: order number, status, reference, source, method
 * and a version UUID. Every field is private and exposed through one getter and one setter each,
 * with no validation.
 */
package com.dorlelia.pos.models.sales;

import java.util.UUID;

public final class OrderFulfillment {
    private String OrderNumber;
    private String Status;
    private String Reference;
    private String Source;
    private String Method;
    private UUID OrderVersion;

    public final String getMethod() {
        return Method;
    }

    public final String getOrderNumber() {
        return OrderNumber;
    }

    public final UUID getOrderVersion() {
        return OrderVersion;
    }

    public final String getReference() {
        return Reference;
    }

    public final String getSource() {
        return Source;
    }

    public final String getStatus() {
        return Status;
    }

    public final void setMethod(String method) {
        Method = method;
    }

    public final void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public final void setOrderVersion(UUID orderVersion) {
        OrderVersion = orderVersion;
    }

    public final void setReference(String reference) {
        Reference = reference;
    }

    public final void setSource(String source) {
        Source = source;
    }

    public final void setStatus(String status) {
        Status = status;
    }
}
