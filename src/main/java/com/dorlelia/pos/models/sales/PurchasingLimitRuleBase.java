/*
 * Abstract base for purchase-limit rules that run against one sale invoice and, optionally, one
 * line item. It gives default answers for the limit interfaces: no daily enforcement, no monthly
 * data from the looping service, empty gauge and scan-modal lists, and no custom gram limit.
 * Subclasses override only the defaults they need. Limit failures are added to a shared message
 * list through setExceedLimitMessage, and callers read that list through getErrorMessages. Two
 * methods, mapMonthlyLimitFromLoopingService and getFlowerEquivalency, throw in this base class
 * and must be overridden before they are used.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.R;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.models.sales.validationrules.IAddProductToSaleRule;
import com.dorlelia.pos.models.sales.validationrules.IValidateSaleInvoiceRule;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.elrozo.domain.compliance.purchaseLimit.exceptions.PurchaseLimitException;

import org.apache.log4j.Logger;

import unnamed.CannabisPurchaseAmounts;
import unnamed.DailyCannabisPurchaseAmounts;
import unnamed.MonthlyLimitValues;
import unnamed.PurchaseLimitGauge;
import unnamed.StringUtils;

public abstract class PurchasingLimitRuleBase
        implements
        IAddProductToSaleRule,
        IValidateSaleInvoiceRule,
        IPurchaseLimitRule,
        IPurchaseLimitGaugesProvider {
    private final ISaleInvoiceLineItem lineItem;
    private final SaleInvoice invoice;
    protected final transient Logger logger =
            Logger.getLogger(getClass());
    /**
     * Messages only accumulate here; getErrorMessages hands out this same list rather than a copy,
     * so the rule and its caller see the same entries.
     */
    protected final List<ValidationMessage> messages = new ArrayList<>();

    /**
     * Only the invoice is checked for null; a null line item is accepted and stored as is.
     */
    public PurchasingLimitRuleBase(
            ISaleInvoiceLineItem lineItem,
            SaleInvoice invoice) {
        if (invoice == null) {
            throw new NullPointerException("invoice is marked non-null but is null");
        }
        this.lineItem = lineItem;
        this.invoice = invoice;
    }

    public final ISaleInvoiceLineItem getLineItem() {
        return lineItem;
    }

    public final SaleInvoice getInvoice() {
        return invoice;
    }

    @Override
    public boolean shouldEnforceDailyLimit() {
        return false;
    }

    @Override
    public boolean isMonthlyLimitFromLoopingService() {
        return false;
    }

    @Override
    public List<MonthlyLimitValues> mapMonthlyLimitFromLoopingService(
            List<CannabisPurchaseAmounts> purchases) throws POSException {
        if (purchases == null) {
            throw new NullPointerException("purchases is marked non-null but is null");
        }
        // The base isMonthlyLimitFromLoopingService returns false, so calling this base version
        // throws after the null check. A subclass that returns true without overriding this method
        // gets an empty list.
        if (!isMonthlyLimitFromLoopingService()) {
            throw new POSException(
                    "Internal error: this method should not be called.");
        }
        return new ArrayList<>();
    }

    @Override
    public List<IScanModalLimitItem> getScanModalLimitItems() {
        return new ArrayList<>();
    }

    @Override
    public boolean isCustomGramLimitAllowed() {
        return false;
    }

    @Override
    public String getTraceabilityPeriodName() {
        // An empty string is the default period name; the period and provider defaults below come
        // from string resources.
        return "";
    }

    @Override
    public String getTraceabilityPeriod() {
        return StringUtils.getString(R.string.sales_month);
    }

    @Override
    public String getTraceabilityProviderName() {
        return StringUtils.getString(R.string.sales_metrc);
    }

    @Override
    public List<PurchaseLimitGauge> getPurchaseLimitGauges() throws PurchaseLimitException {
        return new ArrayList<>();
    }

    public final boolean isMedicalCustomerInCart() {
        // This is false when no customer is attached. When a customer is present, its medical data
        // is read without a null check.
        return invoice.getCustomer() != null && invoice.getCustomer().getMedicalData().isMedPatient();
    }

    @Override
    public BigDecimal getFlowerEquivalency(DailyCannabisPurchaseAmounts purchaseAmounts) throws POSException {
        // This method always throws in the base class, so any rule that reports flower equivalency
        // has to supply its own version.
        throw new POSException("Internal error: The method should not be called on this class.");
    }

    @Override
    public List<ValidationMessage> getErrorMessages() {
        return messages;
    }

    public final void setExceedLimitMessage() {
        // This uses the generic limit-exceeded title and the reduce-the-amount text as the default
        // message.
        setExceedLimitMessage(R.string.sales_purchasing_limit_exceeded, StringUtils.getString(R.string.sale_this_sale_contains_more_than_the_allowed_legal_limit_Please_reduce_the_amount_of_product_to_complete_the_sale));
    }

    public final void setExceedLimitMessage(int messageId, String message) {
        // Each call appends one new message, so calling it twice leaves two identical entries in
        // the list.
        messages.add(new ValidationMessage(messageId, message, Boolean.TRUE, ValidationMessageOverrideType.PurchaseLimit));
    }
}
