/*
 * Validates a cart before checkout and collects lines whose total is negative. validateCheckout
 * runs a fixed chain of checks: cart size and status, customer and ID rules, purchase limits, a
 * discount-total reconciliation, sellable hours for cannabis, the invoice placeholder and the
 * final total. The first check that fails returns a CovaResult Failure holding a
 * CheckoutValidationFailure case or a specific failure object. If every check passes, it returns
 * Success(Unit). collectPairs is independent and only reads the lines and product map it is given.
 */
package net.elrozo.domain.cart.commands.checkout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.Pair;

import org.apache.log4j.Logger;

import net.elrozo.domain.covaresult.CovaResult;

import unnamed.AddressedParty;
import unnamed.AlpineIqDiscount;
import unnamed.BigDecimalConverter;
import unnamed.Cart;
import unnamed.CustomerAccount4;
import unnamed.CartLineLimits;
import unnamed.CartTaxKt;
import unnamed.CatalogItemDetail;
import unnamed.CurrentSettings;
import unnamed.CustomerGovtIdInvalid;
import unnamed.CustomerMedicalIdExpired;
import unnamed.DateFormatter;
import unnamed.DollarValue;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import unnamed.HashUtil;
import unnamed.InStoreFilter;
import unnamed.InsideSellableHours;
import unnamed.InstantFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InvoiceInfo;
import unnamed.InvoicePlaceholder;
import unnamed.LambdaFactory;
import unnamed.LoyaltyDiscountBase;
import unnamed.LoyaltyReward;
import unnamed.NonInstantiableBase;
import unnamed.OffsetInstant;
import unnamed.OverrideRequirements;
import unnamed.PersonName;
import unnamed.PickupDetails;
import unnamed.ProductFull;
import unnamed.ProductName;
import unnamed.ProductUuidKey;
import unnamed.RecordBase;
import unnamed.SaleStatus;
import unnamed.SellableHoursInfo;
import unnamed.SellableHours;
import unnamed.SellableHoursCalculator;
import net.elrozo.domain.covaresult.CovaResult.Success;
import unnamed.CartLineLimitExceeded;
import kotlin.Unit;
import unnamed.Unreachable;

