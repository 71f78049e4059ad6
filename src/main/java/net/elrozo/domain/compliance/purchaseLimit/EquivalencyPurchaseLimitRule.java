/*
 * Checks a cart against one combined limit in which purchases from several categories are
 * converted into a single equivalent amount. getConvertedUsedAmount scales each category's used
 * total by the ratio of the equivalency limit to that category's own limit and sums the results.
 * getGramLimit picks the larger of the equivalency limit and a customer-specific limit.
 * isWithinLimit compares the two, logs them and notifies the fallback strategy when the converted
 * total is higher. getGauges turns the same pair into a single gauge, and both entry points read
 * only the first rule detail.
 */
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
import unnamed.CustomerData;
import unnamed.PurchaseLimitMedicalData;
import unnamed.DecimalSettings;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GramLimitData;
import unnamed.PurchaseLimitTypeInfo;
import unnamed.FallbackStrategy;
import unnamed.PurchaseLimitRuleSet;
import unnamed.InvoiceLabels;
import unnamed.PurchaseLimitValue;
import unnamed.Logger2;
import unnamed.LoggerProvider;
import unnamed.PurchaseLimitLineItem;
import unnamed.PurchaseLimitKt;
import unnamed.PurchaseLimitGaugeV2;
import unnamed.PurchaseLimitRule;
import unnamed.PurchaseLimitCart;
import unnamed.LimitRule;
import unnamed.PurchaseLimitDetail;

public final class EquivalencyPurchaseLimitRule implements PurchaseLimitRule {
    public final PurchaseLimitLineItem product;
    public final PurchaseLimitCart session;
    public final PurchaseLimitRuleSet invoice;
    public final LimitRule details;
    /**
     * Receives onLimitExceeded once for each isWithinLimit call that finds the converted total
     * over the limit.
     */
    public final FallbackStrategy fallback;
    public final Logger2 logger;

    public EquivalencyPurchaseLimitRule(PurchaseLimitLineItem product, PurchaseLimitCart session, PurchaseLimitRuleSet invoice, LimitRule details,
            FallbackStrategy fallback, AppUtilities appUtilities) {
        this.product = product;
        this.session = session;
        this.invoice = invoice;
        this.details = details;
        this.fallback = fallback;
        this.logger = LoggerProvider.logger;
    }

