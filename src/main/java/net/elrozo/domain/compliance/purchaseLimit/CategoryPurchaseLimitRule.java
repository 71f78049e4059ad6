/*
 * Checks a cart against per-category purchase limits and turns each limited category into a
 * display gauge. Both entry points walk CategoryLimit entries from the rule details and get each
 * category's used amount from PurchaseLimitKt.calculateTotal. That call is given the current line
 * item, the cart, the rule set and a reference bound to this rule. getGauges reads only the first
 * rule detail and rounds amounts for display. isWithinLimit visits every detail, rounds totals to
 * five decimals and stops at the first category over its limit.
 */
package net.elrozo.domain.compliance.purchaseLimit;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.List;

import net.elrozo.domain.compliance.purchaseLimit.exceptions.PurchaseLimitException;

import unnamed.AppUtilities;
import unnamed.RetailProductTypeSpec;
import unnamed.ItemLookup;
import unnamed.CategoryLimit;
import unnamed.CustomerData;
import unnamed.DecimalSettings;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FallbackStrategy;
import unnamed.PurchaseLimitRuleSet;
import unnamed.InvoiceLabels;
import unnamed.Logger2;
import unnamed.LoggerProvider;
import unnamed.PurchaseLimitLineItem;
import unnamed.ProductTypeHelper;
import unnamed.PurchaseLimitKt;
import unnamed.PurchaseLimitGaugeV2;
import unnamed.PurchaseLimitRule;
import unnamed.PurchaseLimitCart;
import unnamed.LimitRule;
import unnamed.PurchaseLimitDetail;
import unnamed.PurchaseLimitKind;

public final class CategoryPurchaseLimitRule implements PurchaseLimitRule {
    /**
     * Line item under check, possibly null; when null, isWithinLimit enforces every category limit
     * instead of only the one matching the item's product type.
     */
    public final PurchaseLimitLineItem product;
    public final PurchaseLimitCart session;
    public final PurchaseLimitRuleSet invoice;
    public final LimitRule details;
    public final Logger2 logger;

    public CategoryPurchaseLimitRule(PurchaseLimitLineItem product, PurchaseLimitCart session, PurchaseLimitRuleSet invoice, LimitRule details,
            FallbackStrategy fallbackStrategy, AppUtilities appUtilities) {
        this.product = product;
        this.session = session;
        this.invoice = invoice;
        this.details = details;
        this.logger = LoggerProvider.logger;
    }

    /**
     * Returns one PurchaseLimitGaugeV2 per category limit of the first rule detail, in that
     * detail's order; further details are not shown, and an empty detail list prints a message and
     * returns an empty list. Display name and unit come from the rule set's category entry, looked
     * up with the customer's active status.
     */
    @Override
    public final ArrayList getGauges() throws PurchaseLimitException {
        List invoiceDetails;
        ArrayList arrayList = new ArrayList();
        ArrayList list = this.details.ruleDetails;
        if (!list.isEmpty()) {
            for (CategoryLimit item : ((PurchaseLimitDetail) list.get(0)).categoryLimits) {
                invoiceDetails = this.invoice.categoryInfos;
                String categoryName = item.category;
                CustomerData customer = this.session.customer;
                RetailProductTypeSpec categoryInfo = ItemLookup.findNamedEntry(invoiceDetails, categoryName,
                        ProductTypeHelper.hasActiveStatus(customer));
                String gaugeName = item.category;
                String displayName = categoryInfo.displayName;
                BigDecimal limitValue = item.limit.value;
                String unit = categoryInfo.unit;
                CategoryGaugeUsedAmountReference usedAmount =
                        new CategoryGaugeUsedAmountReference(this);
                BigDecimal totalUsed = PurchaseLimitKt.calculateTotal(gaugeName, this.product,
                        this.session, this.invoice, usedAmount);
                // milligram amounts are shown without decimals
                long scale = (Intrinsics.areEqual(unit, "mg") ? (long) 0 : (long) 2);
                RoundingMode roundingMode = DecimalSettings.roundingMode;
                // With unit mg a used total of 12.6 is rounded to a whole number under the shared
                // rounding mode; any other unit keeps two places, so 12.6 stays 12.60.
                BigDecimal used = totalUsed.roundToDigitPositionAfterDecimalPoint(scale, roundingMode);
                BigDecimal divisor = BigDecimal.Companion.getONE();
                // whole-number limits are shown without decimals
                boolean isWholeNumber =
                        limitValue.divideAndRemainder(divisor).getSecond().compareTo(BigDecimal.Companion.getZERO()) == 0;
                // The remainder after dividing by one is the fractional part: a limit of 28 leaves
                // 0 and is shown as 28, while 3.5 leaves 0.5 and keeps two places as 3.50.
                long scale2 = (isWholeNumber ? (long) 0 : (long) 2);
                BigDecimal limit = limitValue.roundToDigitPositionAfterDecimalPoint(scale2, roundingMode);
                arrayList.add(new PurchaseLimitGaugeV2(used, limit, displayName, unit));
            }
        } else {
            // The warning is printed to standard output, prefixed with the rule set's label.
            String messageLabel = InvoiceLabels.describeLabel(this.invoice);
            String str = messageLabel.concat("Internal error: the rule details is empty");
            this.logger.getClass();
            System.out.println(str);
        }
        return arrayList;
    }

