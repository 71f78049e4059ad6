/*
 * Holds one invoice summary row: ids, location, user, totals, payment and customer text, and flags
 * for unvalidated or uploaded status. SummaryRecord is met through plain getters over the public
 * fields, and the printable id is chosen from the receipt number. Equality looks at the id only,
 * while the hash covers every field.
 */
package com.dorlelia.pos.models.sales.invoice;

import java.util.Objects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.UUID;

import kotlin.uuid.Uuid;

import unnamed.InvoiceSummary;
import unnamed.StringUtils;
import unnamed.SummaryRecord;

public class POSInvoiceSummary implements Serializable, SummaryRecord {
    public Uuid Id;
    public int LocationId;
    public String LocationName;
    public int UserId;
    public String CreatedByUser;
    public String CreatedDateUtc;
    public BigDecimal InvoiceTotal;
    public String InvoiceType;
    public String PaymentTypes;
    public UUID CustomerId;
    public String CustomerName;
    public String ReceiptNumber;
    public boolean isUnvalidatedSummary;
    public boolean isUploaded;
    private String PrintableId;

    public POSInvoiceSummary(Uuid id, String receiptNumber){
        this.Id = id;
        this.ReceiptNumber = receiptNumber;
    }

    /**
     * Every field feeds the hash, so changing any public field of an instance held in a hash-based
     * set or map leaves it filed under its old hash.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(
            Id,
            PrintableId,
            InvoiceTotal,
            InvoiceType,
            PaymentTypes,
            CustomerId,
            CustomerName,
            LocationId,
            LocationName,
            UserId,
            CreatedByUser,
            CreatedDateUtc,
            isUnvalidatedSummary,
            isUploaded,
            ReceiptNumber
        );
    }

    /**
     * Returns true only for an InvoiceSummary whose id matches Id by Objects.equals. Null or any
     * other type gives false.
     */
    @Override
    public boolean equals (Object o) {
        if (o instanceof InvoiceSummary) {
            InvoiceSummary summary = (InvoiceSummary)o;
            return Objects.equals(Id, summary.id);
        } else {
            return false;
        }
    }

    /**
     * Always false for this class.
     */
    public boolean isPaidOrder() {
        return false;
    }

    @Override
    public boolean isUnvalidatedSummary(){
        return isUnvalidatedSummary;
    }

    @Override
    public boolean isUploaded() {
        return isUploaded;
    }

    @Override
    public Uuid getId() { return Id; }

    /**
     * Prefers ReceiptNumber and falls back to PrintableId, which may be null, only when
     * StringUtils reports the receipt number blank. For example, an empty ReceiptNumber returns
     * PrintableId.
     */
    @Override
    public String getPrintableId() {
        if(StringUtils.isBlank(ReceiptNumber)){
            return PrintableId;
        } else {
            return ReceiptNumber;
        }
    }
}