    /**
     * Builds at most one gauge, from the first rule detail, labelled with the detail's equivalency
     * name and unit; an empty detail list prints a message and returns an empty list.
     */
    @Override
    public final ArrayList getGauges() throws PurchaseLimitException {
        ArrayList arrayList = new ArrayList();
        ArrayList list = this.details.ruleDetails;
        if (!list.isEmpty()) {
            PurchaseLimitDetail item = (PurchaseLimitDetail) list.get(0);
            BigDecimal used = getConvertedUsedAmount(item);
            // getConvertedUsedAmount keeps six decimals and the gauge shows two; the limit is
            // already rounded to two by getGramLimit.
            used = used.roundToDigitPositionAfterDecimalPoint(2L, DecimalSettings.roundingMode);
            BigDecimal gramLimit = getGramLimit(item);
            PurchaseLimitTypeInfo equivalency = item.equivalency;
            arrayList.add(new PurchaseLimitGaugeV2(used, gramLimit, equivalency.name,
                    equivalency.unit));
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
     * Compares the converted total at six decimals with the limit at two decimals, and equal
     * values pass. On failure the fallback is notified before false is returned.
     */
    @Override
    public final boolean isWithinLimit() throws PurchaseLimitException {
        boolean ret = true;
        ArrayList list = this.details.ruleDetails;
        PurchaseLimitDetail item = (PurchaseLimitDetail) list.get(0);

        BigDecimal usedAmountTotal = getConvertedUsedAmount(item);
        BigDecimal limit = getGramLimit(item);
        String msg = InvoiceLabels.describeLabel(this.invoice) + " usedAmountTotal [" + usedAmountTotal + "]  limit [" + limit + "]";
        this.logger.getClass();
        System.out.println(msg);
        if (usedAmountTotal.compareTo(limit) > 0) {
            ret = false;
        }
        if (!ret) {
            this.fallback.onLimitExceeded();
        }
        return ret;
    }

    /**
     * Starts from the equivalency limit's value, zero when absent, and returns the larger of it
     * and a customer limit, rounded to two decimals. The customer limit counts only if the
     * customer, its limits and its gram limit are all present. It is kept unchanged when the
     * equivalency limit has an enabled group; otherwise the category groups below decide.
     */
    public final BigDecimal getGramLimit(PurchaseLimitDetail item) throws PurchaseLimitException {
        PurchaseLimitTypeInfo equivalency = item.equivalency;
        PurchaseLimitValue equivalencyValue = equivalency.limit;
        BigDecimal gramLimit;
        if (equivalencyValue == null || (gramLimit = equivalencyValue.value) == null) {
            gramLimit = BigDecimal.Companion.getZERO();
        }
        CustomerData customer = this.session.customer;
        PurchaseLimitMedicalData customerLimits;
        BigDecimal medicalLimit;
        if (customer != null && (customerLimits = customer.limits) != null
                && (medicalLimit = customerLimits.gramLimit) != null) {
            PurchaseLimitValue equivalencyValue2 = equivalency.limit;
            GramLimitData group;
            // Without an enabled group on the equivalency limit, the customer value survives only
            // if some category limit carries an enabled group and none of that group's categories
            // has a positive total; with no such category limit it becomes zero.
            if (equivalencyValue2 == null || (group = equivalencyValue2.group) == null || !group.enabled) {
                CategoryLimit groupedLimit = null;
                // Only the first category limit with an enabled group is used; later ones are
                // ignored.
                for (CategoryLimit candidate : item.categoryLimits) {
                    GramLimitData candidateGroup = candidate.limit.group;
                    if (candidateGroup != null && candidateGroup.enabled) {
                        groupedLimit = candidate;
                        break;
                    }
                }

                if (groupedLimit != null) {
                    GramLimitData limitGroup = groupedLimit.limit.group;
                    List categories = limitGroup != null ? limitGroup.categories : null;

                    // any purchase in the grouped categories cancels the customer's own limit
                    Iterator iterator = (categories == null ? EmptyList.INSTANCE : categories).iterator();
                    while (iterator.hasNext()) {
                        String category = (String) iterator.next();
                        GramLimitUsedAmountReference usedAmount = new GramLimitUsedAmountReference(this);
                        BigDecimal total = PurchaseLimitKt.calculateTotal(category, this.product, this.session, this.invoice, usedAmount);
                        BigDecimal categoryAmount = total.roundToDigitPositionAfterDecimalPoint(5L, DecimalSettings.roundingMode);
                        BigDecimal zero = BigDecimal.Companion.getZERO();
                        // Example: customer limit 56, group categories A and B, A totalling 0 and
                        // B totalling 1.2; the loop passes A, stops at B, drops the customer limit
                        // to zero, and the equivalency limit decides.
                        if (categoryAmount.compareTo(zero) > 0) {
                            medicalLimit = zero;
                            break;
                        }
                    }
                } else {
                    medicalLimit = BigDecimal.Companion.getZERO();
                }
            }
        } else {
            medicalLimit = BigDecimal.Companion.getZERO();
        }
        // The customer limit wins only when strictly larger: equivalency 28 with a surviving
        // customer limit of 56 gives 56.00, while a cancelled one gives 28.00.
        BigDecimal limit = medicalLimit.compareTo(gramLimit) > 0 ? medicalLimit : gramLimit;
        limit = limit.roundToDigitPositionAfterDecimalPoint(2L, DecimalSettings.roundingMode);
        return limit;
    }

    /**
     * Multiplies each category's used total by equivalencyLimit / categoryLimit and sums the
     * products, rounding the sum to six decimals. A missing or zero category limit, or a missing
     * or zero equivalency limit, gives factor zero, so that category adds nothing. With duplicate
     * category names, each occurrence takes the first one's limit and adds its category total
     * again.
     */
    public final BigDecimal getConvertedUsedAmount(PurchaseLimitDetail item) throws PurchaseLimitException {
        BigDecimal total = BigDecimal.Companion.getZERO();

        for (CategoryLimit limit : item.categoryLimits) {
            String category = limit.category;
            CategoryLimit matching = null;
            for (CategoryLimit candidate : item.categoryLimits) {
                if (Intrinsics.areEqual(candidate.category, category)) {
                    matching = candidate;
                    break;
                }
            }

            BigDecimal categoryLimit;
            if (matching == null || (categoryLimit = matching.limit.value) == null) {
                categoryLimit = BigDecimal.Companion.getZERO();
            }
            PurchaseLimitValue equivalencyValue = item.equivalency.limit;
            BigDecimal equivalencyLimit;
            if (equivalencyValue == null || (equivalencyLimit = equivalencyValue.value) == null) {
                equivalencyLimit = BigDecimal.Companion.getZERO();
            }

            BigDecimal conversion;
            // Example: equivalency limit 28 and category limit 8 give a factor of 3.5, so 2 units
            // bought in that category count as 7 toward the combined limit; a non-terminating
            // ratio such as 28 / 3 is rounded by the DecimalMode.
            if (!PurchaseLimitKt.isZero(categoryLimit) && !PurchaseLimitKt.isZero(equivalencyLimit)) {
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

            GramLimitUsedAmountReference convertedCategoryAmount =
                    new GramLimitUsedAmountReference(this);
            // Each category's used total comes from calculateTotal with a fresh reference bound to
            // this rule.
            BigDecimal categoryAmount = PurchaseLimitKt.calculateTotal(category, this.product, this.session, this.invoice, convertedCategoryAmount);
            total = total.add(categoryAmount.multiply(conversion));
        }

        return total.roundToDigitPositionAfterDecimalPoint(6L, DecimalSettings.roundingMode);
    }
}
