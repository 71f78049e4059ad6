/*
 * Checks a cart against per-category limits and builds one display gauge per limited category,
 * passing its own used-amount references to PurchaseLimitKt.calculateTotal. getGauges covers only
 * the first rule detail and takes display names and units from the rule set's category entries.
 * When no display name is set, the gauge uses the category name. isWithinLimit walks every detail,
 * rounds each category total to five decimals and returns false at the first total over its limit.
 * It throws for any detail that is not a category kind.
 */
package net.elrozo.domain.compliance.purchaseLimit;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.Iterator;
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

public final class MixPurchaseLimitRule implements PurchaseLimitRule {
    /**
     * Line item under check, possibly null; when null every category limit is enforced, otherwise
     * only the one matching the item's product type.
     */
    public final PurchaseLimitLineItem product;
    public final PurchaseLimitCart session;
    public final PurchaseLimitRuleSet invoice;
    public final LimitRule details;
    public final Logger2 logger;

    public MixPurchaseLimitRule(PurchaseLimitLineItem product, PurchaseLimitCart session, PurchaseLimitRuleSet invoice, LimitRule details,
            FallbackStrategy fallback, AppUtilities appUtilities) {
        this.product = product;
        this.session = session;
        this.invoice = invoice;
        this.details = details;
        this.logger = LoggerProvider.logger;
    }

    /**
     * Returns one PurchaseLimitGaugeV2 per category limit of the first rule detail, in that
     * detail's order; an empty detail list prints a message and returns an empty list. Each
     * category entry is looked up with the customer's active status.
     */
    @Override
    public final ArrayList getGauges() throws PurchaseLimitException {
        ArrayList arrayList = new ArrayList();
        List invoiceDetails;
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
                MixCategoryGaugeUsedAmountReference usedAmount =
                        new MixCategoryGaugeUsedAmountReference(this);
                BigDecimal totalUsed = PurchaseLimitKt.calculateTotal(gaugeName, this.product,
                        this.session, this.invoice, usedAmount);
                // milligram amounts are shown without decimals
                long scale = (Intrinsics.areEqual(unit, "mg") ? (long) 0 : (long) 2);
                RoundingMode roundingMode = DecimalSettings.roundingMode;
                // Unit mg rounds a used total of 12.6 to a whole number under the shared rounding
                // mode; other units keep two places, giving 12.60.
                BigDecimal used = totalUsed.roundToDigitPositionAfterDecimalPoint(scale, roundingMode);

                BigDecimal divisor = BigDecimal.Companion.getONE();
                // whole-number limits are shown without decimals
                boolean isWholeNumber =
                        limitValue.divideAndRemainder(divisor).getSecond().compareTo(BigDecimal.Companion.getZERO()) == 0;
                // The remainder after dividing by one is the fractional part: a limit of 28 is
                // shown as 28, a limit of 3.5 as 3.50.
                long scale2 = (isWholeNumber ? (long) 0 : (long) 2);

                BigDecimal limit = limitValue.roundToDigitPositionAfterDecimalPoint(scale2, roundingMode);
                // A null display name falls back to the category key.
                arrayList.add(new PurchaseLimitGaugeV2(used, limit,
                        displayName != null ? displayName : gaugeName, unit));
            }
        } else {
            String str = "Internal error: the rule details is empty";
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
     * Returns true only if no compared category total exceeds its limit, and equal totals pass.
     * Each category, amount and limit is printed before its comparison.
     */
    @Override
    public final boolean isWithinLimit() throws PurchaseLimitException {
        for (PurchaseLimitDetail item : this.details.ruleDetails) {
            ArrayList list = item.categoryLimits;
            if (item.type instanceof PurchaseLimitKind.CategoryKind) {
                PurchaseLimitLineItem product = this.product;
                String message;
                // With a line item, all categories are computed and printed, but only the limit
                // whose category equals the item's product type can fail; an over-limit total in
                // another category still passes.
                if (product != null) {
                    String category = ProductTypeHelper.getProductType(product);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        CategoryLimit limit = (CategoryLimit) iterator.next();
                        BigDecimal total =
                                PurchaseLimitKt.calculateTotal(limit.category, product, this.session, this.invoice,
                                        new MixCategoryAmountUsedReference(this));
                        // Rounded to five decimals with the shared rounding mode before printing
                        // and comparison.
                        BigDecimal categoryAmount = total.roundToDigitPositionAfterDecimalPoint(5L, DecimalSettings.roundingMode);
                        message = "category [" + category + "], amount [" + categoryAmount + "], limit [" +
                                limit.limit.value + "] ";
                        this.logger.getClass();
                        System.out.println(message);
                        if (Intrinsics.areEqual(limit.category, category)) {
                            if (categoryAmount.compareTo(limit.limit.value) > 0) {
                                return false;
                            }
                        }
                    }
                    continue;
                } else {
                    // Without a line item, any category whose total exceeds its limit fails the
                    // check.
                    for (Object obj : list) {
                        CategoryLimit limit = (CategoryLimit) obj;
                        BigDecimal total =
                                PurchaseLimitKt.calculateTotal(limit.category, product, this.session, this.invoice,
                                        new MixCategoryAmountUsedReference(this));
                        BigDecimal categoryAmount = total.roundToDigitPositionAfterDecimalPoint(5L, DecimalSettings.roundingMode);
                        message = "category [" + ((Object) limit.category) + "], amount [" + categoryAmount + "], limit [" +
                                limit.limit.value + "] ";
                        this.logger.getClass();
                        System.out.println(message);
                        // Strict greater-than: a total of exactly 28 against a limit of 28 passes.
                        if (categoryAmount.compareTo(limit.limit.value) > 0) {
                            return false;
                        }
                    }
                    continue;
                }
            } else {
                // A non-category detail throws only when reached, that is, when no earlier
                // category check has already returned false.
                throw new PurchaseLimitException("not implemented");
            }
        }
        return true;
    }
}
