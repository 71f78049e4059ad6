/*
 * Row model for an order list. It keeps display values mostly as strings and turns them into
 * enums, a BigDecimal or formatted local date and time on demand. As a Comparable it sorts
 * newest-first by its Created string. It implements SummaryRecord, reporting its id, validation
 * state and upload state, and always an empty printable id.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.constants.enums.FulfillmentMethod;
import com.dorlelia.pos.fragments.orders.OrderStatus;
import com.dorlelia.pos.models.customer.Address;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.UUID;

import kotlin.uuid.Uuid;

import unnamed.DateUtils;
import kotlin.text.StringsKt;
import unnamed.SummaryRecord;

public class OrderSummary implements SummaryRecord, Serializable, Comparable<OrderSummary> {
    /**
     * The id uses the Kotlin Uuid type, while OrderVersion uses java.util.UUID.
     */
    public Uuid Id;
    public String OrderNumber;
    public String ReceiptNumber;
    public String Total;
    public String Created;
    public String Status;
    private String Method;
    public String Reference;
    public String Source;
    public UUID OrderVersion;
    public boolean isUnvalidatedSummary;
    public boolean isUploaded;
    public Address Address;
    public SaleStatus SaleStatus;

    public OrderSummary() {

    }

    public OrderSummary(Uuid id,
                        String created,
                        String source,
                        String status,
                        String method,
                        String reference,
                        String orderNumber,
                        String receiptNumber,
                        com.dorlelia.pos.models.customer.Address address,
                        String total,
                        boolean isUnvalidatedSummary,
                        boolean isUploaded,
                        SaleStatus saleStatus,
                        UUID orderVersion) {
        Id = id;
        Created = created;
        Source = source;
        Status = status;
        Method = method;
        Reference = reference;
        OrderNumber = orderNumber;
        ReceiptNumber = receiptNumber;
        Address = address;
        Total = total;
        this.isUnvalidatedSummary = isUnvalidatedSummary;
        this.isUploaded = isUploaded;
        SaleStatus = saleStatus;
        OrderVersion = orderVersion;
    }

    @Override
    public int compareTo(OrderSummary orderSummary) {
        // Compares the Created strings as text and negates the result, so the order is
        // newest-first only if Created is written in a sortable form. A null Created on either
        // side throws NullPointerException.
        return (Created.compareTo(orderSummary.Created) * -1);// descending order of Created
    }

    public String getCreatedLocalDate() {
        // Blank Created yields an empty string instead of being formatted; the true flag selects
        // the date form and false the time form.
        if (StringsKt.isBlank(Created)) return "";

        return DateUtils.formatTimeOrDate(Created, true);
    }

    public String getCreatedLocalTime() {
        if (StringsKt.isBlank(Created)) return "";

        return DateUtils.formatTimeOrDate(Created, false);
    }

    public Address getDeliveryAddress() {
        return Address;
    }

    @Override
    public boolean isUnvalidatedSummary() {
        return isUnvalidatedSummary;
    }

    @Override
    public boolean isUploaded() {
        return isUploaded;
    }

    @Override
    public String getPrintableId() {
        return "";
    }

    @Override
    public Uuid getId() {
        return Id;
    }

    public String getMethodDescription() {
        // valueOf throws IllegalArgumentException when Method matches no FulfillmentMethod
        // constant; nothing here catches it.
        return FulfillmentMethod.valueOf(Method).getDescription();
    }

    public String getStatus() {
        // Any failure, such as a null Status or a name with no matching OrderStatus constant,
        // yields an empty string.
        try {
            return OrderStatus.valueOf(Status).toString();
        } catch (Exception exception) {
            return "";
        }
    }

    public BigDecimal getTotal() {
        // Parses Total on each call; text that is not a decimal number throws
        // NumberFormatException.
        return new BigDecimal(Total);
    }

    public void setMethod(String method) {
        Method = method;
    }

    public void setStatus(OrderStatus orderStatus) {
        // Stores the constant's name, so getStatus can map it back with valueOf.
        Status = orderStatus.name();
    }

    public boolean isPaidOrder() {
        // Only PaidAndAwaitingCompletion counts as paid; every other status, including null,
        // returns false.
        return SaleStatus == com.dorlelia.pos.models.sales.SaleStatus.PaidAndAwaitingCompletion;
    }
}
