/*
 * Fills a Compose LazyListScope with the rows of a refund receipt, in a fixed order. First come a
 * pricing-info row and one row per invoice line. Only when the invoice is present, these are
 * followed by the pricing-scheme row, an exemption row, per-program discount totals, tax rows, an
 * exempt-tax total, invoice discounts and summary rows. The tender rows come last. invoke is the
 * only entry point; it reads the constructor fields and builds row lambdas that capture the lists
 * they render. The amount still owed is computed once here and handed to every tender row.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.EmptyList;

import net.elrozo.domain.completedInvoice.model.PricingScheme;

/**
 * Takes the list scope as its single argument. All state is set in the constructor and never
 * changed, so invoking it twice adds the same rows again.
 */
public final class OrderReceiptContent implements kotlin.jvm.functions.Function1 {
    /**
     * May be null; then no line rows and none of the invoice-dependent rows are added, and the
     * remaining amount handed to the tenders is zero.
     */
    public final RefundCalculation invoice;
    public final List tenders;
    /**
     * May be null; its pricingScheme then counts as absent and no scheme row is added.
     */
    public final CompletedInvoice pricingInfo;
    /**
     * Passed to the line-item rows and to the exemption row.
     */
    public final kotlin.jvm.functions.Function2 contentFormatter;
    /**
     * Optional; the exemption row is added only when this is non-null and the invoice is present.
     */
    public final CartDiscountLine taxExemption;
    /**
     * headerContent, footerContent and isCompact are used only by the tender rows.
     */
    public final kotlin.jvm.functions.Function1 headerContent;
    public final kotlin.jvm.functions.Function1 footerContent;
    public final boolean isCompact;