    @Override
    public final LimitRule getRule() {
        return this.details;
    }

    /**
     * Checks every rule detail in order and returns true only if no compared category total
     * exceeds its limit; a total equal to its limit passes. Reaching a detail whose type is not
     * CategoryKind throws PurchaseLimitException, even when all earlier details passed.
     */
    @Override
    public final boolean isWithinLimit() throws PurchaseLimitException {
        for (PurchaseLimitDetail item : this.details.ruleDetails) {
            if (item.type instanceof PurchaseLimitKind.CategoryKind) {
                ArrayList list = item.categoryLimits;
                PurchaseLimitLineItem product = this.product;
                String label;
                // With a line item, every category's total is computed and logged, but only the
                // limit whose category equals the item's product type can fail the check; an
                // over-limit total in another category still passes here.
                if (product != null) {
                    String productType = ProductTypeHelper.getProductType(product);
                    for (CategoryLimit limit : (ArrayList<CategoryLimit>) list) {
                        BigDecimal total =
                                PurchaseLimitKt.calculateTotal(limit.category, product, this.session,
                                        this.invoice, new CategoryAmountUsedReference(this));
                        // Totals are rounded to five decimals with the shared rounding mode before
                        // being logged and compared.
                        BigDecimal categoryAmount = total.roundToDigitPositionAfterDecimalPoint(5L, DecimalSettings.roundingMode);
                        label = InvoiceLabels.describeLabel(this.invoice) + "category [" +
                                productType + "], amount [" + categoryAmount + "], limit [" +
                                limit.limit.value + "] ";
                        this.logger.getClass();
                        System.out.println(label);
                        // Strict greater-than: a total of exactly 28 against a limit of 28 passes,
                        // while 28.00001 fails.
                        if (Intrinsics.areEqual(limit.category, productType) &&
                                categoryAmount.compareTo(limit.limit.value) > 0) {
                            return false;
                        }
                    }
                } else {
                    // Without a line item, any category whose total exceeds its limit fails the
                    // check.
                    for (CategoryLimit limit : (ArrayList<CategoryLimit>) list) {
                        BigDecimal total =
                                PurchaseLimitKt.calculateTotal(limit.category, product,
                                        this.session, this.invoice,
                                        new CategoryAmountUsedReference(this));
                        BigDecimal categoryAmount = total.roundToDigitPositionAfterDecimalPoint(5L, DecimalSettings.roundingMode);
                        label = InvoiceLabels.describeLabel(this.invoice) + "category [" +
                                limit.category + "], amount [" + categoryAmount + "], limit [" +
                                limit.limit.value + "] ";
                        this.logger.getClass();
                        System.out.println(label);
                        if (categoryAmount.compareTo(limit.limit.value) > 0) {
                            return false;
                        }
                    }
                }
            } else {
                throw new PurchaseLimitException("[" + item.type + "] not implemented");
            }
        }
        return true;
    }
}
