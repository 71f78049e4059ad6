package net.elrozo.domain.compliance.purchaseLimit;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.DecimalMode;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import net.elrozo.domain.compliance.purchaseLimit.exceptions.PurchaseLimitException;

import unnamed.AppUtilities;
import unnamed.CategoryLimit;
import unnamed.Customer;
import unnamed.CustomerLimits;
import unnamed.DecimalSettings;
import kotlin.jvm.internal.Intrinsics;
import unnamed.EquivalencyGroup;
import unnamed.EquivalencyLimit;
import unnamed.FallbackStrategy;
import unnamed.Invoice;
import unnamed.InvoiceLabels;
import unnamed.LimitValue;
import unnamed.Logger;
import unnamed.LoggerProvider;
import unnamed.Product;
import unnamed.PurchaseLimitCalculator;
import unnamed.PurchaseLimitGauge;
import unnamed.PurchaseLimitRule;
import unnamed.PurchaseSession;
import unnamed.RuleConfig;
import unnamed.RuleDetail;

/**
 * Converts each category's usage into one shared equivalency amount and compares it with a single
 * limit. Exceeding that limit also triggers the fallback strategy.
 */
public final class EquivalencyPurchaseLimitRule implements PurchaseLimitRule {
    public final Product product;
    public final PurchaseSession session;
    public final Invoice invoice;
    public final RuleConfig details;
    public final FallbackStrategy fallback;
    public final Logger logger;

    public EquivalencyPurchaseLimitRule(Product product, PurchaseSession session, Invoice invoice, RuleConfig details,
            FallbackStrategy fallback, AppUtilities appUtilities) {
        this.product = product;
        this.session = session;
        this.invoice = invoice;
        this.details = details;
        this.fallback = fallback;
        this.logger = LoggerProvider.logger;
    }

    @Override
    public final ArrayList getGauges() throws PurchaseLimitException {
        ArrayList arrayList = new ArrayList();
        ArrayList list = this.details.ruleDetails;
        if (!list.isEmpty()) {
            RuleDetail item = (RuleDetail) list.get(0);
            BigDecimal used = getConvertedUsedAmount(item);
            used = used.roundToDigitPositionAfterDecimalPoint(2L, DecimalSettings.roundingMode);
            BigDecimal gramLimit = getGramLimit(item);
            EquivalencyLimit equivalency = item.equivalency;
            arrayList.add(new PurchaseLimitGauge(used, gramLimit, equivalency.name,
                    equivalency.unit));
        } else {
            String str = "Internal error: the rule details is empty";
            this.logger.getClass();
            System.out.println(str);
        }
        return arrayList;
    }

    @Override
    public final RuleConfig getRule() {
        return this.details;
    }

    /**
     * Only the first rule detail is checked. An amount equal to the limit passes.
     */
    @Override
    public final boolean isWithinLimit() throws PurchaseLimitException {
        boolean ret = true;
        ArrayList list = this.details.ruleDetails;
        RuleDetail item = (RuleDetail) list.get(0);

        BigDecimal usedAmountTotal = getConvertedUsedAmount(item);
        BigDecimal limit = getGramLimit(item);
        String msg = InvoiceLabels.describeLabel(this.invoice) + " usedAmountTotal [" + usedAmountTotal + "]  limit [" + limit + "]";
        this.logger.getClass();
        System.out.println(msg);
        if (usedAmountTotal.compareTo(limit) > 0) {
            ret = false;
        }
        // The fallback runs before false is returned, so callers see its effect on every failed
        // check.
        if (!ret) {
            this.fallback.onLimitExceeded();
        }
        return ret;
    }

