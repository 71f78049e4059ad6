/*
 * Sale invoice recorded locally before validation: customer, line items in InStock, payments,
 * discounts, tax result, order fields and an upload flag. Invoice-level and line-level discounts
 * both go into one MailboxDiscountGroup, which is created when it is first needed.
 * getServiceDiscountGroup splits them again by each discount's own level. Invoices sort newest
 * first by their CreatedTime string, and getOrderReference falls back to the customer's full name.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.fragments.orders.OrderStatus;
import com.dorlelia.pos.models.sales.discounts.CalculatedDiscount;
import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.sales.discounts.DiscountLevel;
import com.dorlelia.pos.models.sales.discounts.LineLevelBreakdown;
import com.dorlelia.pos.models.sales.discounts.MailboxDiscountGroup;
import com.dorlelia.pos.models.sales.discounts.ServiceDiscountGroup;
import com.dorlelia.pos.models.sales.overrides.POSSaleOverride;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import unnamed.DateUtils;
import unnamed.StringUtils;

public class UnvalidatedSaleInvoice implements IServiceInvoice, Comparable<UnvalidatedSaleInvoice>, Serializable {
    public PointOfSaleCustomer Customer;
    /**
     * Holds both invoice-level and line-level discounts; getDiscount returns this field as it
     * stands, so the field stays null until a discount is added or getServiceDiscountGroup is
     * called.
     */
    private MailboxDiscountGroup Discount;
    public UUID Id;
    public BigDecimal InvoiceTotal;
    public Integer LocationId;
    public POSOrderConfirmations OrderConfirmations;
    public String ReceiptNumber;
    public POSSaleOverride SaleOverrides;
    public TaxCalculationResult TaxCalculation;
    public int TenderedByUserId;
    public String TenderedByUserName;
    public String fulfillmentMethod;
    private boolean isUploaded;
    public String orderNumber;
    private String orderReference;
    public OrderStatus orderStatus;
    private UUID orderVersion;
    private UUID previousOrderVersion;
    public String source;
    /**
     * Non-static inner class, so each Metadata instance keeps a reference to its enclosing
     * invoice.
     */
    public class Metadata implements Serializable{
        public String SentClientTime;
    }
    public Metadata Metadata;
    public List<InvoiceItem> InStock = new ArrayList<>();
    public PointOfSaleInvoicePayments Payments = new PointOfSaleInvoicePayments();
    /**
     * Starts at 0; the setter also accepts null.
     */
    private Long LoyaltyPointsEarned = 0L;
    public UUID editedInvoiceId = null;
    public String CreatedTime;
    /**
     * Stored as the enum constant's name, starting as TaxExclusive.
     */
    public String PricingScheme = V1PricingScheme.TaxExclusive.toString();

    public UnvalidatedSaleInvoice() {
        // Metadata is created here, so setSentClientTime can write into it without a null check.
        this.Metadata = new Metadata();
    }

    private void addDiscount(Discount discount, BigDecimal discountAmount, String discountName, String discountInstance, List<LineLevelBreakdown> breakdowns) {
        // The reason code comes from the discount, so a null discount throws NullPointerException.
        getMailboxDiscountGroup().getItems().add(new CalculatedDiscount(discount, discountAmount, discountName, discountInstance, discount.getReasonCodeId(), breakdowns));
    }

    private MailboxDiscountGroup getMailboxDiscountGroup() {
        if (this.Discount == null) {
            this.Discount = new MailboxDiscountGroup();
        }
        return this.Discount;
    }

    @Override
    public void addInvoiceLevelDiscount(Discount discount, BigDecimal discountAmount, String discountName, String discountInstance, List<LineLevelBreakdown> breakdowns) {
        // Both add methods feed the same list; the level used later comes from each
        // CalculatedDiscount's getLevel, not from which add method was called.
        addDiscount(discount, discountAmount, discountName, discountInstance, breakdowns);
    }

    @Override
    public void addLineLevelDiscount(Discount discount, BigDecimal discountAmount, String discountName, String discountInstance, List<LineLevelBreakdown> breakdowns) {
        addDiscount(discount, discountAmount, discountName, discountInstance, breakdowns);
    }

    @Override
    public void addPayment(PointOfSalePayment payment) {
        this.Payments.Items.add(payment);
    }

    @Override
    public void addProduct(InvoiceItem product) {
        this.InStock.add(product);
    }

    @Override
    public int compareTo(UnvalidatedSaleInvoice another) {
        // Negating the string comparison sorts newest first, but only when CreatedTime strings
        // order the same way as the times they hold, as fixed-width ISO timestamps do; a null
        // CreatedTime on either side throws NullPointerException.
        return this.CreatedTime.compareTo(another.CreatedTime) * -1;
    }

    public MailboxDiscountGroup getDiscount() {
        return this.Discount;
    }

    public Long getLoyaltyPointsEarned() {
        return this.LoyaltyPointsEarned;
    }

    public String getOrderReference() {
        String name = this.orderReference;
        // A blank reference, as judged by StringUtils.isBlank, with a customer present returns the
        // customer's full name; without a customer the stored value is returned even if it is null
        // or blank.
        if (StringUtils.isBlank(name) && this.Customer != null) {
            return this.Customer.FullName;
        }
        return name;
    }

    public UUID getOrderVersion() {
        return this.orderVersion;
    }

    @Override
    public PointOfSaleInvoicePayments getPayments() {
        return this.Payments;
    }

    public UUID getPreviousOrderVersion() {
        return this.previousOrderVersion;
    }

    @Override
    public ServiceDiscountGroup getServiceDiscountGroup() {
        // Builds new lists on every call; any discount whose level is not Invoice, including one
        // with a null level, lands in the line-level list.
        ArrayList<CalculatedDiscount> invoiceLevel = new ArrayList<>();
        ArrayList<CalculatedDiscount> lineLevel = new ArrayList<>();
        // Goes through getMailboxDiscountGroup, so calling this also creates an empty group if
        // none existed.
        for (CalculatedDiscount dis : getMailboxDiscountGroup().getItems()) {
            if (dis.getLevel() == DiscountLevel.Invoice) {
                invoiceLevel.add(dis);
            } else {
                lineLevel.add(dis);
            }
        }
        return new ServiceDiscountGroup(invoiceLevel, lineLevel);
    }

    @Override
    public TaxCalculationResult getTaxCalculation() {
        return this.TaxCalculation;
    }

    @Override
    public TaxCalculationResult getTaxesOverride() {
        // Returns the same object as getTaxCalculation; overrides are not stored separately.
        return this.TaxCalculation;
    }

    public boolean isUploaded() {
        return this.isUploaded;
    }

    @Override
    public void setCustomer(PointOfSaleCustomer c) {
        this.Customer = c;
    }

    public void setIsUploaded(boolean isUploadedIn) {
        this.isUploaded = isUploadedIn;
    }

    public void setLoyaltyPointsEarned(Long loyaltyPointsEarned) {
        this.LoyaltyPointsEarned = loyaltyPointsEarned;
    }

    public void setOrderReference(String orderReference) {
        this.orderReference = orderReference;
    }

    public void setOrderVersion(UUID orderVersion) {
        this.orderVersion = orderVersion;
    }

    public void setPreviousOrderVersion(UUID previousOrderVersion) {
        this.previousOrderVersion = previousOrderVersion;
    }

    public void setSentClientTime(Date sentClientTime){
        // Stores the time as a string from DateUtils.formatIsoUtc rather than as a Date.
        this.Metadata.SentClientTime = DateUtils.formatIsoUtc(sentClientTime);
    }
}
