/*
 * Runs one of four actions chosen by the byte kind given at construction, over the captured object
 * and the value passed to invoke: it cancels a handle, rebuilds a cart's discounts, stores trimmed
 * text or opens a product's info. For kind 2, a PostTax application first works out a base from
 * the cart's included lines and their non-excluded adjustments. It then rewrites each percentage
 * discount from that base, and the cart is returned in a CartResult; a PreTax application wraps
 * the cart unchanged. Kinds with no case return null.
 */
package unnamed;

import com.dorlelia.pos.fragments.sales.ProductLibraryContent;

/*
 * TaxApplicationLambda's unbuilt cases: kinds 1, 2, 6 and 7, which no line of the tree
 * constructs and whose bodies call classes or members that exist nowhere (CancelHandle; the
 * post-tax discount rebuild over CartInput, CartLine, LineAdjustment, TaxMode, Adjustment and their
 * kinds; StateHolder.setValue; ProductLibraryContent's compiled accessor, whose lambda stands in the
 * fragment). Moved here whole and unchanged from TaxApplicationLambda.java; this file stays out of
 * the build.
 */
final class TaxApplicationLambdaUnbuiltCases {
    /**
     * Picks the case invoke runs; it is fixed at construction.
     */
    public final byte kind;
    public final Object captured;

    TaxApplicationLambdaUnbuiltCases(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Cases 1, 6 and 7 return Unit; case 2 returns a CartResult, or null when a branch matches no
     * known value.
     */
    public final Object invoke(Object p1) {
        byte b = this.kind;
        // Stays null unless case 2 reaches its PreTax branch.
        CartResult result = null;
        Object captured = this.captured;
        switch (b) {
            case 1: {
                ((CancelHandle) captured).cancel();
                return Unit.INSTANCE;
            }
            case 2: {
                Cart cart = ((CartInput) p1).cart;
                TaxApplication taxApplication = (TaxApplication) captured;

                // The PostTax branch has no break, so it falls into PreTax and wraps the cart it
                // just rebuilt.
                switch (taxApplication) {
                    case PostTax: {
                        ArrayList lines = new ArrayList<>();
                        for (Object line : cart.lines) {
                            // Only lines that pass LineChecks.isIncluded count toward the base,
                            // for their totals and for their adjustments alike.
                            if (LineChecks.isIncluded((CartLine) line)) {
                                lines.add(line);
                            }
                        }
                        com.ionspin.kotlin.bignum.decimal.BigDecimal linesSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        for (CartLine line : (ArrayList<CartLine>) lines) {
                            linesSum = linesSum.add(LineTotals.totalOf(line).value);
                        }
                        Money linesTotal = new Money(linesSum);

                        com.ionspin.kotlin.bignum.decimal.BigDecimal adjustmentsSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        for (CartLine line : (ArrayList<CartLine>) lines) {
                            ArrayList lineAdjustments = new ArrayList<>();
                            for (Object adjustment : line.getAdjustments()) {
                                // Adjustments flagged excluded add nothing to the adjustment sum.
                                if (!((LineAdjustment) adjustment).excluded) {
                                    lineAdjustments.add(adjustment);
                                }
                            }
                            com.ionspin.kotlin.bignum.decimal.BigDecimal lineSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                            for (LineAdjustment adjustment : (ArrayList<LineAdjustment>) lineAdjustments) {
                                lineSum = lineSum.add(adjustment.amount.value);
                            }
                            adjustmentsSum = adjustmentsSum.add(lineSum);
                        }
                        Money adjustmentsTotal = new Money(adjustmentsSum);

                        TaxMode taxMode = cart.taxSettings.mode;
                        // KeepTotal keeps the summed adjustments in the base, and ZeroTotal
                        // replaces them with Money.ZERO. Any other mode reaches
                        // noWhenBranchMatched.
                        if (!Intrinsics.areEqual(taxMode, TaxMode.KeepTotal.INSTANCE)) {
                            if (!Intrinsics.areEqual(taxMode, TaxMode.ZeroTotal.INSTANCE)) {
                                Unreachable.noWhenBranchMatched();
                                break;
                            }
                            adjustmentsTotal = Money.ZERO;
                        }
                        Money base = adjustmentsTotal.combine(linesTotal);

                        // Percentage discounts are recalculated from the base amount.
                        List discounts = EmptyList.INSTANCE;
                        for (Adjustment discount : (Iterable<Adjustment>) cart.discounts) {
                            AdjustmentKind adjustmentKind = discount.kind;
                            // Amount and Unset discounts pass through as they are. Only
                            // PercentKind discounts get a new amount, and any other kind ends the
                            // case with null.
                            if (!(adjustmentKind instanceof AmountKind) && !Intrinsics.areEqual(adjustmentKind, AdjustmentKind.Unset.INSTANCE)) {
                                if (!(adjustmentKind instanceof PercentKind)) {
                                    Unreachable.noWhenBranchMatched();
                                    return result;
                                }
                                RoundingMode roundingMode;
                                // Works to 28 digits of precision with scale 4, rounding half away
                                // from zero. For example, a base of 33.30 at 15 gives 499.5,
                                // divided by 100 that is 4.995, which rounds to 5.00 at two
                                // places.
                                com.ionspin.kotlin.bignum.decimal.BigDecimal product = base.value.multiply(((PercentKind) discount.kind).percent,
                                        new com.ionspin.kotlin.bignum.decimal.DecimalMode(28L,
                                        roundingMode = RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 4));
                                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = product.divide(BigDecimal.Companion.parseString("100"),
                                        new com.ionspin.kotlin.bignum.decimal.DecimalMode(28L, roundingMode, 4)).roundToDigitPositionAfterDecimalPoint(2L, roundingMode);
                                discount = Adjustment.withAmount(discount, new Money(amount));
                            }
                            // Appending keeps the discounts in the cart's order.
                            discounts = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(discounts, discount);
                        }
                        // Only the discount list changes; every other field of the copy keeps the
                        // cart's value.
                        cart = Cart.copy(cart, null, false, null, null, null, null, null, null, null, null, null, null,
                                null, null, discounts, null, null, null, null, null, null, null, null, null,
                                67043327);
                    }
                    case PreTax:
                        result = new CartResult(cart);
                        break;
                    default:
                        Unreachable.noWhenBranchMatched();
                        break;
                }
                return result;
            }
            case 6: {
                // Stores the text with its leading and trailing whitespace trimmed.
                String text = (String) p1;

                ((StateHolder) captured).setValue(StringsKt.trim(text).toString());

                return Unit.INSTANCE;
            }
            case 7: {
                // Opens the info of the product whose uuid the key carries, inside the captured
                // fragment.
                Uuid uuid = ((ProductUuidKey) p1).uuid;
                ProductLibraryContent._access$openProductInfo_gPi8e_E((ProductLibraryContent) captured, uuid);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
