/*
 * Turns a cart's line items into a money total. computeTaxTotal keeps only the lines that
 * isTaxableItem accepts and adds their prices into a subtotal. It also adds every non-exempt tax
 * entry of those lines into one tax amount. The cart's pricing scheme and loyalty tax application
 * then decide the result. PreTax adds the tax to the subtotal only under scheme Second, PostTax
 * subtracts it only under scheme First, and in the other cases the subtotal comes back unchanged.
 * Line types, schemes or tax applications outside the known cases go to Unreachable.fail, after
 * which the method returns false or null.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.internal.Intrinsics;

public abstract class TaxCalculations
{
    /**
     * Whether an AlpineIQ percent discount counts the line in its base (AlpineIqDiscountApplier):
     * the lines the AlpineIQ discount can reach (stock lines; not gift cards or non-stock items).
     */
    public static final boolean isDiscountable(RecordBase lineItem)
    {
        return LineDiscountReadsKt.alpineIqDiscountCanApplyToLine(lineItem);
    }

    public static final boolean isTaxableItem(RecordBase lineItem)
    {
        // A null line fails here with NullPointerException before any type test.
        lineItem.getClass();
        // Gift cards and both non-stock line kinds are never counted, so their prices and taxes
        // stay out of every total.
        if (!(lineItem instanceof IntegratedGiftCard) && !(lineItem instanceof NonStockEachLineItem) &&
                !(lineItem instanceof NonStockGramLineItem))
        {
            // Only the four stock line kinds are counted; any other RecordBase subtype is treated
            // as an impossible case.
            if (!(lineItem instanceof BatchTrackedEachLine) &&
                    !(lineItem instanceof BatchTrackedGram2) &&
                    !(lineItem instanceof RegularGram) &&
                    !(lineItem instanceof RegularEachLineItem))
            {
                Unreachable.fail();

                return false;
            }
            else
            {
                return true;
            }
        }
        else {

            return false;
        }
    }

    public static final DollarValue computeTaxTotal(Cart cart)
    {
        cart.getClass();
        Settings settings = cart.settings;
        Iterable lineItems = cart.lineItems;
        // Holds the counted lines in cart order; both later loops read this list, so the same
        // lines feed both the subtotal and the tax sum.
        Collection resultList = new ArrayList();
        Iterator i = lineItems.iterator();
        Object item;
        while (i.hasNext()) {
            item = i.next();
            RecordBase lineItem1 = (RecordBase) item;

            boolean taxableItem = isTaxableItem(lineItem1);
            if (taxableItem) {
                resultList.add(item);
            }

        }
        BigDecimal.Companion.getClass();
        // Both sums start at zero, so a cart with no counted lines gives a subtotal of 0 and a tax
        // of 0.
        BigDecimal taxableSubTotal = BigDecimal.Companion.getZERO();
        Iterator taxableIterator = ((Iterable) resultList).iterator();
        while (taxableIterator.hasNext()) {
            Object object = taxableIterator.next();
            RecordBase lineItem = (RecordBase) object;
            // Example: counted lines priced 10.00 and 5.50 give a subtotal of 15.50.
            BigDecimal lineAmount = BigDecimalConverter.priceOf(lineItem).value;
            BigDecimal taxableSubTotal2 = taxableSubTotal.add(lineAmount);
            taxableSubTotal = taxableSubTotal2;
        }
        BigDecimal invoiceTaxableSubTotal = taxableSubTotal;

        Iterable taxableItems = resultList;
        DollarValue linePriceTotal = new DollarValue(invoiceTaxableSubTotal);
        BigDecimal.Companion.getClass();
        BigDecimal invoiceTaxTotal = BigDecimal.Companion.getZERO();
        Iterator itemIterator = taxableItems.iterator();
        while (itemIterator.hasNext()) {
            Object taxableEntry = itemIterator.next();
            Iterable taxes = ((RecordBase) taxableEntry).getEntries();
            // Rebuilt for each line, so lineTotal adds up only that line's own non-exempt entries.
            Collection nonExemptTaxes = new ArrayList();
            Iterator taxIterator = taxes.iterator();
            Object tax;
            while (taxIterator.hasNext()) {
                tax = taxIterator.next();
                LineTax2 lineTax = (LineTax2) tax;
                // Exempt entries are skipped: a line with taxes of 1.00 (not exempt) and 0.50
                // (exempt) adds 1.00.
                if (!lineTax.isExempt) {
                    nonExemptTaxes.add(tax);
                }

            }
            BigDecimal.Companion.getClass();
            BigDecimal lineTotal = BigDecimal.Companion.getZERO();
            Iterator nonExemptIterator = nonExemptTaxes.iterator();
            while (nonExemptIterator.hasNext()) {
                Object nonExemptTax = nonExemptIterator.next();
                LineTax2 lt = (LineTax2) nonExemptTax;
                BigDecimal taxAmount = lt.amount.value;
                BigDecimal newLineTotal = lineTotal.add(taxAmount);
                lineTotal = newLineTotal;

            }
            BigDecimal lineTotal1 = lineTotal;
            BigDecimal newInvoiceTaxTotal = invoiceTaxTotal.add(lineTotal1);
            invoiceTaxTotal = newInvoiceTaxTotal;

        }
        DollarValue amt = new DollarValue(invoiceTaxTotal);
        SingletonBase currentScheme = settings.pricingScheme;
        SingletonBase.First pricingSchemeOne = SingletonBase.First.INSTANCE;
        DollarValue firstTaxTotal;
        // Under scheme First the tax goes into firstTaxTotal and secondTaxTotal is zero; under
        // Second it is the reverse, so at most one of the two is nonzero.
        if (Intrinsics.areEqual(currentScheme, pricingSchemeOne)) {
            firstTaxTotal = amt;
        } else {
            SingletonBase.Second pricingSchemeTwo = SingletonBase.Second.INSTANCE;
            if (Intrinsics.areEqual(currentScheme, pricingSchemeTwo)) {
                DollarValue.Companion.getClass();
                firstTaxTotal = DollarValue.ZERO;
            } else {
                Unreachable.fail();

                return null;
            }
        }
        DollarValue firstTaxTotal1 = firstTaxTotal;
        SingletonBase pricingScheme = settings.pricingScheme;
        SingletonBase.First pricingSchemeOne1 = SingletonBase.First.INSTANCE;
        DollarValue secondTaxTotal;
        if (Intrinsics.areEqual(pricingScheme, pricingSchemeOne1)) {
            DollarValue.Companion.getClass();
            secondTaxTotal = DollarValue.ZERO;
        } else {
            SingletonBase.Second pricingSchemeTwo1 = SingletonBase.Second.INSTANCE;
            if (Intrinsics.areEqual(pricingScheme, pricingSchemeTwo1)) {
                secondTaxTotal = amt;
            } else {
                Unreachable.fail();

                return null;
            }
        }
        DollarValue secondTaxTotal1 = secondTaxTotal;
        TaxApplication taxApplication = settings.loyaltyTaxApplication;
        // Continuing the example with a tax of 1.00: PreTax gives 15.50 + 1.00 = 16.50 under
        // Second but 15.50 under First, and PostTax gives 15.50 − 1.00 = 14.50 under First but
        // 15.50 under Second. A null taxApplication throws NullPointerException at the switch.
        switch (taxApplication) {
            case PreTax:
            {
                DollarValue preTaxTotal = linePriceTotal.plus(secondTaxTotal1);
                return preTaxTotal;
            }
            case PostTax:
            {
                DollarValue postTaxTotal = linePriceTotal.minus(firstTaxTotal1);
                return postTaxTotal;
            }
        }

        // Reached only for a tax application that is neither PreTax nor PostTax.
        Unreachable.fail();

        return null;
    }
}
