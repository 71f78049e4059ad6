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
        for (Object entry : list) {
            if (entry instanceof InvoiceInfo) {
                return (InvoiceInfo) entry;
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
     * Adds every line's discount amount. A cart with no lines returns the starting zero.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal sumLineDiscounts(Cart cart) {
        Iterable lines = cart.lines;
        com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (LineBase line : (Iterable<LineBase>) lines) {
            LineDiscount discount = line.pricing().discount;
            com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
            // A missing discount or discount amount counts as zero
            if (discount == null || (amount = discount.value.amount) == null) {
                amount = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            }
            total = total.add(amount);
        }
        return total;
    }

    /**
     * Returns the first non-null taxEntry found on a TaxMetaData or TaxOverrideMetaData, or null
     * when there is none. Entries whose taxEntry is null are skipped, and the search goes on.
     */
    public static final TaxEntry findTaxEntry(List list) {
        Iterator iterator = list.iterator();
        TaxEntry entry;
        do {
            boolean hasNext = iterator.hasNext();
            // Reset on each pass so that skipped kinds keep the loop going.
            entry = null;
            if (!hasNext) {
                return null;
            }
            MetaData metaData = (MetaData) iterator.next();
            if (metaData instanceof TaxMetaData) {
                entry = ((TaxMetaData) metaData).taxEntry;
            } else if (!(metaData instanceof TaxExemptMetaData) && !(metaData instanceof OrderMetaData)) {
                if (metaData instanceof TaxOverrideMetaData) {
                    entry = ((TaxOverrideMetaData) metaData).taxEntry;
                } else if (!(metaData instanceof DeliveryMetaData) && !(metaData instanceof NoteMetaData)
                        && !(metaData instanceof ReferenceMetaData) && !(metaData instanceof ManualDiscountHolder)) {
                    // Any metadata kind not listed above goes to Unreachable.unreachable. A new
                    // MetaData subtype must be added to every search in this class.
                    Unreachable.unreachable();
                    return null;
                }
            }
        } while (entry == null);
        return entry;
    }

    /**
     * Returns the first element the filter selects, cast to TaxMetaData. Callers here check the
     * result for null.
     */
    public static final TaxMetaData findTaxMetaData(List list) {
        return (TaxMetaData) kotlin.sequences.SequencesKt.firstOrNull(
                kotlin.sequences.SequencesKt.mapNotNull(new IterableSequence(list, (byte) 1), new MetaDataFilters((byte) 0)));
    }

    public static final TaxExemptMetaData findTaxExemptMetaData(List list) {
        return (TaxExemptMetaData) kotlin.sequences.SequencesKt.firstOrNull(
                kotlin.sequences.SequencesKt.mapNotNull(new IterableSequence(list, (byte) 1), new MetaDataFilters((byte) 1)));
    }

    /**
     * Returns the first ReferenceMetaData, or null. The other listed kinds are skipped, and an
     * unlisted kind goes to Unreachable.
     */
    public static final ReferenceMetaData findReferenceMetaData(List list) {
        Iterator iterator = list.iterator();
        ReferenceMetaData found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                return null;
            }
            MetaData metaData = (MetaData) iterator.next();
            if (!(metaData instanceof TaxMetaData) && !(metaData instanceof TaxExemptMetaData)
                    && !(metaData instanceof OrderMetaData) && !(metaData instanceof TaxOverrideMetaData)
                    && !(metaData instanceof DeliveryMetaData) && !(metaData instanceof NoteMetaData)) {
                if (metaData instanceof ReferenceMetaData) {
                    found = (ReferenceMetaData) metaData;
                } else if (!(metaData instanceof ManualDiscountHolder)) {
                    Unreachable.unreachable();
                    return null;
                }
            }
        } while (found == null);
        return found;
    }

    /**
     * Returns the first NoteMetaData, or null. The other listed kinds are skipped, and an unlisted
     * kind goes to Unreachable.
     */
    public static final NoteMetaData findNoteMetaData(List list) {
        Iterator iterator = list.iterator();
        NoteMetaData found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                return null;
            }
            MetaData metaData = (MetaData) iterator.next();
            if (!(metaData instanceof TaxMetaData) && !(metaData instanceof TaxExemptMetaData)
                    && !(metaData instanceof OrderMetaData) && !(metaData instanceof TaxOverrideMetaData)
                    && !(metaData instanceof DeliveryMetaData)) {
                if (metaData instanceof NoteMetaData) {
                    found = (NoteMetaData) metaData;
                } else if (!(metaData instanceof ReferenceMetaData) && !(metaData instanceof ManualDiscountHolder)) {
                    Unreachable.unreachable();
                    return null;
                }
            }
        } while (found == null);
        return found;
    }

    /**
     * Returns the catalog id of the first tax metadata, or null when the list has none.
     */
    public static final Uuid findCatalogId(List list) {
        InvoiceInfo taxMetaData = findInvoiceInfo(list);
        if (taxMetaData != null) {
            return taxMetaData.id;
        }
        return null;
    }

    /**
     * Returns, in their original order, the requirements that no sale override satisfies. Discount
     * and percent requirements match by type. The other requirements are singletons and match by
     * equality, each paired with one override type. When there are no overrides, every requirement
     * is returned.
     */
    public static final ArrayList missingSaleOverrides(Cart cart) {
        Iterable requirements = (Iterable) cart.overrideRequirements;
        ArrayList list = new ArrayList<>();
        requirementLoop:
        for (Object element : requirements) {
            SaleOverrideRequirement requirement = (SaleOverrideRequirement) element;
            Iterable overrides = (Iterable) cart.saleOverrides;
            // An empty collection skips the scan. An iterable that is not a Collection is always
            // scanned.
            if (!(overrides instanceof Collection) || !((Collection) overrides).isEmpty()) {
                for (SaleOverride override : (Iterable<SaleOverride>) overrides) {
                    boolean matches;
                    if (requirement instanceof DiscountOverrideRequirement) {
                        matches = override instanceof DiscountSaleOverride;
                    } else if (requirement instanceof PercentOverrideRequirement) {
                        matches = override instanceof PercentSaleOverride;
                    } else if (Intrinsics.areEqual(requirement, FloorPricingOverrideRequirement.INSTANCE)) {
                        matches = override instanceof FloorPricingSaleOverride;
                    } else if (Intrinsics.areEqual(requirement, ManualOverrideRequirement.INSTANCE)) {
                        matches = override instanceof ManualSaleOverride;
                    } else if (Intrinsics.areEqual(requirement, VolumeOverrideRequirement.INSTANCE)) {
                        matches = override instanceof VolumeSaleOverride;
                    } else {
                        if (!Intrinsics.areEqual(requirement, PrescriptionOverrideRequirement.INSTANCE)) {
                            Unreachable.unreachable();
                            return null;
                        }
                        matches = override instanceof CustomerPrescriptionOverride;
                    }
                    if (matches) {
                        // One matching override is enough, so the requirement is left out of the
                        // result.
                        continue requirementLoop;
                    }
                }
            }
            list.add(element);
        }
        return list;
    }

    /**
     * Returns the first OrderMetaData, or null. The other listed kinds are skipped, and an
     * unlisted kind goes to Unreachable.
     */
    public static final OrderMetaData findOrderMetaData(List list) {
        Iterator iterator = list.iterator();
        OrderMetaData found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                return null;
            }
            MetaData metaData = (MetaData) iterator.next();
            if (!(metaData instanceof TaxMetaData) && !(metaData instanceof TaxExemptMetaData)) {
                if (metaData instanceof OrderMetaData) {
                    found = (OrderMetaData) metaData;
                } else if (!(metaData instanceof TaxOverrideMetaData) && !(metaData instanceof DeliveryMetaData)
                        && !(metaData instanceof NoteMetaData) && !(metaData instanceof ReferenceMetaData)
                        && !(metaData instanceof ManualDiscountHolder)) {
                    Unreachable.unreachable();
                    return null;
                }
            }
        } while (found == null);
        return found;
    }

    public static final TaxOverrideMetaData findTaxOverrideMetaData(List list) {
        return (TaxOverrideMetaData) kotlin.sequences.SequencesKt.firstOrNull(
                kotlin.sequences.SequencesKt.mapNotNull(new IterableSequence(list, (byte) 1), new SharedPredicates((byte) 29)));
    }

    /**
     * Returns the first ManualDiscountHolder, or null. Every other listed kind is skipped.
     */
    public static final ManualDiscountHolder findManualDiscountHolder(List list) {
        Iterator iterator = list.iterator();
        ManualDiscountHolder found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                return null;
            }
            MetaData metaData = (MetaData) iterator.next();
            if (!(metaData instanceof TaxMetaData) && !(metaData instanceof TaxExemptMetaData)
                    && !(metaData instanceof OrderMetaData) && !(metaData instanceof TaxOverrideMetaData)
                    && !(metaData instanceof DeliveryMetaData) && !(metaData instanceof NoteMetaData)
                    && !(metaData instanceof ReferenceMetaData)) {
                if (!(metaData instanceof ManualDiscountHolder)) {
                    Unreachable.unreachable();
                    return null;
                }
                found = (ManualDiscountHolder) metaData;
            }
        } while (found == null);
        return found;
    }

    /**
     * Pending, completed and sent states carry settings. ClosedForEditStatus always gives null.
     */
    public static final OptionalSettings unusedLabelFor(SettingsHolder holder) {
        if (holder instanceof PendingStatus) {
            return ((PendingStatus) holder).settings;
        }
        if (holder instanceof CompletedStatus) {
            return ((CompletedStatus) holder).settings;
        }
        if (holder instanceof SettingsHolder.ClosedForEditStatus) {
            return null;
        }
        if (holder instanceof SentToServices) {
            return ((SentToServices) holder).settings;
        }
        Unreachable.unreachable();
        return null;
    }

    /**
     * True when any Cova loyalty redemption has the given rewardId. An empty list gives false.
     */
    public static final boolean hasBatchTaxWithId(Cart cart, int id) {
        List redemptions = cart.covaLoyaltyRedemptions;
        if (redemptions == null || !redemptions.isEmpty()) {
            Iterator iterator = redemptions.iterator();
            while (iterator.hasNext()) {
                if (((CovaLoyaltyRedemption) iterator.next()).rewardId == id) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean hasTaxes(Cart cart) {
        return findInvoiceInfo(cart.metaData) != null;
    }

    /**
     * True only when the cart has tax metadata and at least one stock or gift-card line. A cart
     * with only non-stock lines gives false.
     */
    public static final boolean hasPostTaxLines(Cart cart) {
        if (hasTaxes(cart)) {
            List lines = cart.lines;
            if (lines == null || !lines.isEmpty()) {
                for (LineBase line : (List<LineBase>) lines) {
                    if (!(line instanceof BatchTrackedEachLine) && !(line instanceof BatchTrackedWeightLine)
                            && !(line instanceof GiftCardLine) && !(line instanceof RegularEachLine)
                            && !(line instanceof RegularWeightLine)) {
                        if (!(line instanceof NonStockEachLine) && !(line instanceof NonStockWeightLine)) {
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
     * Sums, per line, the discounts that apply before tax. A program set to PostTax contributes
     * zero here and is counted in computeTaxTotalsFromTaxes instead.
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
                    for (LineBase line : (Iterable<LineBase>) lines) {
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
                    for (LineBase line : (Iterable<LineBase>) lines) {
                        // The SpringBig part is subtracted from each line's loyalty total. With
                        // both programs PreTax, a line with loyalty 5.00 and SpringBig 2.00 gives
                        // 3.00 + 2.00 = 5.00.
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

    /**
     * Customer points minus redeemed points. With no loyalty customer it starts from 0, so the
     * result can be negative. For example, 500 points less redemptions of 200 and 100 gives 200.
     */
    public static final int computeRoundingAdjustment(Cart cart) {
        LoyaltyCustomer customer = cart.loyaltyCustomer;
        return (customer != null ? customer.balance.points : 0) - sumTaxQuantities(cart);
    }

    /**
     * Plain int sum, so a very large total wraps around.
     */
    public static final int sumTaxQuantities(Cart cart) {
        Iterator iterator = cart.covaLoyaltyRedemptions.iterator();
        int total = 0;
        while (iterator.hasNext()) {
            total += ((CovaLoyaltyRedemption) iterator.next()).points;
        }
        return total;
    }

    /**
     * True when the cart has lines and none of its metadata is TaxMetaData or TaxExemptMetaData.
     * An empty cart gives false.
     */
    public static final boolean hasOnlyLines(Cart cart) {
        if (!cart.lines.isEmpty()) {
            List metaData = cart.metaData;
            if (metaData == null || !metaData.isEmpty()) {
                for (MetaData entry : (List<MetaData>) metaData) {
                    if (entry instanceof TaxMetaData || entry instanceof TaxExemptMetaData) {
                        return false;
                    }
                    if (entry instanceof OrderMetaData || entry instanceof TaxOverrideMetaData
                            || entry instanceof DeliveryMetaData || entry instanceof NoteMetaData
                            || entry instanceof ReferenceMetaData || entry instanceof ManualDiscountHolder) {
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
     * The counterpart of computeTaxTotals. Here only PostTax programs contribute, using cart-level
     * redemptions, and PreTax programs give zero.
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
                    Iterable redemptions = cart.springBigRedemptions;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal sum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    for (SpringBigRedemption redemption : (Iterable<SpringBigRedemption>) redemptions) {
                        sum = sum.add(redemption.getDiscount().amount);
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
                    Iterable covaRedemptions = cart.covaLoyaltyRedemptions;
                    DollarValue covaTotal = DollarValue.ZERO;
                    for (CovaLoyaltyRedemption redemption : (Iterable<CovaLoyaltyRedemption>) covaRedemptions) {
                        covaTotal = covaTotal.plus(redemption.discount);
                    }
                    Iterable alpineIqRedemptions = cart.alpineIqRedemptions;
                    DollarValue alpineIqTotal = DollarValue.ZERO;
                    for (AlpineIqRedemption redemption : (Iterable<AlpineIqRedemption>) alpineIqRedemptions) {
                        RedemptionStatus status = redemption.status;
                        DollarValue discount = redemption.discount;
                        // Declined redemptions contribute nothing
                        if (!(status instanceof RedemptionApplied)) {
                            if (Intrinsics.areEqual(status, RedemptionStatus.Declined.INSTANCE)) {
                                discount = DollarValue.ZERO;
                            } else if (!(status instanceof RedemptionPending)) {
                                Unreachable.unreachable();
                                return null;
                            }
                        }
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
     * Includes gift-card and non-stock lines, unlike sumTaxableLines.
     */
    public static final DollarValue sumLineTaxes(Cart cart) {
        Iterable lines = cart.lines;
        com.ionspin.kotlin.bignum.decimal.BigDecimal sum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (LineBase line : (Iterable<LineBase>) lines) {
            sum = sum.add(LineAmounts.subtotal(line).amount);
        }
        return new DollarValue(sum);
    }

    /**
     * Leaves out gift-card and non-stock lines before summing the subtotals.
     */
    public static final DollarValue sumTaxableLines(Cart cart) {
        Iterable lines = cart.lines;
        ArrayList list = new ArrayList<>();
        for (Object element : lines) {
            LineBase line = (LineBase) element;
            if (!(line instanceof GiftCardLine) && !(line instanceof NonStockEachLine)
                    && !(line instanceof NonStockWeightLine)) {
                list.add(element);
            }
        }
        com.ionspin.kotlin.bignum.decimal.BigDecimal sum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (LineBase line : (ArrayList<LineBase>) list) {
            sum = sum.add(LineAmounts.subtotal(line).amount);
        }
        return new DollarValue(sum);
    }

    public static final LineItem toTaxableLine(Candidate candidate) {
        String label = candidate.label;
        return new LineItem(candidate.catalogId, candidate.value, label == null ? null : label, candidate.quantity,
                candidate.unit, candidate.priceOverride, candidate.category);
    }

    /**
     * First depth starts from the summary base amount and Second starts from zero. Line subtotals
     * are added and post-tax redemptions subtracted. For example, a base of 10 with line subtotals
     * of 100 and post-tax redemptions of 15 gives 95.
     */
    public static final DollarValue computeTotalTaxes(Cart cart) {
        SingletonBase depth = cart.settings.pricingScheme;
        DollarValue base;
        if (Intrinsics.areEqual(depth, SingletonBase.First.INSTANCE)) {
            base = cart.summary.baseAmount;
        } else {
            if (!Intrinsics.areEqual(depth, SingletonBase.Second.INSTANCE)) {
                Unreachable.unreachable();
                return null;
            }
            base = DollarValue.ZERO;
        }
        return base.plus(sumLineTaxes(cart)).minus(computeTaxTotalsFromTaxes(cart));
    }

    /**
     * Passes the existing manual discount holder to block, or a new one built with catalogId,
     * false and an empty list. A new holder is appended at the end. An existing holder is replaced
     * in its position by identity, in a new list.
     */
    public static final ArrayList applyManualDiscount(List list, BatchHeader catalogId, Function1 block) {
        ManualDiscountHolder existing = findManualDiscountHolder(list);
        ManualDiscountHolder updated = (ManualDiscountHolder) block.invoke(
                existing == null ? new ManualDiscountHolder(catalogId, false, EmptyList.INSTANCE) : existing);
        if (existing == null) {
            return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(list, updated);
        }
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MetaData entry : (List<MetaData>) list) {
            if (entry == existing) {
                entry = updated;
            }
            result.add(entry);
        }
        return result;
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