    /**
     * Stores every argument as given, with no null checks.
     */
    public OrderReceiptContent(RefundCalculation invoice, List tenders, CompletedInvoice pricingInfo, kotlin.jvm.functions.Function2 contentFormatter, CartDiscountLine taxExemption, kotlin.jvm.functions.Function1 headerContent, kotlin.jvm.functions.Function1 footerContent, boolean isCompact) {
        this.invoice = invoice;
        this.tenders = tenders;
        this.pricingInfo = pricingInfo;
        this.contentFormatter = contentFormatter;
        this.taxExemption = taxExemption;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // Dereferences the scope, so a null argument fails here before any row is added.
        scope.getClass();
        CompletedInvoice completedInvoice = this.pricingInfo;
        // The first row is always the pricing-info row, added even when pricingInfo is null.
        CommonUtils2.addItem(scope, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1129193685, true, new LambdaDispatcher3(completedInvoice, (byte) 9)));
        RefundCalculation refundCalculation = this.invoice;
        // A missing invoice is treated as having no lines, so the items call below receives a
        // count of zero.
        List lines = refundCalculation != null ? refundCalculation.lines : EmptyList.INSTANCE;
        LineItemContentType lineItemContentType = LineItemContentType.INSTANCE;
        int size = lines.size();
        // The content type of row i is derived from lines[i]; Compose reuses compositions only
        // between rows of the same content type.
        MappedListFunction lineItemTypes = new MappedListFunction(lineItemContentType, lines, (byte) 14);
        kotlin.jvm.functions.Function2 function2 = this.contentFormatter;
        LineItemRowLambda lineItemRows = new LineItemRowLambda(lines, completedInvoice, function2, (byte) 3);
        kotlin.jvm.functions.Function4 lineItemContent = RefundCartRowsKt.itemsContent(802480018, lineItemRows);
        androidx.compose.foundation.lazy.LazyListScope scopeImpl = scope;
        // Registers size rows with a null key, so rows are keyed by position; their types and
        // content come from the two lambdas built above.
        scopeImpl.items(size, null, lineItemTypes, lineItemContent);
        if (refundCalculation != null) {
            List charges = refundCalculation.taxes;
            PricingScheme pricingScheme = completedInvoice != null ? completedInvoice.pricingScheme : null;
            // Maps the scheme through the generated switch table; a null scheme gives -1, which
            // adds no scheme row.
            int n = pricingScheme == null ? -1 : PricingSchemeMappings.$SwitchMap$net$elrozo$domain$completedInvoice$model$PricingScheme[pricingScheme.ordinal()];
            int index = 0;
            if (n != -1) {
                // Value 1 adds the scheme row built from the invoice and value 2 adds nothing. Any
                // other value calls Unreachable.noWhenBranchMatched and ends invoke with null, so
                // no later rows are added.
                if (n == 1) {
                    CommonUtils2.addItem(scope, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1622320003, true, new RefundRowRenderer(refundCalculation, (byte) 0)));
                } else if (n != 2) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
            }
            CartDiscountLine exemption = this.taxExemption;
            if (exemption != null) {
                CommonUtils2.addItem(scope, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(715994848, true, new ExemptionRowLambda(exemption, function2, (byte) 5)));
            }
            ArrayList redemptions = new ArrayList();
            // Flattens the discounts of every line, in line order, into one list.
            for (RefundCalculationLine line : (Iterable<RefundCalculationLine>) refundCalculation.lines) {
                CollectionsExtKt.addAll(redemptions, line.discounts);
            }
            // Split the redemptions into loyalty, Alpine IQ and Springbig lists; other kinds are skipped.
            List empty = EmptyList.INSTANCE;
            Triple triple = new Triple(empty, empty, empty);
            int redemptionCount = redemptions.size();
            int position = 0;
            // Each step rebuilds the Triple with one list extended by plus, so each of the three
            // lists keeps the encounter order of its entries.
            while (position < redemptionCount) {
                AbstractNonInstantiableHolder redemption = (AbstractNonInstantiableHolder) redemptions.get(position);
                position++;
                List loyaltyList = (List) triple.component1();
                List alpineIqList = (List) triple.component2();
                List springbigList = (List) triple.component3();
                if (redemption instanceof AlpineIqRedemption2) {
                    triple = new Triple(loyaltyList, (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(alpineIqList, redemption), springbigList);
                    continue;
                }
                if (redemption instanceof LoyaltyRedemption3) {
                    triple = new Triple((java.util.ArrayList) kotlin.collections.CollectionsKt.plus(loyaltyList, redemption), alpineIqList, springbigList);
                    continue;
                }
                if (redemption instanceof SpringbigIqRedemption) {
                    triple = new Triple(loyaltyList, alpineIqList, (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(springbigList, redemption));
                    continue;
                }
                // LineDiscount, AllocatedInvoiceDiscount and LinePromotion entries are accepted
                // but left out of all three lists. Any other type stops invoke with null, as the
                // scheme switch does.
                if (!(redemption instanceof LineDiscount) && !(redemption instanceof AllocatedInvoiceDiscount) && !(redemption instanceof LinePromotion)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
            }
            List<LoyaltyRedemption3> loyaltyRedemptions = (List) triple.component1();
            List<AlpineIqRedemption2> alpineIqRedemptions = (List) triple.component2();
            List<SpringbigIqRedemption> springbigRedemptions = (List) triple.component3();
            // Each kind is grouped by its id and totalled as (name of first entry, sum of amounts).
            LinkedHashMap loyaltyGroups = new LinkedHashMap();
            // LinkedHashMap keeps groups in the order their loyaltyId first appears; a null
            // loyaltyId forms a group of its own.
            for (LoyaltyRedemption3 loyaltyRedemption : loyaltyRedemptions) {
                Integer groupId = loyaltyRedemption.loyaltyId;
                Object group = loyaltyGroups.get(groupId);
                if (group == null) {
                    group = new ArrayList();
                    loyaltyGroups.put(groupId, group);
                }
                ((List) group).add(loyaltyRedemption);
            }
            ArrayList loyaltyTotals = new ArrayList(loyaltyGroups.size());
            for (Map.Entry entry : (Set<Map.Entry>) loyaltyGroups.entrySet()) {
                // A group is created only when an element is added to it, so firstOrNull never
                // sees an empty list here; the label is the name of the group's first redemption.
                LoyaltyRedemption3 first = (LoyaltyRedemption3) kotlin.collections.CollectionsKt.firstOrNull((List) entry.getValue());
                String str = first != null ? first.name : null;
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal sum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                // Example: ids 7, 9, 7 with amounts 2.00, 1.00, 3.00 give the pairs (name of the
                // first id-7 entry, 5.00), then (the id-9 name, 1.00).
                for (LoyaltyRedemption3 loyaltyRedemption : (Iterable<LoyaltyRedemption3>) entry.getValue()) {
                    sum = sum.add(loyaltyRedemption.amount.value);
                }
                loyaltyTotals.add(new Pair(str, new DollarValue(sum)));
            }
            LinkedHashMap alpineIqGroups = new LinkedHashMap();
            for (AlpineIqRedemption2 alpineIqRedemption : alpineIqRedemptions) {
                // Keyed by a LongIdHolder wrapping alpineIqDiscountId, so grouping follows that
                // holder's equality.
                LongIdHolder groupKey = new LongIdHolder(alpineIqRedemption.alpineIqDiscountId);
                Object group = alpineIqGroups.get(groupKey);
                if (group == null) {
                    group = new ArrayList();
                    alpineIqGroups.put(groupKey, group);
                }
                ((List) group).add(alpineIqRedemption);
            }
            ArrayList alpineIqTotals = new ArrayList(alpineIqGroups.size());
            for (Map.Entry entry : (Set<Map.Entry>) alpineIqGroups.entrySet()) {
                AlpineIqRedemption2 first = (AlpineIqRedemption2) kotlin.collections.CollectionsKt.firstOrNull((List) entry.getValue());
                String str = first != null ? first.name : null;
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal sum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                for (AlpineIqRedemption2 alpineIqRedemption : (Iterable<AlpineIqRedemption2>) entry.getValue()) {
                    sum = sum.add(alpineIqRedemption.amount.value);
                }
                alpineIqTotals.add(new Pair(str, new DollarValue(sum)));
            }
            ArrayList loyaltyAndAlpineIqTotals = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(loyaltyTotals, alpineIqTotals);
            LinkedHashMap springbigGroups = new LinkedHashMap();
            for (SpringbigIqRedemption springbigRedemption : springbigRedemptions) {
                LongHolder3 groupKey = new LongHolder3(springbigRedemption.springbigDiscountId);
                Object group = springbigGroups.get(groupKey);
                if (group == null) {
                    group = new ArrayList();
                    springbigGroups.put(groupKey, group);
                }
                ((List) group).add(springbigRedemption);
            }
            ArrayList springbigTotals = new ArrayList(springbigGroups.size());
            for (Map.Entry entry : (Set<Map.Entry>) springbigGroups.entrySet()) {
                SpringbigIqRedemption first = (SpringbigIqRedemption) kotlin.collections.CollectionsKt.firstOrNull((List) entry.getValue());
                String str = first != null ? first.name : null;
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal sum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                for (SpringbigIqRedemption springbigRedemption : (Iterable<SpringbigIqRedemption>) entry.getValue()) {
                    sum = sum.add(springbigRedemption.amount.value);
                }
                springbigTotals.add(new Pair(str, new DollarValue(sum)));
            }
            // Discount rows list the LoyaltyRedemption3 groups first, then the AlpineIqRedemption2
            // groups, then the SpringbigIqRedemption groups, each in first-seen order.
            ArrayList discountTotals = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(loyaltyAndAlpineIqTotals, springbigTotals);
            DiscountContentType discountContentType = DiscountContentType.INSTANCE;
            int size2 = discountTotals.size();
            PairContentTypeLambda discountTypes = new PairContentTypeLambda(discountContentType, discountTotals, (byte) 1);
            DiscountRowLambda discountRows = new DiscountRowLambda(discountTotals, (byte) 0);
            // One discount row per (name, total) pair.
            scopeImpl.items(size2, null, discountTypes, RefundCartRowsKt.itemsContent(802480018, discountRows));
            ChargeContentType chargeContentType = ChargeContentType.INSTANCE;
            int size3 = charges.size();
            MappedListFunction chargeTypes = new MappedListFunction(chargeContentType, charges, (byte) 17);
            ListRowLambda chargeRows = new ListRowLambda(charges, (byte) 6);
            // Every tax total gets its own row, exempt or not.
            scopeImpl.items(size3, null, chargeTypes, RefundCartRowsKt.itemsContent(802480018, chargeRows));
            // Collects only the tax totals flagged isExempt, for the single exempt-total row
            // below.
            ArrayList selectedCharges = new ArrayList();
            Iterator iterator = charges.iterator();
            while (iterator.hasNext()) {
                Object charge = iterator.next();
                if (((RefundTaxTotal) charge).isExempt) {
                    selectedCharges.add(charge);
                }
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal selectedSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            int selectedCount = selectedCharges.size();
            // index was set to 0 before the scheme switch and is first used here.
            while (index < selectedCount) {
                Object charge = selectedCharges.get(index);
                index++;
                selectedSum = selectedSum.add(((RefundTaxTotal) charge).amount.value);
            }
            // The sum is taken as an absolute value; for example, exempt amounts of -1.50 and
            // -0.50 give 2.00.
            com.ionspin.kotlin.bignum.decimal.BigDecimal selectedTotal = selectedSum.abs();
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            // The exempt-total row is skipped when that absolute sum equals ZERO, which includes
            // the case of no exempt charges.
            if (!selectedTotal.equals(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO())) {
                CommonUtils2.addItem(scope, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1213372329, true, new LambdaDispatcher3(selectedTotal, (byte) 10)));
            }
            List adjustments = refundCalculation.invoiceDiscounts;
            AdjustmentContentType adjustmentContentType = AdjustmentContentType.INSTANCE;
            int size4 = adjustments.size();
            MappedListFunction adjustmentTypes = new MappedListFunction(adjustmentContentType, adjustments, (byte) 16);
            ListRowLambda adjustmentRows = new ListRowLambda(adjustments, (byte) 5);
            // One row per invoice-level discount.
            scopeImpl.items(size4, null, adjustmentTypes, RefundCartRowsKt.itemsContent(802480018, adjustmentRows));
            ReceiptComposableSingletons.INSTANCE.getClass();
            // The shared beforeSummaryContent item precedes the summary row, which is a
            // RefundRowRenderer over the invoice built with byte 1 instead of the 0 used for the
            // scheme row.
            CommonUtils2.addItem(scope, ReceiptComposableSingletons.beforeSummaryContent);
            CommonUtils2.addItem(scope, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-101838660, true, new RefundRowRenderer(refundCalculation, (byte) 1)));
        }
        ReceiptComposableSingletons.INSTANCE.getClass();
        // Added whether or not the invoice is present, so the tender section always closes the
        // list.
        CommonUtils2.addItem(scope, ReceiptComposableSingletons.beforeTendersContent);
        List list2 = this.tenders;
        // Amount still open after the tenders: invoice total minus the sum of all tender amounts.
        DollarValue remaining;
        if (refundCalculation != null) {
            DollarValue total = refundCalculation.total;
            DollarValue.Companion.getClass();
            DollarValue tendered = DollarValue.ZERO;
            Iterator iterator = list2.iterator();
            while (iterator.hasNext()) {
                // Each tender's amount is read through paymentDetailsOf. For example, a total of
                // 50.00 with tenders of 20.00 and 25.00 leaves 5.00.
                tendered = tendered.plus(RefundPaymentDetailsKt.paymentDetailsOf((ItemAmount) iterator.next()).amount);
            }
            remaining = total.minus(tendered);
        } else {
            DollarValue.Companion.getClass();
            // With no invoice there is no total to compare against, so the remaining amount is
            // zero even if tenders exist.
            remaining = DollarValue.ZERO;
        }
        TenderContentType tenderContentType = TenderContentType.INSTANCE;
        int size5 = list2.size();
        MappedListFunction tenderTypes = new MappedListFunction(tenderContentType, list2, (byte) 15);
        // Every tender row receives the same remaining amount along with the header, footer and
        // compact settings.
        TenderRowLambda tenderRows = new TenderRowLambda(list2, this.headerContent, this.footerContent, this.isCompact, remaining);
        scopeImpl.items(size5, null, tenderTypes, RefundCartRowsKt.itemsContent(802480018, tenderRows));
        return kotlin.Unit.INSTANCE;
    }
}
