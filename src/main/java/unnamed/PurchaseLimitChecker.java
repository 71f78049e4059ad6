/*
 * Decides whether a line item passes the purchase limits of a rule set. selectRule picks the first
 * rule that fits the cart's customer and builds a Mix, Category or Equivalency rule object from
 * it. checkLimit delegates to that object's checkLimit, but only for limited product types on
 * carts that are not refund-sale invoices. getMessage reuses selectRule to read a single-detail
 * rule's trace message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.datetime.LocalDate;

import net.elrozo.domain.compliance.purchaseLimit.CategoryPurchaseLimitRule;
import net.elrozo.domain.compliance.purchaseLimit.EquivalencyPurchaseLimitRule;
import net.elrozo.domain.compliance.purchaseLimit.MixPurchaseLimitRule;
import net.elrozo.domain.compliance.purchaseLimit.exceptions.PurchaseLimitException;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseLimitChecker {
    public final PurchaseLimitLineItem purchaseRequest;
    public final PurchaseLimitCart limitConfig;
    public final PurchaseLimitRuleSet ruleSet;
    public final EventAnalyser dependencies;
    public final AppUtilities dateSource;
    public final Logger2 logger;
    public final ErrorLogger errorLogger;

    /**
     * ruleSet, dependencies and dateSource must be non-null; getClass() throws
     * NullPointerException otherwise. purchaseRequest and limitConfig are not checked here.
     */
    public PurchaseLimitChecker(PurchaseLimitLineItem purchaseLimitLineItem, PurchaseLimitCart limitConfig, PurchaseLimitRuleSet ruleSet, EventAnalyser dependencies, AppUtilities dateSource) {
        ruleSet.getClass();
        dependencies.getClass();
        dateSource.getClass();
        this.purchaseRequest = purchaseLimitLineItem;
        this.limitConfig = limitConfig;
        this.ruleSet = ruleSet;
        this.dependencies = dependencies;
        this.dateSource = dateSource;
        LoggerProvider.Companion.getClass();
        this.logger = LoggerProvider.defaultLogger;
        ErrorLoggerProvider.Companion.getClass();
        this.errorLogger = ErrorLoggerProvider.defaultLogger;
    }

    public final PurchaseLimitRule selectRule() {
        PurchaseLimitCart purchaseLimitCart = this.limitConfig;
        CustomerData customerData = purchaseLimitCart.customer;
        Iterator it = this.ruleSet.rules.iterator();
        Object next;
        // First match wins, so the order of ruleSet.rules decides between overlapping rules.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            LimitRule candidate = (LimitRule) next;
            candidate.getClass();
            CustomerScope scope = candidate.scope;
            ProductTypeHelper.INSTANCE.getClass();
            // Skip rules for the other customer type, or whose scope does not fit the customer's flag.
            if (!Intrinsics.areEqual(ProductTypeHelper.isPrimary(customerData) ? CustomerType2.Med.INSTANCE : CustomerType2.Rec.INSTANCE, candidate.customerType)
                    || !Intrinsics.areEqual(scope, CustomerScope.All.INSTANCE)
                    && (!Intrinsics.areEqual(scope, CustomerScope.Flagged.INSTANCE) || customerData == null || !customerData.flagged)
                    && (!Intrinsics.areEqual(scope, CustomerScope.Unflagged.INSTANCE) || customerData != null && customerData.flagged)) {
                continue;
            }
            // A rule with no age range matches as soon as its customer type and scope fit.
            AgeRange ageRange = candidate.ageRange;
            if (ageRange == null) {
                break;
            }
            LocalDate birthDate;
            int age;
            if (customerData != null && (birthDate = customerData.birthDate) != null) {
                // Converts the birth date to an instant at midnight in the system default zone
                // before computing the age.
                age = DateUtils.getAge(java.util.Date.from(kotlinx.datetime.ConvertersKt.toJavaLocalDate(birthDate).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()));
            } else {
                // A missing customer or birth date counts as age 0. Example: a range of 21 to 120
                // then fails and the loop moves on to the next rule.
                age = 0;
            }
            int minAge = ageRange.min;
            // Both bounds are inclusive: with min 18 and max 20, ages 18 and 20 both match.
            if (age <= ageRange.max && minAge <= age) {
                break;
            }
        }
        LimitRule rule = (LimitRule) next;
        // With no matching rule, the message is printed to standard output and null is returned.
        // Callers then treat the item as passing.
        if (rule == null) {
            this.errorLogger.getClass();
            String message = "Failed to find a rule for customer [" + customerData + "]";
            this.logger.getClass();
            System.out.println(message);
            return null;
        }
        ArrayList details = rule.details;
        // Two or more details that all share the first detail's category produce a Mix rule.
        // Otherwise the first detail's limit kind decides.
        if (details.size() >= 2) {
            Iterator detailIterator = details.iterator();
            while (true) {
                Object detail;
                if (detailIterator.hasNext()) {
                    detail = detailIterator.next();
                    if (Intrinsics.areEqual(((PurchaseLimitDetail) detail).category, ((PurchaseLimitDetail) details.get(0)).category)) {
                        continue;
                    }
                } else {
                    detail = null;
                }
                // Every detail shares the first detail's category.
                if (detail == null) {
                    return new MixPurchaseLimitRule(this.purchaseRequest, purchaseLimitCart, this.ruleSet, rule, this.dependencies, this.dateSource);
                }
                break;
            }
        }
        // An empty details list reaches get(0) here and throws IndexOutOfBoundsException.
        PurchaseLimitKind purchaseLimitKind = ((PurchaseLimitDetail) details.get(0)).limit.kind;
        if (purchaseLimitKind instanceof PurchaseLimitKind.CategoryKind) {
            return new CategoryPurchaseLimitRule(this.purchaseRequest, purchaseLimitCart, this.ruleSet, rule, this.dependencies, this.dateSource);
        }
        if (purchaseLimitKind instanceof PurchaseLimitKind.EquivalencyKind) {
            return new EquivalencyPurchaseLimitRule(this.purchaseRequest, purchaseLimitCart, this.ruleSet, rule, this.dependencies, this.dateSource);
        }
        Unreachable.fail();
        return null;
    }

    /**
     * Runs selectRule again on every call. It returns "" unless a rule exists, has exactly one
     * detail, and that detail has a non-null trace message.
     */
    public final String getMessage() {
        PurchaseLimitRule purchaseLimitResult = selectRule();
        if (purchaseLimitResult != null && purchaseLimitResult.getRule().details.size() == 1) {
            TraceInfo traceInfo = purchaseLimitResult.getRule().details.get(0).traceInfo;
            if (traceInfo != null) {
                String str = traceInfo.message;
                if (str != null) {
                    return str;
                }
            }
        }
        return "";
    }

    public final boolean checkLimit() throws PurchaseLimitException {
        PurchaseLimitLineItem purchaseLimitLineItem = this.purchaseRequest;
        // A null line item prints the message, and the getClass() call below then throws
        // NullPointerException.
        if (purchaseLimitLineItem == null) {
            this.logger.getClass();
            System.out.println("Internal error: This method should not be called with a null parameter.");
        }
        purchaseLimitLineItem.getClass();
        ProductTypeHelper.INSTANCE.getClass();
        String productType = ProductTypeHelper.productTypeOf(purchaseLimitLineItem);
        Iterator it = this.ruleSet.productTypes.iterator();
        Object match;
        do {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
        } while (!Intrinsics.areEqual(((RetailProductTypeSpec) match).rmpt, productType));
        if (match == null) {
            return true;
        }
        // Refund-sale invoices skip the rule entirely and pass.
        if (!this.limitConfig.isRefundSaleInvoice) {
            PurchaseLimitRule purchaseLimitResult = selectRule();
            if (purchaseLimitResult != null) {
                return purchaseLimitResult.checkLimit();
            }
        }
        return true;
    }
}