    /**
     * Returns the larger of the rule's equivalency limit and the customer's own gram limit. A
     * missing rule limit counts as zero. The customer limit counts only when the customer, their
     * limits and the gram limit are all present. For example, a customer limit of 30 and a rule
     * limit of 28 give 30, unless the customer limit is dropped to zero below.
     */
    public final BigDecimal getGramLimit(RuleDetail item) throws PurchaseLimitException {
        EquivalencyLimit equivalency = item.equivalency;
        LimitValue equivalencyValue = equivalency.limit;
        BigDecimal gramLimit;
        if (equivalencyValue == null || (gramLimit = equivalencyValue.value) == null) {
            gramLimit = BigDecimal.Companion.getZERO();
        }
        Customer customer = this.session.customer;
        CustomerLimits customerLimits;
        BigDecimal medicalLimit;
        if (customer != null && (customerLimits = customer.limits) != null
                && (medicalLimit = customerLimits.gramLimit) != null) {
            LimitValue equivalencyValue2 = equivalency.limit;
            EquivalencyGroup group;
            // When the equivalency limit has an enabled group, the customer limit is kept as is.
            // Otherwise it depends on the first category limit that has an enabled group.
            if (equivalencyValue2 == null || (group = equivalencyValue2.group) == null || !group.enabled) {
                // Only the first category limit with an enabled group is used; any later grouped
                // limits are ignored.
                CategoryLimit groupedLimit = null;
                for (CategoryLimit candidate : (ArrayList<CategoryLimit>) item.categoryLimits) {
                    EquivalencyGroup candidateGroup = candidate.limit.group;
                    if (candidateGroup != null && candidateGroup.enabled) {
                        groupedLimit = candidate;
                        break;
                    }
                }

                if (groupedLimit != null) {
                    EquivalencyGroup limitGroup = groupedLimit.limit.group;
                    // A grouped limit with no category list checks nothing, so the customer limit
                    // is kept.
                    List categories = limitGroup != null ? limitGroup.categories : null;

                    // any purchase in the grouped categories cancels the customer's own limit
                    Iterator iterator = (categories == null ? EmptyList.INSTANCE : categories).iterator();
                    while (iterator.hasNext()) {
                        String category = (String) iterator.next();
                        EquivalencyPurchaseLimitRule$getGramLimitForCustomerInGram$usedAmount$1 usedAmount = new EquivalencyPurchaseLimitRule$getGramLimitForCustomerInGram$usedAmount$1(this);
                        BigDecimal total = PurchaseLimitCalculator.calculateTotal(category, this.product, this.session, this.invoice, usedAmount);
                        BigDecimal categoryAmount = total.roundToDigitPositionAfterDecimalPoint(5L, DecimalSettings.roundingMode);
                        BigDecimal zero = BigDecimal.Companion.getZERO();
                        if (categoryAmount.compareTo(zero) > 0) {
                            medicalLimit = zero;
                            break;
                        }
                    }
                } else {
                    // With no grouped category limit at all, the customer limit is dropped to
                    // zero.
                    medicalLimit = BigDecimal.Companion.getZERO();
                }
            }
        } else {
            medicalLimit = BigDecimal.Companion.getZERO();
        }
        // When both are zero the result is zero, so any positive usage exceeds the limit.
        BigDecimal limit = medicalLimit.compareTo(gramLimit) > 0 ? medicalLimit : gramLimit;
        limit = limit.roundToDigitPositionAfterDecimalPoint(2L, DecimalSettings.roundingMode);
        return limit;
    }

    /**
     * Sums each category's usage, weighted by a conversion built from the equivalency limit and
     * that category's limit. Categories are processed in the order of the rule detail's list.
     */
    public final BigDecimal getConvertedUsedAmount(RuleDetail item) throws PurchaseLimitException {
        BigDecimal total = BigDecimal.Companion.getZERO();

        for (CategoryLimit limit : (ArrayList<CategoryLimit>) item.categoryLimits) {
            String category = limit.category;
            CategoryLimit matching = null;
            // The entry found is always the first one with this category. With duplicate
            // categories, every pass for that name uses the first entry's limit.
            for (CategoryLimit candidate : (ArrayList<CategoryLimit>) item.categoryLimits) {
                if (Intrinsics.areEqual(candidate.category, category)) {
                    matching = candidate;
                    break;
                }
            }

            BigDecimal categoryLimit;
            // A missing category limit counts as zero, which makes the conversion zero below.
            if (matching == null || (categoryLimit = matching.limit.value) == null) {
                categoryLimit = BigDecimal.Companion.getZERO();
            }
            LimitValue equivalencyValue = item.equivalency.limit;
            BigDecimal equivalencyLimit;
            if (equivalencyValue == null || (equivalencyLimit = equivalencyValue.value) == null) {
                equivalencyLimit = BigDecimal.Companion.getZERO();
            }

            BigDecimal conversion;
            // If either limit is zero, the conversion is zero, so that category adds nothing to
            // the total and no value is computed from a zero limit.
            if (!PurchaseLimitCalculator.isZero(categoryLimit) && !PurchaseLimitCalculator.isZero(equivalencyLimit)) {
                RoundingMode roundingMode = DecimalSettings.roundingMode;
                long precision = 8;
                conversion = equivalencyLimit.divide(categoryLimit, new DecimalMode(precision, roundingMode, 4));
            } else {
                conversion = BigDecimal.Companion.getZERO();
            }

            // A negative conversion is logged and replaced by conversion.abs() rather than stopping
            // the check.
            if (conversion.compareTo(BigDecimal.Companion.getZERO()) < 0) {
                String str = "Internal error: the conversion < 0. category[" + category + "], categoryLimit[" + categoryLimit + "], equivalencyLimit[" + equivalencyLimit + "]";
                this.logger.getClass();
                System.out.println(str);
                conversion = conversion.abs();
            }

            EquivalencyPurchaseLimitRule$getConvertedCategoryAmount$1 convertedCategoryAmount =
                    new EquivalencyPurchaseLimitRule$getConvertedCategoryAmount$1(this);
            BigDecimal categoryAmount = PurchaseLimitCalculator.calculateTotal(category, this.product, this.session, this.invoice, convertedCategoryAmount);
            total = total.add(categoryAmount.multiply(conversion));
        }

        return total.roundToDigitPositionAfterDecimalPoint(6L, DecimalSettings.roundingMode);
    }
}
