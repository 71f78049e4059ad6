/*
 * Serializable sale invoice that collects stock items, invoice-level and line-level discounts,
 * payments, tax results, loyalty, pricing and fulfilment data. It implements IServiceInvoice so
 * that builders fill it through the interface's add and set methods. Those add methods rely on the
 * item list, payments holder and discount group that the constructor creates. Status is stored as
 * a string and converted to InvoiceStatus by the is-methods. getDateCreatedLocal chooses a
 * creation timestamp from several fields and parses it.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.sales.discounts.CalculatedDiscount;
import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.sales.discounts.LineLevelBreakdown;
import com.dorlelia.pos.models.sales.discounts.ServiceDiscountGroup;
import com.dorlelia.pos.models.sales.overrides.POSSaleOverride;
import com.dorlelia.pos.models.taxes.PointOfSaleTaxExemptionResult;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPricingScheme;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

import unnamed.DateUtils;
import com.google.gson.annotations.SerializedName;
import com.dorlelia.pos.utilities.settings.location.LocationSettings;
import unnamed.StringUtils;

public class PointOfSaleInvoice implements IServiceInvoice, Serializable {

    /**
     * Transient, so Java deserialization does not restore it; readObject sets it again on a
     * deserialized instance. getDateCreatedLocal dereferences it.
     */
    private transient Logger logger = Logger.getLogger(getClass());

    public Integer LocationId;
    public String LocationName;
    public POSLocationHolder Location;
    public UUID Id;
    public String Status;
    public String ReceiptNumber;

    public SaleInvoiceInfo Invoice;

    /**
     * Lowest-priority timestamp source in getDateCreatedLocal.
     */
    private String CreatedDateUtc;
    /**
     * Overrides CreatedDateUtc in getDateCreatedLocal, but is itself overridden by
     * Invoice.CreatedDateUtc.
     */
    private String CreatedTime;
    /**
     * Gson reads either TenderedByUserId or UserId into this field.
     */
    @SerializedName(value = "TenderedByUserId", alternate = {"UserId"})
    public int TenderedByUserId;
    public String TenderedBy;

    public List<UUID> PreviousOrderVersions;

    public PointOfSaleCustomer Customer;
    public List<InvoiceItem> InStock;
    /**
     * Private; filled by the two discount add methods and exposed through getServiceDiscountGroup.
     */
    private ServiceDiscountGroup Discounts;
    public TaxCalculationResult TaxCalculation;
    public TaxCalculationResult TaxesOverride;
    public PointOfSaleTaxExemptionResult TaxExemptions;
    public HashMap<UUID, PointOfSaleInvoiceTax> saleTaxTotals;

    public InvoiceLoyaltyPointsData Loyalty;
    public PointOfSaleInvoicePayments Payments;
    public CovaSalesPricingScheme PricingScheme;
    public POSSaleOverride SaleOverrides;
    public OrderFulfillment OrderFulfillment;



    /**
     * Constant names must match Status strings exactly, because the is-methods convert Status with
     * valueOf.
     */
    public enum InvoiceStatus {
        Initialized,
        Confirmed,
        PaidAndAwaitingCompletion,
        Cancelled,
        Refund,
        PaymentError,
        Completed,
        Rejected
    }

    public PointOfSaleInvoice() {
        InStock = new ArrayList<InvoiceItem>();
        Payments = new PointOfSaleInvoicePayments();
        Discounts = new ServiceDiscountGroup();
    }

    /**
     * defaultReadObject must run first so the stream is read in order before the logger is
     * recreated.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        logger = Logger.getLogger(getClass());
    }

    /**
     * valueOf throws IllegalArgumentException for a Status that matches no constant and
     * NullPointerException for a null Status, so every is-method needs a valid Status.
     */
    public boolean isCompleted() {
        return InvoiceStatus.Completed.equals(InvoiceStatus.valueOf(Status));
    }

    public boolean isConfirmed() {
        return InvoiceStatus.Confirmed.equals(InvoiceStatus.valueOf(Status));
    }

    public boolean isCancelled() {
        return InvoiceStatus.Cancelled.equals(InvoiceStatus.valueOf(Status));
    }

    public boolean isPaidOrder() {
        return InvoiceStatus.PaidAndAwaitingCompletion.equals(InvoiceStatus.valueOf(Status));
    }

    @Override
    public void addProduct(InvoiceItem item) {
        this.InStock.add(item);
    }

    /**
     * Both discount methods wrap the discount, value, notes, the discount's reason code and the
     * line breakdowns in a CalculatedDiscount; they differ only in which list of the group they
     * append to.
     */
    @Override
    public void addInvoiceLevelDiscount(Discount discountImpl, BigDecimal discountValue, String userNote, String systemNote, List<LineLevelBreakdown> lineItemBreakdowns) {
        this.Discounts.getInvoiceLevel().add(
                new CalculatedDiscount(discountImpl, discountValue, userNote, systemNote, discountImpl.getReasonCodeId(), lineItemBreakdowns)
        );
    }

    @Override
    public void addLineLevelDiscount(Discount discountImpl, BigDecimal discountValue, String userNote, String systemNote, List<LineLevelBreakdown> lineItemBreakdowns) {
        this.Discounts.getLineLevel().add(
                new CalculatedDiscount(discountImpl, discountValue, userNote, systemNote, discountImpl.getReasonCodeId(), lineItemBreakdowns)
        );
    }

    @Override
    public void setCustomer(PointOfSaleCustomer customer) {
        this.Customer = customer;
    }

    /**
     * Appends to Payments.Items, which both this class's constructor and
     * PointOfSaleInvoicePayments create.
     */
    @Override
    public void addPayment(PointOfSalePayment payment) {
        this.Payments.Items.add(payment);
    }

    @Override
    public TaxCalculationResult getTaxesOverride() {
        return TaxesOverride;
    }

    @Override
    public ServiceDiscountGroup getServiceDiscountGroup() {
        return this.Discounts;
    }

    @Override
    public PointOfSaleInvoicePayments getPayments() {
        return Payments;
    }

    @Override
    public TaxCalculationResult getTaxCalculation() {
        return TaxCalculation;
    }

    /**
     * Read from the shared location settings rather than from this invoice, so it follows
     * whichever location is loaded.
     */
    public String getAnnotation() {
        return LocationSettings.instance.settings.getAnnotation();
    }

    /**
     * Takes the last non-null of CreatedDateUtc, CreatedTime and Invoice.CreatedDateUtc, converts
     * it to yyyy-MM-dd'T'HH:mm:ss and parses it. A non-null but blank later value still replaces
     * an earlier one. Example: CreatedTime set and Invoice.CreatedDateUtc empty gives null.
     */
    public Date getDateCreatedLocal() {

        String dateToFormat = null;

        if( CreatedDateUtc != null ){
            logger.debug( "debugging soldOn date..... PointOfSaleInvoice.getDateCreatedLocal()  step 1 CreatedDateUtc [" + CreatedDateUtc + "]" );
            dateToFormat = CreatedDateUtc;
        }

        if( CreatedTime != null ){
            logger.debug( "debugging soldOn date..... PointOfSaleInvoice.getDateCreatedLocal()  step 1 CreatedTime [" + CreatedTime + "]" );
            dateToFormat = CreatedTime;
        }

        if( Invoice != null && Invoice.CreatedDateUtc != null ){
            logger.debug( "debugging soldOn date..... PointOfSaleInvoice.getDateCreatedLocal() step 2  Invoice.CreatedTime [" + Invoice.CreatedDateUtc + "]" );
            dateToFormat = Invoice.CreatedDateUtc;
        }

        // A ParseException is swallowed, and control falls through to the null return.
        try {
            if (!StringUtils.isBlank(dateToFormat)) {
                return DateUtils.parseDate(DateUtils.convertDateFormat(dateToFormat, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss");
            }
        } catch (ParseException e) {

        }

        logger.debug( "debugging soldOn date..... PointOfSaleInvoice.getDateCreatedLocal()  step 3 return null" );

        return null;
    }

}