public abstract class CheckoutResults {
    /**
     * Returns (ProductUuidKey, ProductName) pairs for lines whose total is below zero. Lines with
     * a zero or positive total add nothing. Lines whose uuid is not found in the map add nothing
     * either. For example, a line totalling -2.00 whose product is in the map adds one pair.
     */
    public static final ArrayList collectPairs(List list, Map map) {
        ArrayList arrayList = new ArrayList();
        for (RecordBase recordBase : (List<RecordBase>) list) {
            Pair pair = null;
            // Only a strictly negative line total is reported; a total of exactly zero is skipped.
            if (BigDecimalConverter.lineTotal(recordBase).amount.compareTo(BigDecimal.Companion.getZERO()) < 0) {
                ProductFull productFull = (ProductFull) HashUtil.lookup(recordBase.getUuid(), map);
                // A line whose product is missing from the map leaves pair null and is dropped
                // below.
                pair = productFull != null ? new Pair(new ProductUuidKey(recordBase.getUuid()), new ProductName(productFull.name)) : null;
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return arrayList;
    }

    /**
     * Checks run in a fixed order and the first failure wins. For example, an empty cart returns
     * EmptyCart before settings or customer are looked at.
     */
    public static final CovaResult validateCheckout(Cart cart, CurrentSettings currentSettings, SellableHoursInfo sellableHours, LambdaFactory lambdaFactory) {
        CustomerAccount4 customer = cart.customer;
        List list = cart.lineItems;
        if (list.isEmpty()) {
            return new Failure(CheckoutValidationFailure.EmptyCart.INSTANCE);
        }
        if (CartLineLimits.checkListSize(list) instanceof Failure) {
            // The failure carries the current line count.
            return new Failure(new CartLineLimitExceeded(list.size()));
        }
        // Any cart status other than OpenForEdit is rejected here.
        if (!(cart.cartStatus instanceof SaleStatus.OpenForEdit)) {
            return new Failure(CheckoutValidationFailure.InvalidFulfillmentType.INSTANCE);
        }
        if (currentSettings.requireCustomersOnInvoices && customer == null) {
            return new Failure(CheckoutValidationFailure.CustomerRequired.INSTANCE);
        }
        // With no customer, the ID checks still run and report a null id. What happens then
        // depends on hasValidMedicalId and hasValidIdentification for null.
        if (currentSettings.preventSalesWithExpiredMedicalId && !OverrideRequirements.hasValidMedicalId(customer)) {
            return new Failure(new CustomerMedicalIdExpired(customer != null ? customer.profile.id : null));
        }
        if (currentSettings.preventSalesWithInvalidGovernmentId && !OverrideRequirements.hasValidIdentification(customer)) {
            return new Failure(new CustomerGovtIdInvalid(customer != null ? customer.profile.id : null));
        }
        // This fails only when there is a customer, the remaining purchase limit is negative, and
        // at least one line counts toward the limit.
        if (customer != null && CartTaxKt.purchaseLimitRemaining(cart) < 0 && CartTaxKt.limitedLineCount(cart) > 0) {
            return new Failure(CheckoutValidationFailure.CustomerOutOfRange.INSTANCE);
        }
        Iterator it = cart.loyaltyRewards.iterator();
        // This sums all reward amounts on the cart, starting from zero. An empty list leaves the
        // sum at ZERO.
        DollarValue loyaltySum = DollarValue.ZERO;
        while (it.hasNext()) {
            loyaltySum = loyaltySum.plus(((LoyaltyReward) it.next()).amount);
        }
        Iterator it2 = cart.alpineIqDiscounts.iterator();
        DollarValue alpineIqSum = DollarValue.ZERO;
        while (it2.hasNext()) {
            alpineIqSum = alpineIqSum.plus(((AlpineIqDiscount) it2.next()).amount);
        }
        // The loyalty, AlpineIq and Springbig sums are combined below.
        DollarValue discountSum = loyaltySum.plus(alpineIqSum);
        Iterator it3 = cart.springbigLoyaltyRewardsAndOffers.iterator();
        DollarValue springbigSum = DollarValue.ZERO;
        while (it3.hasNext()) {
            springbigSum = springbigSum.plus(((LoyaltyDiscountBase) it3.next()).getCurrency());
        }
        DollarValue totalDiscountSum = discountSum.plus(springbigSum);
        // The expected value is the line discount total plus the cart discount total. For example,
        // rewards of 5.00 + 2.00 + 3.00 equal 10.00, which matches line discounts of 6.00 plus
        // cart discounts of 4.00, so the check passes.
        DollarValue expectedDiscountSum = CartTaxKt.lineDiscountTotal(cart).plus(CartTaxKt.cartDiscountTotal(cart));
        if (!Intrinsics.areEqual(totalDiscountSum.value, expectedDiscountSum.value)) {
            return new Failure(CheckoutValidationFailure.TotalMismatch.INSTANCE);
        }
        Map catalogItemDetails = cart.catalogItemDetails;
        // The current instant is read once, so both day windows are judged against the same
        // moment.
        OffsetInstant nowUtc = InstantFactory.now();
        SellableHours yesterday = sellableHours.yesterday;
        SellableHours today = sellableHours.today;
        InsideSellableHours yesterdayStatus = SellableHoursCalculator.insideSellableHours(nowUtc, yesterday);
        InsideSellableHours todayStatus = SellableHoursCalculator.insideSellableHours(nowUtc, today);
        // Only the first cannabis line decides whether the sellable hours are checked
        Iterator it4 = list.iterator();
        while (it4.hasNext()) {
            CatalogItemDetail catalogItemDetail = (CatalogItemDetail) HashUtil.lookup(((RecordBase) it4.next()).getUuid(), catalogItemDetails);
            // Lines with no catalog detail, and lines without cannabis, are skipped. If no line
            // contains cannabis, the hours check never runs.
            if (catalogItemDetail != null ? catalogItemDetail.containsCannabis : false) {
                InsideSellableHours.Inside inside = InsideSellableHours.Inside.INSTANCE;
                // Being inside either the yesterday or the today window is enough to pass.
                if (Intrinsics.areEqual(yesterdayStatus, inside) || Intrinsics.areEqual(todayStatus, inside)) {
                    break;
                }
                InsideSellableHours.NotSet notSet = InsideSellableHours.NotSet.INSTANCE;
                // If neither day has hours configured, the check passes.
                if (Intrinsics.areEqual(yesterdayStatus, notSet) && Intrinsics.areEqual(todayStatus, notSet)) {
                    break;
                }
                // When only yesterday is unset, today is not Inside by this point, so the cart
                // falls through to OutsideSellableHours.
                if (Intrinsics.areEqual(yesterdayStatus, notSet)) {
                    if (Intrinsics.areEqual(todayStatus, inside) || Intrinsics.areEqual(todayStatus, notSet)) {
                        break;
                    }
                } else if (Intrinsics.areEqual(todayStatus, notSet)) {
                    StringBuilder sb = new StringBuilder("***** isCartInsideSellableHours - today == InsideSellableHours.NotSet ****\n-NOW-\n");
                    sb.append(nowUtc.toString());
                    sb.append("\n-TODAY-\n");
                    sb.append(today.toString());
                    sb.append("\n-YESTERDAY-\n");
                    sb.append(yesterday.toString());
                    sb.append("\n***** isCartInsideSellableHours ****");
                    // The log line is written only when a LambdaFactory is supplied.
                    if (lambdaFactory != null) {
                        Logger.getLogger(DateFormatter.class).error(sb.toString());
                    }
                    if (!Intrinsics.areEqual(yesterdayStatus, InsideSellableHours.Outside.INSTANCE)) {
                        break;
                    }
                } else {
                    // This branch is reached when both days are set and neither is Inside, for
                    // example yesterday Outside and today Outside. It logs and then fails.
                    StringBuilder sb = new StringBuilder("***** isCartInsideSellableHours - else ****\n-NOW-\n");
                    sb.append(nowUtc.toString());
                    sb.append("\n-TODAY-\n");
                    sb.append(today.toString());
                    sb.append("\n-YESTERDAY-\n");
                    sb.append(yesterday.toString());
                    sb.append("\n***** isCartInsideSellableHours ****");
                    if (lambdaFactory != null) {
                        Logger.getLogger(DateFormatter.class).error(sb.toString());
                    }
                }
                // Any path through the tests above that does not break returns
                // OutsideSellableHours.
                return new Failure(CheckoutValidationFailure.OutsideSellableHours.INSTANCE);
            }
        }
        // The invoice placeholder is checked only when the cart has taxes.
        if (CartTaxKt.hasTaxes(cart)) {
            InvoiceInfo invoiceInfo = CartTaxKt.findInvoiceInfo(cart.metaData);
            InvoicePlaceholder invoicePlaceholder = invoiceInfo != null ? invoiceInfo.placeholder : null;
            // A null placeholder, or an InStoreFilter, AddressedParty or PickupDetails
            // placeholder, lets the check pass.
            if (invoicePlaceholder != null && !(invoicePlaceholder instanceof InStoreFilter) && !(invoicePlaceholder instanceof AddressedParty) && !(invoicePlaceholder instanceof PickupDetails)) {
                if (invoicePlaceholder instanceof PersonName) {
                    return new Failure(CheckoutValidationFailure.InvalidPromotion.INSTANCE);
                }
                // Any other placeholder type goes to Unreachable.noWhenBranchMatched.
                Unreachable.noWhenBranchMatched();
                return null;
            }
        }
        // A result of exactly zero succeeds. For example, 0.00 gives Success, while -0.01 gives
        // CartBelowZero.
        return CartTaxKt.computeTotalTaxes(cart).compareTo(DollarValue.ZERO) >= 0 ? new Success(Unit.INSTANCE) : new Failure(CheckoutValidationFailure.CartBelowZero.INSTANCE);
    }
}
