/*
 * Turns sale, refund and tax models into the short strings and rows a receipt prints: quantities,
 * unit prices, discount and promotion lines, tax labels, cashier names and loyalty reward values.
 * Every method is static and keeps no state. Each reads amounts from the given model, converts
 * Kotlin bignum values to java.math.BigDecimal through BigNumbers or DecimalConverter, renders
 * money with StringUtils.formatCurrency("-", …) and fills localized templates from POSApplication
 * string resources with String.format. The short wrappers at the top route the receipt generator's
 * calls to the formatters below. Callers must handle both empty results, since some methods return
 * null and others "".
 */
package unnamed;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.location.Setting;
import com.dorlelia.pos.models.taxes.InvoiceTax;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.uuid.Uuid;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ReceiptFormatter {

    public static final ReceiptFormatter INSTANCE = new ReceiptFormatter();

    private ReceiptFormatter() {
    }

    // The receipt generator's names for the cart line formatters below (LocalReceiptGeneratorV2's cart paths).
    public static String quantityText(RecordBase item) { return formatQuantity(item); }

    public static String priceText(RecordBase item) { return formatUnitPrice(item); }

    public static String cartItemDiscountText(RecordBase item) { return formatOrderDiscount(item); }

    /**
     * Sum of the line's exempt tax amounts, from getSelectedTotal.
     */
    public static BigDecimal cartItemHiddenDiscount(RecordBase item) { return getSelectedTotal(item); }
    /**
     * Returns the invoice-discount text from formatInvoiceDiscount, which is null when the line's
     * invoice discount is not above zero.
     */
    public static String cartItemName(RecordBase item) { return formatInvoiceDiscount(item); }
    /** The line's total as printed (its price, as the line holds it). */
    public static String totalText(RecordBase item) { return StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(BigDecimalConverter.getLineTotal(item).value)); }
    public static String locationName(Cart cart) { return ReceiptCartReads.cartLocationName(cart); }
    public static Long loyaltyPointsBalance(Invoice2 invoice) { return ReceiptCartReads.cartLoyaltyPointsBalance(invoice); }
    public static java.util.List<ReceiptFieldPair> loyaltyRewardLines(Cart cart) { return ReceiptCartReads.cartLoyaltyRewardLines(cart); }

    /**
     * Promotion text from formatAppliedPromotions; the two maps are where it looks up promotion
     * names, cart-level and per-modifier.
     */
    public static String cartItemReferenceCode(RecordBase item, Map cartPromotions, Map itemPromotions) {
        return formatAppliedPromotions(item, cartPromotions, itemPromotions);
    }

    /**
     * Uses the cart's own cartName when it is not blank. Otherwise it uses the name of the tag
     * that SaleStatusKt.findStatusTag returns for the cart's status. Returns null when the cart is
     * null, or when the name is blank and there is no status or no matching tag.
     */
    public static String resolveProductName(Cart cart) {
        String customTitle;
        if (cart != null) {
            customTitle = cart.cartName;
        } else {
            customTitle = null;
        }
        if (StringUtils.isBlank(customTitle)) {
            if (cart != null) {
                SaleStatus state = cart.cartStatus;
                if (state != null) {
                    ItemTag itemTag = SaleStatusKt.findStatusTag(state);
                    if (itemTag != null) {
                        return itemTag.name;
                    }
                }
            }
            return null;
        }
        return customTitle;
    }

    /**
     * Rounds the quantity to 0 places and prints it bare when isWeighted is true; otherwise it
     * rounds to 2 places and adds a "g" suffix. For example, 3.5 on a line where isWeighted is
     * false prints "3.50g", and 2 on a line where it is true prints "2".
     */
    public static String formatQuantity(RecordBase item) {
        String raw = BigNumbers.toJavaBigDecimal(CartLineAccessor.toBigDecimalOrNull(InvoiceCartTotalsKt.quantityMeasure(item)))
                .setScale(isWeighted(item) ? 0 : 2, RoundingModes.STANDARD).toString();
        if (!isWeighted(item)) {
            return raw.concat("g");
        }
        return raw;
    }

    /**
     * Divides the line's totalPrice by its quantity to 2 places and appends "/g" when isWeighted
     * is false; 20.00 over 4 gives the currency text of 5.00 followed by "/g". A zero quantity
     * makes BigDecimal.divide throw ArithmeticException.
     */
    public static String formatUnitPrice(RecordBase item) {
        String amount = StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(BigDecimalConverter.totalPrice(item).value)
                .divide(BigNumbers.toJavaBigDecimal(CartLineAccessor.toBigDecimalOrNull(InvoiceCartTotalsKt.quantityMeasure(item))), 2, RoundingModes.STANDARD));
        if (!isWeighted(item)) {
            amount = MessageFormatter.concat(amount, "/g");
        }
        return amount;
    }

    /**
     * Null when the line has no manual discount; otherwise the discount's mode chooses the text
     * that fills the discount_off template.
     */
    public static String formatOrderDiscount(RecordBase item) {
        ManualDiscount2 d = item.getManualDiscount();
        if (d == null) {
            return null;
        }
        DiscountMode discount = d.mode;
        String messageFormat;
        if (discount instanceof ManualDiscountMode) {
            // A ManualDiscountMode value is a fraction: 0.125 becomes 12.50 at scale 2, then
            // "12.5%" once trailing zeros are stripped. Zero is special-cased so it prints "0%"
            // rather than a scaled zero.
            BigDecimal percent = BigNumbers.toJavaBigDecimal(((ManualDiscountMode) discount).value)
                    .multiply(new BigDecimal(100)).setScale(2, RoundingModes.STANDARD);
            messageFormat = MessageFormatter.concat((percent.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : percent.stripTrailingZeros())
                    .toPlainString(), "%");
        } else {
            ManualDiscount entry = item.getConfig().manualDiscount;
            DollarValue entryAmount;
            com.ionspin.kotlin.bignum.decimal.BigDecimal entryValue;
            BigDecimal amount;
            // Other modes print the config's manual discountAmount as currency, falling back to
            // zero when the entry, its amount or its value is missing.
            if (entry != null && (entryAmount = entry.discountAmount) != null && (entryValue = entryAmount.value) != null) {
                amount = BigNumbers.toJavaBigDecimal(entryValue);
            } else {
                amount = BigDecimal.ZERO;
            }
            messageFormat = StringUtils.formatCurrency("-", amount);
        }
        NoOpSingleton.INSTANCE.getClass();
        String string = POSApplication.getInstance().getString(R.string.discount_off);
        return String.format(string, Arrays.copyOf(new Object[]{messageFormat}, 1));
    }

    /**
     * Returns the discount_off text for the sum of the product's ZeroRatedAdjustment amounts, or
     * "" when that sum is zero.
     */
    public static String formatDiscountTotal(LineItem2 product) {
        Iterable adjustments = product.discounts;
        ArrayList nonTaxAdjustments = new ArrayList<>();
        // First checks every adjustment's type: tax, surcharge, discount, zero-rated, Promotion3
        // and SpringbigRedemption2 are known. Any other type reaches
        // Unreachable.noWhenBranchMatched(), and if that call returns, the method returns null
        // before anything is summed.
        for (Object element : adjustments) {
            AdjustmentBase adjustment = (AdjustmentBase) element;
            if (!(adjustment instanceof SurchargeAdjustment) && !(adjustment instanceof DiscountAdjustment)) {
                if (adjustment instanceof TaxAdjustment) {
                    continue;
                }
                if (!(adjustment instanceof ZeroRatedAdjustment) && !(adjustment instanceof Promotion3) && !(adjustment instanceof SpringbigRedemption2)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
            }
            nonTaxAdjustments.add(element);
        }
        // Sum of zero-rated and promotion amounts; not used in the result.
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        com.ionspin.kotlin.bignum.decimal.BigDecimal promotionTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (AdjustmentBase adjustment : (ArrayList<AdjustmentBase>) nonTaxAdjustments) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
            if (adjustment instanceof ZeroRatedAdjustment) {
                amount = ((ZeroRatedAdjustment) adjustment).amount.value;
            } else if (adjustment instanceof Promotion3) {
                amount = ((Promotion3) adjustment).amount.value;
            } else {
                if (!(adjustment instanceof SurchargeAdjustment) && !(adjustment instanceof DiscountAdjustment)
                        && !(adjustment instanceof SpringbigRedemption2) && !(adjustment instanceof TaxAdjustment)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                amount = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            }
            promotionTotal = promotionTotal.add(amount);
        }
        BigDecimal sum = BigDecimal.valueOf(0L);
        // Only ZeroRatedAdjustment amounts count, and every other known type adds zero; a
        // zero-rated 1.50 and a promotion of 2.00 sum to 1.50.
        for (AdjustmentBase adjustment : (Iterable<AdjustmentBase>) adjustments) {
            BigDecimal amount;
            if (adjustment instanceof ZeroRatedAdjustment) {
                amount = BigNumbers.toJavaBigDecimal(((ZeroRatedAdjustment) adjustment).amount.value);
            } else if (adjustment instanceof TaxAdjustment) {
                amount = BigDecimal.ZERO;
            } else if (adjustment instanceof DiscountAdjustment) {
                amount = BigDecimal.ZERO;
            } else if (adjustment instanceof SurchargeAdjustment) {
                amount = BigDecimal.ZERO;
            } else if (adjustment instanceof Promotion3) {
                amount = BigDecimal.ZERO;
            } else {
                if (!(adjustment instanceof SpringbigRedemption2)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                amount = BigDecimal.ZERO;
            }
            sum = sum.add(amount);
        }
        // equals compares scale as well as value. With no zero-rated adjustments the sum stays at
        // valueOf(0), which equals ZERO, so the method returns "".
        if (!sum.equals(BigDecimal.ZERO)) {
            NoOpSingleton.INSTANCE.getClass();
            String string = POSApplication.getInstance().getString(R.string.discount_off);
            return String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", sum)}, 1));
        }
        return "";
    }

    /**
     * Adds the line's invoiceDiscount to the value from invoiceDiscountAdjustment. If the total is
     * above zero it fills the all_invoice_discount_amount_off template, otherwise it returns null.
     * compareTo ignores scale, so 0.00 also gives null.
     */
    public static String formatInvoiceDiscount(RecordBase item) {
        BigDecimal discount = BigNumbers.toJavaBigDecimal(BigDecimalConverter.invoiceDiscount(item).value
                .add(invoiceDiscountAdjustment(item).value));
        if (discount.compareTo(BigDecimal.ZERO) > 0) {
            NoOpSingleton.INSTANCE.getClass();
            String string = POSApplication.getInstance().getString(R.string.all_invoice_discount_amount_off);
            return String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", discount)}, 1));
        }
        return null;
    }

    /**
     * Builds a cart line's promotion text in two tiers. Each modifier with a positive amount
     * yields one line, named when itemPromotions maps its promotionId (wrapped in V2PromotionId)
     * to an entry with a non-blank name, and the lines are joined by spaces. Only when no modifier
     * is positive does it fall back to the config's partEntry, looked up in cartPromotions by
     * PromotionIdKey. It returns null when that entry is missing or not above zero.
     */
    public static String formatAppliedPromotions(RecordBase item, Map cartPromotions, Map itemPromotions) {
        Iterator iterator = item.getConfig().modifiers.iterator();
        Collection collection = null;
        while (iterator.hasNext()) {
            ComponentEntry entry = (ComponentEntry) iterator.next();
            DollarValue amount = entry.amount;
            if (BigNumbers.toJavaBigDecimal(amount.value).compareTo(BigDecimal.ZERO) > 0) {
                Uuid promoId = entry.promotionId;
                SpanEntry appliedPromotion = (SpanEntry) itemPromotions.get(new V2PromotionId(promoId));
                // collection stays null until the first positive modifier, so the check after the
                // loop can tell "none found" apart from a list of lines.
                if (collection == null) {
                    collection = EmptyList.INSTANCE;
                }
                String line;
                // The name is trimmed only for the blank test; the untrimmed name is what gets
                // printed.
                if ((appliedPromotion != null ? appliedPromotion.name : null) != null
                        && StringsKt.trim(appliedPromotion.name).toString().length() != 0) {
                    NoOpSingleton.INSTANCE.getClass();
                    String string = POSApplication.getInstance().getString(R.string.promotion_discount_off_with_name);
                    line = String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(amount.value)), appliedPromotion.name}, 2));
                } else {
                    NoOpSingleton.INSTANCE.getClass();
                    String string = POSApplication.getInstance().getString(R.string.promotion_discount_off);
                    line = String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(amount.value))}, 1));
                }
                // CollectionsKt.plus returns a new list holding the earlier lines plus this one,
                // keeping modifier order.
                collection = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collection, line);
            }
        }
        if (collection != null) {
            // The arguments are separator " ", empty prefix and postfix, limit -1 so no entry is
            // cut, "..." as the truncation mark, and no transform.
            return kotlin.collections.CollectionsKt.joinToString(collection, " ", "", "", -1, "...", null);
        }
        PartEntry fixedPromotionEntry = item.getConfig().partEntry;
        if (fixedPromotionEntry != null) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal span = fixedPromotionEntry.amount.value;
            if (BigNumbers.toJavaBigDecimal(span).compareTo(BigDecimal.ZERO) > 0) {
                Uuid promoId = fixedPromotionEntry.id;
                DiscountEntry appliedPromotion = (DiscountEntry) cartPromotions.get(new PromotionIdKey(promoId));
                if ((appliedPromotion != null ? appliedPromotion.name : null) != null
                        && StringsKt.trim(appliedPromotion.name).toString().length() != 0) {
                    NoOpSingleton.INSTANCE.getClass();
                    String string = POSApplication.getInstance().getString(R.string.promotion_discount_off_with_name);
                    return String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(span)), appliedPromotion.name}, 2));
                }
                NoOpSingleton.INSTANCE.getClass();
                String string = POSApplication.getInstance().getString(R.string.promotion_discount_off);
                return String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(span))}, 1));
            }
        }
        return null;
    }

    /**
     * Builds one (label, amount) row per tax in cart.taxValues whose taxId has an entry in
     * cart.taxDetails; taxes without a detail are dropped. The label joins the detail's name, a
     * space and its formatted rate, and the amount is the tax's taxed value as currency. A rate of
     * another type reaches Unreachable.noWhenBranchMatched(), and if that returns, the method
     * returns null.
     */
    public static ArrayList<ReceiptFieldPair> buildLineDiscountRows(Cart cart) {
        Iterable taxLines = cart.taxValues.values;
        ArrayList matched = new ArrayList<>();
        Iterator iterator = taxLines.iterator();
        while (iterator.hasNext()) {
            TaxBreakdown taxLine = (TaxBreakdown) iterator.next();
            TaxDetail detail = (TaxDetail) cart.taxDetails.get(new TaxKey(taxLine.taxId));
            Pair pair = null;
            if (detail != null) {
                pair = new Pair<>(taxLine, detail);
            }
            if (pair != null) {
                matched.add(pair);
            }
        }
        // Sized to the number of matched pairs so the list need not grow.
        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matched, 10));
        for (Pair pair : (ArrayList<Pair>) matched) {
            TaxBreakdown tax = (TaxBreakdown) pair.component1();
            TaxDetail detail = (TaxDetail) pair.component2();
            String name = detail.name;
            INSTANCE.getClass();
            TaxRate rate = detail.rate;
            String formattedRate;
            if (rate instanceof PercentTaxRate) {
                // DecimalFormat's percent pattern multiplies by 100 and keeps three decimals, so a
                // rate of 0.05 prints "5.000%".
                formattedRate = new DecimalFormat("0.000%").format(BigNumbers.toJavaBigDecimal(TaxRateValues.rateValue(rate)));
            } else if (rate instanceof BasePricePercentageTax) {
                formattedRate = new DecimalFormat("0.000%").format(BigNumbers.toJavaBigDecimal(TaxRateValues.rateValue(rate)));
            } else {
                if (!(rate instanceof FlatRateTax)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                // A flat rate is an amount, shown as currency rounded half-up to 2 places: 0.125
                // becomes 0.13.
                formattedRate = StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(TaxRateValues.rateValue(rate)).setScale(2, RoundingMode.HALF_UP));
            }
            String label = CommonUtils2.joinParts(name, " ", formattedRate);
            String amount = StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(tax.taxed.value));
            rows.add(new ReceiptFieldPair(label, amount));
        }
        return rows;
    }

    /**
     * Currency text of the line's manual discount amount, which prints zero when the line has
     * none.
     */
    public static String formatDiscountAmount(RecordBase item) {
        return StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(lineManualDiscount(item).value));
    }

    /**
     * What is added to the line's invoice discount share for the "invoice discount off" text: a cart
     * line holds its one invoice-level share only (config.cartDiscount), so nothing.
     */
    private static DollarValue invoiceDiscountAdjustment(RecordBase item) {
        return DollarValue.ZERO;
    }

    /** The line's own (manual) discount amount (its config's manual discount; zero when it has none). */
    private static DollarValue lineManualDiscount(RecordBase item) {
        ManualDiscount discount = item.getConfig().manualDiscount;
        return discount != null && discount.discountAmount != null ? discount.discountAmount : DollarValue.ZERO;
    }

    /**
     * Returns the discount_off text for the sum of the refund line's LineDiscount amounts, or ""
     * when that sum equals ZERO at scale 0.
     */
    public static String formatLineDiscounts(RefundCalculationLine line) {
        ArrayList discounts = line.discounts;
        ArrayList lineDiscounts = new ArrayList<>();
        // Checks every entry's type first: LineDiscount, LinePromotion, AlpineIqRedemption2,
        // LoyaltyRedemption3, AllocatedInvoiceDiscount and SpringbigIqRedemption are known. Any
        // other type reaches Unreachable.noWhenBranchMatched(), and if that returns, the method
        // returns null.
        for (Object element : discounts) {
            AbstractNonInstantiableHolder discount = (AbstractNonInstantiableHolder) element;
            if (discount instanceof AlpineIqRedemption2 || discount instanceof LoyaltyRedemption3 || discount instanceof AllocatedInvoiceDiscount) {
                continue;
            }
            if (discount instanceof LineDiscount || discount instanceof LinePromotion) {
                lineDiscounts.add(element);
                continue;
            }
            if (discount instanceof SpringbigIqRedemption) {
                continue;
            }
            Unreachable.noWhenBranchMatched();
            return null;
        }
        // Sum of line discounts and promotions; not used in the result.
        BigDecimal lineDiscountSum = BigDecimal.valueOf(0L);
        for (AbstractNonInstantiableHolder discount : (ArrayList<AbstractNonInstantiableHolder>) lineDiscounts) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
            if (discount instanceof LineDiscount) {
                amount = ((LineDiscount) discount).amount.value;
            } else if (discount instanceof LinePromotion) {
                amount = ((LinePromotion) discount).amount.value;
            } else {
                if (!(discount instanceof AlpineIqRedemption2) && !(discount instanceof LoyaltyRedemption3)
                        && !(discount instanceof SpringbigIqRedemption) && !(discount instanceof AllocatedInvoiceDiscount)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                BigDecimal zero = BigDecimal.ZERO;
                amount = BigDecimalConverter.toBigNumber(zero);
            }
            lineDiscountSum = lineDiscountSum.add(BigNumbers.toJavaBigDecimal(amount));
        }
        BigDecimal sum = BigDecimal.valueOf(0L);
        // Only LineDiscount amounts count, and every other type adds zero. A LineDiscount of 2.00
        // and a LinePromotion of 1.00 print the currency text of 2.00; LinePromotion amounts
        // appear in formatLinePromotions's text.
        for (AbstractNonInstantiableHolder discount : (ArrayList<AbstractNonInstantiableHolder>) discounts) {
            BigDecimal amount;
            if (discount instanceof LineDiscount) {
                amount = BigNumbers.toJavaBigDecimal(((LineDiscount) discount).amount.value);
            } else if (discount instanceof AllocatedInvoiceDiscount) {
                amount = BigDecimal.ZERO;
            } else if (discount instanceof AlpineIqRedemption2) {
                amount = BigDecimal.ZERO;
            } else if (discount instanceof LoyaltyRedemption3) {
                amount = BigDecimal.ZERO;
            } else if (discount instanceof LinePromotion) {
                amount = BigDecimal.ZERO;
            } else {
                if (!(discount instanceof SpringbigIqRedemption)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                amount = BigDecimal.ZERO;
            }
            sum = sum.add(amount);
        }
        if (!sum.equals(BigDecimal.ZERO)) {
            NoOpSingleton.INSTANCE.getClass();
            String string = POSApplication.getInstance().getString(R.string.discount_off);
            return String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", sum)}, 1));
        }
        return "";
    }

    /**
     * The refund line's share of the invoice-level discounts (its AllocatedInvoiceDiscount
     * entries) as the receipt prints it beside the line; null unless that share is above zero, as
     * formatInvoiceDiscount does for a cart line.
     */
    public static String formatLineInvoiceDiscount(RefundCalculationLine line) {
        BigDecimal discount = BigDecimal.ZERO;
        for (Object element : line.discounts) {
            if (element instanceof AllocatedInvoiceDiscount) {
                // abs() makes each share count as positive whatever its stored sign, so -1.25 and
                // 0.75 give 2.00.
                discount = discount.add(BigNumbers.toJavaBigDecimal(((AllocatedInvoiceDiscount) element).amount.value).abs());
            }
        }
        if (discount.compareTo(BigDecimal.ZERO) > 0) {
            String string = POSApplication.getInstance().getString(R.string.all_invoice_discount_amount_off);
            return String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", discount)}, 1));
        }
        return null;
    }

    /**
     * Lists the refund line's LinePromotion entries whose amounts are above zero, using the named
     * template when the name is non-empty and the plain one otherwise. Each entry ends in "\n" and
     * entries are joined by spaces, so two promotions print as the first, "\n ", then the second.
     * The final trim drops the trailing newline, and with no promotions the result is "".
     */
    public static String formatLinePromotions(RefundCalculationLine line) {
        ArrayList discounts = line.discounts;
        ArrayList promotions = new ArrayList<>();
        for (Object element : discounts) {
            if (element instanceof LinePromotion) {
                promotions.add(element);
            }
        }
        ArrayList others = new ArrayList<>();
        for (Object ignored : discounts) {}
        Collection collection = EmptyList.INSTANCE;
        Iterator iterator = promotions.iterator();
        while (iterator.hasNext()) {
            LinePromotion promotion = (LinePromotion) iterator.next();
            DollarValue dollarValue = promotion.amount;
            String name = promotion.name;
            if (BigNumbers.toJavaBigDecimal(dollarValue.value).compareTo(BigDecimal.ZERO) > 0) {
                String entry;
                // Here the name is not trimmed, so a name made only of spaces still uses the named
                // template.
                if (name.length() > 0) {
                    NoOpSingleton.INSTANCE.getClass();
                    String string = POSApplication.getInstance().getString(R.string.promotion_discount_off_with_name);
                    entry = String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(dollarValue.value)), name}, 2))
                            .concat("\n");
                } else {
                    NoOpSingleton.INSTANCE.getClass();
                    String string = POSApplication.getInstance().getString(R.string.promotion_discount_off);
                    entry = String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(dollarValue.value))}, 1))
                            .concat("\n");
                }
                collection = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collection, entry);
            }
        }
        Iterator otherIterator = others.iterator();
        if (otherIterator.hasNext()) {
            throw MessageFormatter.unexpectedElement(otherIterator);
        }
        return StringsKt.trim(kotlin.collections.CollectionsKt.joinToString(collection, " ", "", "", -1, "...", null)).toString();
    }

    /**
     * Same layout as formatLinePromotions, applied to the product's Promotion3 adjustments. Any
     * non-zero amount is printed, so a negative amount is listed too.
     */
    public static String formatPromotionDiscounts(LineItem2 product) {
        Iterable adjustments = product.discounts;
        ArrayList promotions = new ArrayList<>();
        for (Object element : adjustments) {
            if (element instanceof Promotion3) {
                promotions.add(element);
            }
        }
        Collection collection = EmptyList.INSTANCE;
        Iterator iterator = promotions.iterator();
        while (iterator.hasNext()) {
            Promotion3 promotion = (Promotion3) iterator.next();
            DollarValue amount = promotion.amount;
            String promotionName = promotion.name;
            if (BigNumbers.toJavaBigDecimal(amount.value).compareTo(BigDecimal.ZERO) != 0) {
                String str;
                if (promotionName.length() > 0) {
                    NoOpSingleton.INSTANCE.getClass();
                    String string = POSApplication.getInstance().getString(R.string.promotion_discount_off_with_name);
                    str = String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(amount.value)), promotionName}, 2))
                            .concat("\n");
                } else {
                    NoOpSingleton.INSTANCE.getClass();
                    String string = POSApplication.getInstance().getString(R.string.promotion_discount_off);
                    str = String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(amount.value))}, 1))
                            .concat("\n");
                }
                collection = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collection, str);
            }
        }
        return StringsKt.trim(kotlin.collections.CollectionsKt.joinToString(collection, " ", "", "", -1, "...", null)).toString();
    }

    /**
     * Appends the employee id to the abbreviated name when the location setting
     * PRINT_EMPLOYEE_IDS_ON_SALE_RECEIPTS is on (default false) and the id is not 0. The id goes
     * between " (" and ")" through CommonUtils2.concatStrings. employeeId is unboxed only when the
     * setting is on, so it must be non-null then.
     */
    public static String formatCashierLabel(Integer employeeId, String fullName) {
        String abbreviateCustomerName = abbreviateCustomerName(fullName);
        AppContext.INSTANCE.getClass();
        boolean printIds = SettingsStore.getBoolean(SettingType.LOCATION, Setting.PRINT_EMPLOYEE_IDS_ON_SALE_RECEIPTS, false);
        String str = "";
        if (printIds && (employeeId.intValue() == 0 ? "" : String.valueOf(employeeId.intValue())).length() > 0) {
            if (employeeId.intValue() != 0) {
                str = String.valueOf(employeeId.intValue());
            }
            str = CommonUtils2.concatStrings(" (", str, ")");
        }
        return abbreviateCustomerName.concat(str);
    }

    /**
     * What a loyalty reward redeemed on a completed invoice is worth, as its receipt row prints it
     * after the reward's name: a percent reward's fraction as a whole percentage (0.15 prints
     * "15%", zero "0%"), an amount-off reward's amount as currency.
     */
    public static String rewardValueText(InvoiceLoyaltyReward reward) {
        if (reward instanceof AmountOffReward) {
            return StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(((AmountOffReward) reward).value));
        }
        // A reward that is neither AmountOffReward nor PercentOffReward is cast to PercentReward,
        // so any other type throws ClassCastException.
        com.ionspin.kotlin.bignum.decimal.BigDecimal fraction = reward instanceof PercentOffReward
                ? ((PercentOffReward) reward).value : ((PercentReward) reward).value;
        BigDecimal percent = DecimalConverter.toJavaBigDecimal(fraction).multiply(new BigDecimal(100));
        return (percent.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : percent.stripTrailingZeros()).toPlainString() + "%";
    }

    /**
     * Shortens a name to its first word plus the first letter of the second word and a period. The
     * input is trimmed, split on runs of whitespace, and blank parts are dropped. So "  First
     * Second Third " gives "First S.", a single word "Solo" gives "Solo.", and null or blank input
     * gives "".
     */
    public static String abbreviateCustomerName(String fullName) {
        Character secondCharacter = null;
        String safeName;
        if (fullName != null) {
            safeName = StringsKt.trim(fullName).toString();
        } else {
            safeName = null;
        }
        String firstName = "";
        if (safeName == null) {
            safeName = "";
        }
        if (safeName.length() == 0) {
            return "";
        }
        Iterable parts = new Regex("\\s+").split(safeName, 0);
        ArrayList cleanParts = new ArrayList<>();
        for (Object part : parts) {
            if (!StringsKt.isBlank((String) part)) {
                cleanParts.add(part);
            }
        }
        String first = (String) kotlin.collections.CollectionsKt.firstOrNull(cleanParts);
        if (first != null) {
            firstName = first;
        }
        String secondPart = (String) kotlin.collections.CollectionsKt.getOrNull(cleanParts,1);
        if (secondPart != null && secondPart.length() != 0) {
            secondCharacter = secondPart.charAt(0);
        }
        if (secondCharacter != null) {
            return new StringBuilder(firstName).append(" ").append(secondCharacter).append(".").toString();
        }
        return firstName.concat(".");
    }

    /**
     * Percent and compound rates print through "0.000%", so 0.0825 shows "8.250%"; a flat rate is
     * an amount, shown as currency rounded half-up to 2 places. Any other type reaches
     * Unreachable.noWhenBranchMatched(), and if that returns, the method returns null.
     */
    public static String formatTaxRate(InvoiceTax rate) {
        if (rate instanceof PercentSaleTax) {
            return new DecimalFormat("0.000%").format(BigNumbers.toJavaBigDecimal(((PercentSaleTax) rate).value));
        }
        if (rate instanceof CompoundSaleTax) {
            return new DecimalFormat("0.000%").format(BigNumbers.toJavaBigDecimal(((CompoundSaleTax) rate).value));
        }
        if (rate instanceof FlatSaleTax) {
            return StringUtils.formatCurrency("-", BigNumbers.toJavaBigDecimal(((FlatSaleTax) rate).value).setScale(2, RoundingMode.HALF_UP));
        }
        Unreachable.noWhenBranchMatched();
        return null;
    }

    /**
     * Sums the amounts of the line's taxes whose isExempt flag is set, giving 0 when there are
     * none. For example, exempt 0.40 and 0.10 plus a non-exempt 1.00 give 0.50.
     */
    public static BigDecimal getSelectedTotal(RecordBase item) {
        Iterable taxes = item.getTaxes();
        ArrayList selected = new ArrayList<>();
        for (Object element : taxes) {
            if (((LineTax2) element).isExempt) {
                selected.add(element);
            }
        }
        BigDecimal sum = BigDecimal.valueOf(0L);
        for (LineTax2 tax : (ArrayList<LineTax2>) selected) {
            sum = sum.add(BigNumbers.toJavaBigDecimal(tax.amount.value));
        }
        return sum;
    }

    /**
     * Sums the invoice-level entries (AlpineIqRedemption2, LoyaltyRedemption3,
     * AllocatedInvoiceDiscount, SpringbigIqRedemption) with their stored signs and counts
     * LineDiscount and LinePromotion as zero. It fills the all_invoice_discount_amount_off
     * template, or returns "" for an empty list or a sum equal to ZERO at scale 0. Loyalty 3.00
     * plus allocated 1.50 prints the currency text of 4.50.
     */
    public static String formatTotalDiscountAmount(ArrayList discounts) {
        BigDecimal sum = BigDecimal.valueOf(0L);
        for (AbstractNonInstantiableHolder discount : (ArrayList<AbstractNonInstantiableHolder>) discounts) {
            BigDecimal amount;
            if (discount instanceof AlpineIqRedemption2) {
                amount = BigNumbers.toJavaBigDecimal(((AlpineIqRedemption2) discount).amount.value);
            } else if (discount instanceof LoyaltyRedemption3) {
                amount = BigNumbers.toJavaBigDecimal(((LoyaltyRedemption3) discount).amount.value);
            } else if (discount instanceof AllocatedInvoiceDiscount) {
                amount = BigNumbers.toJavaBigDecimal(((AllocatedInvoiceDiscount) discount).amount.value);
            } else if (!(discount instanceof LineDiscount) && !(discount instanceof LinePromotion)) {
                if (!(discount instanceof SpringbigIqRedemption)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                amount = BigNumbers.toJavaBigDecimal(((SpringbigIqRedemption) discount).amount.value);
            } else {
                amount = BigDecimal.ZERO;
            }
            sum = sum.add(amount);
        }
        if (sum.equals(BigDecimal.ZERO)) {
            return "";
        }
        NoOpSingleton.INSTANCE.getClass();
        String string = POSApplication.getInstance().getString(R.string.all_invoice_discount_amount_off);
        return String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", sum)}, 1));
    }

    /**
     * True for BatchTrackedEachLine, IntegratedGiftCard, RegularEachLineItem and
     * NonStockEachLineItem; false for BatchTrackedGram2, RegularGram and NonStockGramLineItem.
     * Another type reaches Unreachable.noWhenBranchMatched(), and if that returns, gives false.
     * formatQuantity and formatUnitPrice print a whole quantity with no per-gram suffix when this
     * is true.
     */
    public static boolean isWeighted(RecordBase item) {
        if (!(item instanceof BatchTrackedEachLine)) {
            if (!(item instanceof BatchTrackedGram2)) {
                if (item instanceof IntegratedGiftCard || item instanceof RegularEachLineItem) {
                    return true;
                }
                if (!(item instanceof RegularGram)) {
                    if (item instanceof NonStockEachLineItem) {
                        return true;
                    }
                    if (!(item instanceof NonStockGramLineItem)) {
                        Unreachable.noWhenBranchMatched();
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
