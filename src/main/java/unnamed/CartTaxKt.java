/*
 * Static helpers that read a Cart and never change it: first-match lookups of typed entries in a
 * metadata list, sums of line subtotals and of loyalty-program discounts, the customer's remaining
 * loyalty points, the sale-override requirements with no matching grant, and checks on which line
 * and metadata types are present. The discount sums turn on the two TaxApplication settings.
 * computeTaxTotals counts a program per line when it is PreTax, while computeTaxTotalsFromTaxes
 * and cartDiscountTotal count its cart-level amounts when it is PostTax. computeTotalTaxes
 * subtracts that PostTax amount from the line subtotals. Several methods only forward under a
 * second name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class CartTaxKt {

    /**
     * The cart's OrderDetails entry (present while the cart is an order), or null.
     */
    public static final InvoiceInfo findInvoiceInfo(List list) {
        // Returns at the first InvoiceInfo in list order, so later ones are ignored; an empty list
        // gives null, and the list must not be null because the loop iterates it directly.
        // findDefaultLocale, findOrderTotals and findInvoiceTiming scan the same way for their own
        // types.
        for (Object entry : list) {
            if (entry instanceof InvoiceInfo) {
                return (InvoiceInfo) entry;
            }
        }
        return null;
    }

    /** The cart's "Completed" entry (the DefaultLocale metadata, as CartMappers stores it), or null when none (PrintLabelDataMapper). */
    public static final DefaultLocale findDefaultLocale(List list) {
        for (Object entry : list) {
            if (entry instanceof DefaultLocale) {
                return (DefaultLocale) entry;
            }
        }
        return null;
    }

    /** The cart's order details under the legacy order mapper's name (findInvoiceInfo). */
    public static final InvoiceInfo findOrderInfo(List list) {
        return findInvoiceInfo(list);
    }

    /** The cart's order details under the order receipt's name (findInvoiceInfo). */
    public static final InvoiceInfo findFirstInvoiceInfo(List list) {
        return findInvoiceInfo(list);
    }

    /**
     * What the loyalty programs took off the lines (CheckoutResults.validateCheckout): every line's
     * loyalty reward, AlpineIQ and Springbig shares (a program applied before tax spreads its
     * amount over the lines).
     */
    public static final DollarValue lineDiscountTotal(Cart cart) {
        DollarValue total = DollarValue.ZERO;
        // Walks cart.lineItems, whereas the other per-line sums in this class walk cart.lines.
        for (RecordBase line : cart.lineItems) {
            ItemCopier config = line.getConfig();
            // Entries of any other type in these three config lists are skipped rather than cast.
            // Example: one line with a 2.00 loyaltyDiscounts entry and a 1.00 springbigDiscounts
            // entry, plus another line with a 0.50 alpineIqDiscounts entry, total 3.50.
            for (Object entry : config.loyaltyDiscounts) {
                if (entry instanceof LoyaltyLineDiscount) {
                    total = total.plus(((LoyaltyLineDiscount) entry).amount);
                }
            }
            for (Object entry : config.alpineIqDiscounts) {
                if (entry instanceof AlpineIqLineDiscount) {
                    total = total.plus(((AlpineIqLineDiscount) entry).amount);
                }
            }
            for (Object entry : config.springbigDiscounts) {
                if (entry instanceof ModifierEntry) {
                    total = total.plus(((ModifierEntry) entry).amount);
                }
            }
        }
        return total;
    }

    /**
     * What the loyalty programs applied after tax take off the cart as a whole
     * (CheckoutResults.validateCheckout): the loyalty rewards and AlpineIQ discounts when loyalty
     * applies after tax, the Springbig rewards and offers when Springbig does.
     */
    public static final DollarValue cartDiscountTotal(Cart cart) {
        DollarValue total = DollarValue.ZERO;
        Settings settings = cart.settings;
        // The two settings are checked independently: with both PostTax all three lists are added,
        // and with both PreTax the result stays DollarValue.ZERO. Elements are cast directly, so
        // an element of another type throws ClassCastException instead of being skipped as in
        // lineDiscountTotal.
        if (settings.loyaltyTaxApplication == TaxApplication.PostTax) {
            for (Object reward : cart.loyaltyRewards) {
                total = total.plus(((LoyaltyReward) reward).amount);
            }
            for (Object discount : cart.alpineIqDiscounts) {
                total = total.plus(((AlpineIqDiscount) discount).amount);
            }
        }
        if (settings.springBigLoyaltyTaxApplication == TaxApplication.PostTax) {
            for (Object reward : cart.springbigLoyaltyRewardsAndOffers) {
                total = total.plus(((LoyaltyDiscountBase) reward).getCurrency());
            }
        }
        return total;
    }

    /** The cart's line discounts under the receipts' name (sumLineDiscounts). */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal sumTaxAmounts(Cart cart) {
        return sumLineDiscounts(cart);
    }

    /**
     * The cart's latest order fulfilment entry (OrderTotals, written each time an order is saved
     * again), or null.
     */
    public static final OrderTotals findOrderTotals(List list) {
        for (Object entry : list) {
            if (entry instanceof OrderTotals) {
                return (OrderTotals) entry;
            }
        }
        return null;
    }

    /**
     * The cart's Created entry, or null.
     */
    public static final InvoiceTiming findInvoiceTiming(List list) {
        for (Object entry : list) {
            if (entry instanceof InvoiceTiming) {
                return (InvoiceTiming) entry;
            }
        }
        return null;
    }
    /**
     * For every line in cart.lines, adds CartDiscountCalculator.lineAmountForDiscount plus the
     * line's cartDiscount.discountAmount (zero when the line has no cartDiscount), accumulating
     * raw BigDecimal values. Example: 10.00 + 1.00 on one line and 5.00 with no cart discount on
     * another give 16.00, and no lines give zero.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal sumLineDiscounts(Cart cart) {
        Iterable lines = cart.lines;
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (RecordBase line : (Iterable<RecordBase>) lines) {
            DollarValue discount = CartDiscountCalculator.lineAmountForDiscount(line).plus(line.getConfig().cartDiscount != null ? line.getConfig().cartDiscount.discountAmount : DollarValue.ZERO);
            com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
            // A missing discount or discount amount counts as zero
            if (discount == null || (amount = discount.value) == null) {
                amount = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            }
            total = total.add(amount);
        }
        return total;
    }

    /**
     * Takes the id of the first InvoiceInfo entry, so null means either no such entry or an entry
     * whose id is null.
     */
    public static final Uuid findCatalogId(List list) {
        InvoiceInfo taxMetaData = findInvoiceInfo(list);
        if (taxMetaData != null) {
            return taxMetaData.id;
        }
        return null;
    }

    /**
     * Returns, in requirement order, each SaleOverrideSetting from saleOverrideGrantsRequired for
     * which no grant in saleOverrideGrants has the matching override class. Matching is by type
     * only, so one grant satisfies every requirement of its kind, duplicates included. Example:
     * required [a DiscountSaleOverrideSetting, FloorPricingSaleOverrideSetting.INSTANCE] with
     * grants [a FloorPricingSaleOverride] gives [the discount requirement]. With no grants, every
     * requirement is returned.
     */
    public static final ArrayList missingSaleOverrides(Cart cart) {
        Iterable requirements = (Iterable) cart.saleOverrideGrantsRequired;
        ArrayList list = new ArrayList<>();
        requirementLoop:
        for (Object element : requirements) {
            SaleOverrideSetting requirement = (SaleOverrideSetting) element;
            Iterable overrides = (Iterable) cart.saleOverrideGrants;
            // The kind check happens only inside the grant loop. With no grants, a requirement is
            // added without its type being examined, and an unrecognized one reaches
            // Unreachable.unreachable() only when grants exist.
            if (!(overrides instanceof Collection) || !((Collection) overrides).isEmpty()) {
                for (SaleOverride override : (Iterable<SaleOverride>) overrides) {
                    boolean matches;
                    if (requirement instanceof DiscountSaleOverrideSetting) {
                        matches = override instanceof DiscountSaleOverride;
                    } else if (requirement instanceof PurchaseLimitSaleOverrideSetting) {
                        matches = override instanceof PurchaseLimitSaleOverride;
                    } else if (Intrinsics.areEqual(requirement, FloorPricingSaleOverrideSetting.INSTANCE)) {
                        matches = override instanceof FloorPricingSaleOverride;
                    } else if (Intrinsics.areEqual(requirement, CustomerNotVerifiedOverrideSetting.INSTANCE)) {
                        matches = override instanceof CustomerNotVerifiedSaleOverride;
                    } else if (Intrinsics.areEqual(requirement, MinRequiredAgeOverrideSetting.INSTANCE)) {
                        matches = override instanceof MinRequiredAgeSaleOverride;
                    } else {
                        if (!Intrinsics.areEqual(requirement, PrescriptionOverrideSetting.INSTANCE)) {
                            Unreachable.unreachable();
                            return null;
                        }
                        matches = override instanceof CustomerPrescriptionOverride;
                    }
                    if (matches) {
                        // One matching grant is enough: the labelled continue moves to the next
                        // requirement without adding this one.
                        continue requirementLoop;
                    }
                }
            }
            list.add(element);
        }
        return list;
    }

    /**
     * Scans cart.loyaltyRewards and returns true at the first reward whose int id equals the
     * argument; an empty list gives false.
     */
    public static final boolean hasBatchTaxWithId(Cart cart, int id) {
        List redemptions = cart.loyaltyRewards;
        if (redemptions == null || !redemptions.isEmpty()) {
            Iterator iterator = redemptions.iterator();
            while (iterator.hasNext()) {
                if (((LoyaltyReward) iterator.next()).id == id) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean hasTaxes(Cart cart) {
        // Depends only on an InvoiceInfo being present in cart.metaData, not on any line or tax
        // amount.
        return findInvoiceInfo(cart.metaData) != null;
    }

    /**
     * Returns false unless hasTaxes holds. It then returns true at the first line of one of the
     * five types listed below, skips NonStockEachLineItem and NonStockGramLineItem, and sends any
     * other line type to Unreachable.unreachable(). Example: lines [NonStockEachLineItem,
     * RegularGram] give true; only non-stock lines, or none, give false.
     */
    public static final boolean hasPostTaxLines(Cart cart) {
        if (hasTaxes(cart)) {
            List lines = cart.lines;
            if (lines == null || !lines.isEmpty()) {
                for (RecordBase line : (List<RecordBase>) lines) {
                    if (!(line instanceof BatchTrackedEachLine) && !(line instanceof BatchTrackedGram2)
                            && !(line instanceof IntegratedGiftCard) && !(line instanceof RegularEachLineItem)
                            && !(line instanceof RegularGram)) {
                        if (!(line instanceof NonStockEachLineItem) && !(line instanceof NonStockGramLineItem)) {
                            Unreachable.unreachable();
                            return false;
                        }
                        continue;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sums per-line amounts for each program set to PreTax and contributes zero for PostTax. Under
     * loyalty PreTax each line adds totalLoyaltyDiscount minus springBigDiscount, and under the
     * springBig PreTax setting it adds springBigDiscount. For a line with 5.00 total loyalty and
     * 2.00 springBig, the result is 5.00 with both PreTax, 3.00 with only loyalty PreTax, 2.00
     * with only springBig PreTax, and 0 with both PostTax.
     */
    public static final DollarValue computeTaxTotals(Cart cart) {
        Iterable lines = cart.lines;
        Settings settings = cart.settings;
        TaxApplication springBigApplication = settings.springBigLoyaltyTaxApplication;
        DollarValue springBigTotal;
        switch (springBigApplication) {
            case PreTax:
                {
                    springBigTotal = DollarValue.ZERO;
                    for (RecordBase line : (Iterable<RecordBase>) lines) {
                        springBigTotal = springBigTotal.plus(LineAmounts.springBigDiscount(line));
                    }
                    break;
                }
            case PostTax:
                {
                    springBigTotal = DollarValue.ZERO;
                    break;
                }
            default:
                Unreachable.unreachable();
                return null;
        }
        TaxApplication loyaltyApplication = settings.loyaltyTaxApplication;
        DollarValue loyaltyTotal;
        switch (loyaltyApplication) {
            case PreTax:
                {
                    loyaltyTotal = DollarValue.ZERO;
                    for (RecordBase line : (Iterable<RecordBase>) lines) {
                        loyaltyTotal = loyaltyTotal.plus(LineAmounts.totalLoyaltyDiscount(line))
                                .minus(LineAmounts.springBigDiscount(line));
                    }
                    break;
                }
            case PostTax:
                {
                    loyaltyTotal = DollarValue.ZERO;
                    break;
                }
            default:
                Unreachable.unreachable();
                return null;
        }
        return loyaltyTotal.plus(springBigTotal);
    }

    public static final int computeRoundingAdjustment(Cart cart) {
        CustomerAccount4 customer = cart.customer;
        // Available loyalty points (0 with no customer) minus the points all redeemed rewards
        // require. Example: 500 available with rewards needing 200 and 150 gives 150, and no
        // customer with one 100-point reward gives -100.
        return (customer != null ? customer.loyaltyPoints.available : 0) - sumTaxQuantities(cart);
    }

    /**
     * The customer's loyalty points left after the cart's reward redemptions, under the checkout
     * check's name (CheckoutResults: negative means "loyalty points cannot be negative").
     */
    public static final int purchaseLimitRemaining(Cart cart) {
        return computeRoundingAdjustment(cart);
    }

    /** How many loyalty rewards the cart redeems (the checkout check's second condition). */
    public static final int limitedLineCount(Cart cart) {
        return cart.loyaltyRewards.size();
    }

    /**
     * Adds pointsRequired over cart.loyaltyRewards as int, so an empty list gives 0 and a sum
     * beyond Integer.MAX_VALUE wraps around.
     */
    public static final int sumTaxQuantities(Cart cart) {
        Iterator iterator = cart.loyaltyRewards.iterator();
        int total = 0;
        while (iterator.hasNext()) {
            total += ((LoyaltyReward) iterator.next()).pointsRequired;
        }
        return total;
    }

    /**
     * True only when the cart has lines and its metadata holds no InvoiceInfo or OrderTotals. The
     * six other known metadata types are passed over, and any other type goes to
     * Unreachable.unreachable(). The scan stops at the first InvoiceInfo or OrderTotals, so an
     * unknown type after it is never reached. Example: one line with [InvoiceTiming, SaleMetrics]
     * gives true, and with [InvoiceTiming, OrderTotals] gives false.
     */
    public static final boolean hasOnlyLines(Cart cart) {
        if (!cart.lines.isEmpty()) {
            List metaData = cart.metaData;
            if (metaData == null || !metaData.isEmpty()) {
                for (Object entry : (List<Object>) metaData) {
                    if (entry instanceof InvoiceInfo || entry instanceof OrderTotals) {
                        return false;
                    }
                    if (entry instanceof InvoiceTiming || entry instanceof DefaultLocale
                            || entry instanceof SaleMetrics || entry instanceof EmptyMetaData
                            || entry instanceof OrderHoldOriginSnapshot || entry instanceof TraceBatch) {
                        continue;
                    }
                    Unreachable.unreachable();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Mirrors computeTaxTotals with the cases swapped. Each program counts only when set to
     * PostTax, and then from the cart-level lists that cartDiscountTotal reads rather than from
     * the lines, so each program's discount is counted in exactly one of the two methods.
     */
    public static final DollarValue computeTaxTotalsFromTaxes(Cart cart) {
        Settings settings = cart.settings;
        TaxApplication springBigApplication = settings.springBigLoyaltyTaxApplication;
        DollarValue springBigTotal;
        switch (springBigApplication) {
            case PreTax:
                {
                    springBigTotal = DollarValue.ZERO;
                    break;
                }
            case PostTax:
                {
                    Iterable redemptions = cart.springbigLoyaltyRewardsAndOffers;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal sum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    for (LoyaltyDiscountBase redemption : (Iterable<LoyaltyDiscountBase>) redemptions) {
                        // These amounts are summed as raw BigDecimal values and wrapped in a
                        // DollarValue once at the end.
                        sum = sum.add(redemption.getCurrency().value);
                    }
                    springBigTotal = new DollarValue(sum);
                    break;
                }
            default:
                Unreachable.unreachable();
                return null;
        }
        TaxApplication loyaltyApplication = settings.loyaltyTaxApplication;
        DollarValue loyaltyTotal;
        switch (loyaltyApplication) {
            case PreTax:
                {
                    loyaltyTotal = DollarValue.ZERO;
                    break;
                }
            case PostTax:
                {
                    Iterable covaRedemptions = cart.loyaltyRewards;
                    DollarValue covaTotal = DollarValue.ZERO;
                    for (LoyaltyReward redemption : (Iterable<LoyaltyReward>) covaRedemptions) {
                        covaTotal = covaTotal.plus(redemption.amount);
                    }
                    Iterable alpineIqRedemptions = cart.alpineIqDiscounts;
                    DollarValue alpineIqTotal = DollarValue.ZERO;
                    // The cart holds only the AlpineIQ discounts applied to it; each counts in full.
                    for (AlpineIqDiscount redemption : (Iterable<AlpineIqDiscount>) alpineIqRedemptions) {
                        DollarValue discount = redemption.amount;
                        alpineIqTotal = alpineIqTotal.plus(discount);
                    }
                    loyaltyTotal = covaTotal.plus(alpineIqTotal);
                    break;
                }
            default:
                Unreachable.unreachable();
                return null;
        }
        return loyaltyTotal.plus(springBigTotal);
    }

    /**
     * Adds LineAmounts.subtotal of every line, gift-card and non-stock lines included;
     * sumTaxableLines below is the same sum without those three types. Example: a 20.00 regular
     * line, a 50.00 IntegratedGiftCard and a 5.00 non-stock line give 75.00 here and 20.00 there.
     */
    public static final DollarValue sumLineTaxes(Cart cart) {
        Iterable lines = cart.lines;
        com.ionspin.kotlin.bignum.decimal.BigDecimal sum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (RecordBase line : (Iterable<RecordBase>) lines) {
            sum = sum.add(LineAmounts.subtotal(line).amount);
        }
        return new DollarValue(sum);
    }

    public static final DollarValue sumTaxableLines(Cart cart) {
        Iterable lines = cart.lines;
        ArrayList list = new ArrayList<>();
        for (Object element : lines) {
            RecordBase line = (RecordBase) element;
            if (!(line instanceof IntegratedGiftCard) && !(line instanceof NonStockEachLineItem)
                    && !(line instanceof NonStockGramLineItem)) {
                list.add(element);
            }
        }
        com.ionspin.kotlin.bignum.decimal.BigDecimal sum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (RecordBase line : (ArrayList<RecordBase>) list) {
            sum = sum.add(LineAmounts.subtotal(line).amount);
        }
        return new DollarValue(sum);
    }

    /**
     * Starts from cart.taxValues.taxed under pricing scheme First, or from zero under Second, then
     * adds sumLineTaxes and subtracts the PostTax discounts from computeTaxTotalsFromTaxes.
     * Example: taxed 3.00, line subtotals of 100.00 and 10.00 of PostTax rewards give 93.00 under
     * First and 90.00 under Second.
     */
    public static final DollarValue computeTotalTaxes(Cart cart) {
        SingletonBase depth = cart.settings.pricingScheme;
        DollarValue base;
        if (Intrinsics.areEqual(depth, SingletonBase.First.INSTANCE)) {
            base = cart.taxValues.taxed;
        } else {
            if (!Intrinsics.areEqual(depth, SingletonBase.Second.INSTANCE)) {
                Unreachable.unreachable();
                return null;
            }
            base = DollarValue.ZERO;
        }
        return base.plus(sumLineTaxes(cart)).minus(computeTaxTotalsFromTaxes(cart));
    }

    /** The cart metadata's held quantities (PrimaryTaxRates), or null. */
    public static final PrimaryTaxRates findPrimaryTaxRates(List list) {
        return HeldQuantitiesKt.findHeldQuantities(list);
    }

    /** The cart metadata's snapshot of held quantities (SecondaryTaxRates), or null. */
    public static final SecondaryTaxRates findSecondaryTaxRates(List list) {
        return HeldQuantitiesKt.findHeldQuantitiesSnapshot(list);
    }
}
