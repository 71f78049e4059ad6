/*
 * Turns an edit in the cart product-details dialog into view-model updates: invoke is the
 * no-argument callback, and variant picks which binding field it reads. Each branch reads the
 * dialog's viewModel and parses the field's text to a BigDecimal. Most branches compare the entry
 * with a value held on the view model and act only on a change, either by posting a
 * PendingValueUpdate or by setting price. After that they call recalculateDiscounts and then
 * applyInputFilters with that field's view elements. Variant 3 is the exception: it runs without
 * the hasCatalogPrice gate and recalculates on every call.
 */
package unnamed;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.ViewElements;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a change of one of the dialog's edit fields; the variant selects which field was edited.
 */
public final class CartEditFieldUpdater implements Function0 {
    /**
     * Values 0 to 4 each have their own branch in invoke; every other value runs the default
     * branch.
     */
    public final byte variant;
    public final CartEditAddProductDetailsDialogBase dialog;
    /**
     * Holds the edit fields the branches read text from, and the priceEdit that variant 3 may
     * clear.
     */
    public final CartEditProductDialogBase binding;

    public CartEditFieldUpdater(CartEditAddProductDetailsDialogBase dialog, CartEditProductDialogBase binding, byte variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.binding = binding;
    }

    /**
     * Always builds variant 3; the arguments come in the reverse order of the three-argument
     * constructor.
     */
    public CartEditFieldUpdater(CartEditProductDialogBase binding, CartEditAddProductDetailsDialogBase dialog) {
        this.variant = (byte) 3;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CartEditAddProductDetailsDialogViewModel viewModel = this.dialog.viewModel;
                // Reading the view model before it is assigned raises Kotlin's
                // uninitialized-property exception through the intrinsic, which always throws, so
                // the following throw null is never reached; every later read repeats this check.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Without a catalog price the edit is ignored; every branch except variant 3 opens
                // with this same gate.
                if (!viewModel.hasCatalogPrice) {
                    return Unit.INSTANCE;
                }
                BigDecimal price = (BigDecimal) viewModel.price.getValue();
                String text = String.valueOf(this.binding.priceEdit.getText());
                // Text that does not parse counts as zero in this branch.
                BigDecimal entered = NumberParser.parseDecimalOrNull(text);
                if (entered == null) {
                    entered = BigDecimal.ZERO;
                }
                viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BigDecimal tenderValue = viewModel.tenderValue;
                // Only an entry that differs from tenderValue goes on; compareTo ignores scale, so
                // 2.0 and 2.00 count as equal and trigger nothing.
                if (price != null && entered != null && entered.compareTo(tenderValue) != 0) {
                    boolean priceIsZero = BigDecimals.isZero(price);
                    viewModel = this.dialog.viewModel;
                    // A zero price is reset to zero and nothing is posted.
                    if (priceIsZero) {
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.price.setValue(BigDecimal.ZERO);
                    } else {
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // For non-fractional items the entry multiplies the price and is rounded
                        // HALF_UP to cents: 3 with price 1.25 posts 3.75, and 2.345 with price 1
                        // posts 2.35.
                        if (!viewModel.isFractional) {
                            entered = entered.multiply(price).setScale(2, RoundingMode.HALF_UP);
                        }
                        PendingValueUpdate.post(new PendingValueUpdate(this.dialog, entered, (byte) 0));
                    }
                    // Discounts are recalculated before the input filters are applied, and both
                    // run only after a change.
                    CartEditAddProductDetailsDialogBase.recalculateDiscounts(this.dialog);
                    CartEditAddProductDetailsDialogBase.applyInputFilters(this.dialog, this.binding, ViewElementSets.of(ViewElements.DollarDiscount));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CartEditAddProductDetailsDialogViewModel viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (!viewModel.hasCatalogPrice) {
                    return Unit.INSTANCE;
                }
                // The requested manual-discount flag is compared with the flag implied by the
                // current discountMode.
                Boolean manualDiscount = (Boolean) viewModel.isManualDiscount.getValue();
                viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BigDecimal price = (BigDecimal) viewModel.price.getValue();
                viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                DiscountMode discountMode = (DiscountMode) viewModel.discountMode.getValue();
                Boolean manualMode;
                // NoDiscountMode and PercentDiscountMode count as not manual and
                // ManualDiscountMode as manual. A null mode gives null, which, like a null price,
                // blocks the update below. Any other subtype ends in Unreachable.fail and a null
                // result.
                if (discountMode != null) {
                    if (discountMode instanceof NoDiscountMode || discountMode instanceof PercentDiscountMode) {
                        manualMode = Boolean.FALSE;
                    } else if (discountMode instanceof ManualDiscountMode) {
                        manualMode = Boolean.TRUE;
                    } else {
                        Unreachable.fail();
                        return null;
                    }
                } else {
                    manualMode = null;
                }
                if (manualDiscount != null && manualMode != null && price != null && !manualDiscount.equals(manualMode)) {
                    viewModel = this.dialog.viewModel;
                    // Switching to manual posts discountValue as kind 1; switching away posts
                    // tenderValue as kind 0.
                    if (manualDiscount.booleanValue()) {
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        BigDecimal discountValue = viewModel.discountValue;
                        PendingValueUpdate.post(new PendingValueUpdate(this.dialog, discountValue, (byte) 1));
                    } else {
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        BigDecimal tenderValue = viewModel.tenderValue;
                        PendingValueUpdate.post(new PendingValueUpdate(this.dialog, tenderValue, (byte) 0));
                    }
                    CartEditAddProductDetailsDialogBase.recalculateDiscounts(this.dialog);
                    // Passes an empty element set, unlike the other branches.
                    CartEditAddProductDetailsDialogBase.applyInputFilters(this.dialog, this.binding, EmptySet.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CartEditAddProductDetailsDialogViewModel viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (!viewModel.hasCatalogPrice) {
                    return Unit.INSTANCE;
                }
                String text = String.valueOf(this.binding.quantityEdit.getText());
                BigDecimal entered = NumberParser.parseDecimalOrNull(text);
                BigDecimal fraction;
                // The entry is read as a percentage and divided into a fraction at scale 4,
                // HALF_UP: 15 becomes 0.1500 and 12.345 becomes 0.1235. Only unparseable text
                // falls back to zero, since divide never returns null.
                if (entered == null || (fraction = entered.divide(new BigDecimal("100.00"), 4, RoundingMode.HALF_UP)) == null) {
                    fraction = BigDecimal.ZERO;
                }
                viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BigDecimal discountValue = viewModel.discountValue;
                // Posts the fraction as kind 1 only when it differs from discountValue under
                // compareTo.
                if (fraction != null && fraction.compareTo(discountValue) != 0) {
                    PendingValueUpdate.post(new PendingValueUpdate(this.dialog, fraction, (byte) 1));
                    CartEditAddProductDetailsDialogBase.recalculateDiscounts(this.dialog);
                    CartEditAddProductDetailsDialogBase.applyInputFilters(this.dialog, this.binding, ViewElementSets.of(ViewElements.PercentDiscount));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // There is no hasCatalogPrice gate here; unparseable text counts as 0 and becomes
                // the new price at once.
                String text = String.valueOf(this.binding.reasonEdit.getText());
                BigDecimal entered = NumberParser.parseDecimalOrNull(text);
                if (entered == null) {
                    entered = BigDecimal.ZERO;
                }
                CartEditAddProductDetailsDialogViewModel viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.price.setValue(entered);
                viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Must be read before the assignment below replaces totalValue, because the ratio
                // further down divides by the old total.
                BigDecimal previousTotal = viewModel.totalValue;
                // A zero entry leaves totalValue unchanged.
                if (entered != null && !BigDecimals.isZero(entered)) {
                    viewModel = this.dialog.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.totalValue = entered;
                }
                // Requiring both totals to be nonzero keeps the divide below from hitting a zero
                // divisor.
                if (entered != null && !BigDecimals.isZero(entered) && previousTotal != null && !BigDecimals.isZero(previousTotal)) {
                    viewModel = this.dialog.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    DiscountMode discountMode = (DiscountMode) viewModel.discountMode.getValue();
                    viewModel = this.dialog.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal priceValue = (com.ionspin.kotlin.bignum.decimal.BigDecimal) viewModel.priceMediator.d();
                    viewModel = this.dialog.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    BigDecimal totalPrice = (BigDecimal) viewModel.totalPrice.getValue();
                    // Only NoDiscountMode is rescaled; ManualDiscountMode and PercentDiscountMode
                    // are left as they are, and any other subtype fails.
                    if (discountMode != null && priceValue != null && totalPrice != null) {
                        if (discountMode instanceof NoDiscountMode) {
                            // Scales the discount amount in proportion to the new total: an amount
                            // of 5.00 over an old total of 2 gives a ratio of 2.5000, and a new
                            // total of 3 then gives 7.50. The entry's absolute value is used, so
                            // -3 gives the same amount.
                            BigDecimal ratio = DecimalConverter.toBigDecimal(((NoDiscountMode) discountMode).amount.value).divide(previousTotal, 4, UuidConstants.ROUNDING_MODE);
                            BigDecimal discountAmount = ratio.multiply(entered.abs()).setScale(2, UuidConstants.ROUNDING_MODE);
                            viewModel = this.dialog.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // Without a catalog price, a rescaled amount of zero is not written
                            // back.
                            if (viewModel.hasCatalogPrice || discountAmount.compareTo(BigDecimal.ZERO) != 0) {
                                viewModel = this.dialog.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                Object companion = DollarValue.Companion;
                                viewModel.discountMode.setValue(new NoDiscountMode(new DollarValue(BigDecimalConverter.toDecimal(discountAmount))));
                            }
                        } else if (!(discountMode instanceof ManualDiscountMode) && !(discountMode instanceof PercentDiscountMode)) {
                            Unreachable.fail();
                            return null;
                        }
                    }
                }
                // Recalculation runs on every call of this branch, whether or not anything above
                // changed.
                CartEditAddProductDetailsDialogBase.recalculateDiscounts(this.dialog);
                viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // For fractional items the price field is cleared, and showDiscountError receives
                // the priceMediator value when there is one.
                if (viewModel.isFractional) {
                    this.binding.priceEdit.setText("");
                    viewModel = this.dialog.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal priceValue = (com.ionspin.kotlin.bignum.decimal.BigDecimal) viewModel.priceMediator.d();
                    if (priceValue != null) {
                        CartEditAddProductDetailsDialogBase.showDiscountError(this.binding, DecimalConverter.toBigDecimal(priceValue));
                    }
                }
                CartEditAddProductDetailsDialogBase.applyInputFilters(this.dialog, this.binding, ViewElementSets.of(ViewElements.Quantity));
                return Unit.INSTANCE;
            }
            case 4: {
                CartEditAddProductDetailsDialogViewModel viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (!viewModel.hasCatalogPrice) {
                    return Unit.INSTANCE;
                }
                String text = String.valueOf(this.binding.notesEdit.getText());
                // Here an unparseable entry stays null and stops the update, unlike the zero
                // fallback in variants 0 and 3.
                BigDecimal entered = NumberParser.parseDecimalOrNull(text);
                viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal priceValue = (com.ionspin.kotlin.bignum.decimal.BigDecimal) viewModel.priceMediator.d();
                BigDecimal basePrice = priceValue != null ? DecimalConverter.toBigDecimal(priceValue) : null;
                viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BigDecimal price = (BigDecimal) viewModel.price.getValue();
                viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BigDecimal subtotalValue = viewModel.subtotalValue;
                // Acts only when the entry differs from subtotalValue under compareTo.
                if (price != null && basePrice != null && entered != null && entered.compareTo(subtotalValue) != 0) {
                    // Posts basePrice minus the entry, clamped between zero and basePrice: with
                    // basePrice 10.00, an entry of 3 gives 7.00, 12 gives 0, and -5 gives 10.00.
                    BigDecimal difference = basePrice.subtract(entered);
                    BigDecimal zero = BigDecimal.ZERO;
                    if (difference.compareTo(zero) < 0) {
                        difference = zero;
                    } else if (difference.compareTo(basePrice) > 0) {
                        difference = basePrice;
                    }
                    PendingValueUpdate.post(new PendingValueUpdate(this.dialog, difference, (byte) 0));
                    CartEditAddProductDetailsDialogBase.recalculateDiscounts(this.dialog);
                    CartEditAddProductDetailsDialogBase.applyInputFilters(this.dialog, this.binding, ViewElementSets.of(ViewElements.LinePrice));
                }
                return Unit.INSTANCE;
            }
            default: {
                CartEditAddProductDetailsDialogViewModel viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (!viewModel.hasCatalogPrice) {
                    return Unit.INSTANCE;
                }
                BigDecimal price = (BigDecimal) viewModel.price.getValue();
                String text = String.valueOf(this.binding.commentEdit.getText());
                BigDecimal entered = NumberParser.parseDecimalOrNull(text);
                viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BigDecimal totalPrice = (BigDecimal) viewModel.totalPrice.getValue();
                viewModel = this.dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BigDecimal taxValue = viewModel.taxValue;
                // Compares the entry with taxValue; unparseable text leaves entered null and skips
                // the update.
                if (price != null && entered != null && totalPrice != null && entered.compareTo(taxValue) != 0) {
                    // The absolute gap from totalPrice replaces it only when the gap is not
                    // larger, so the multiplier never exceeds totalPrice. With totalPrice 4 and
                    // price 2.50, an entry of 1 gives 3 × 2.50 = 7.50. An entry of 10 gives a gap
                    // of 6, keeps 4, and posts 10.00.
                    BigDecimal difference = totalPrice.subtract(entered);
                    BigDecimal abs = difference.abs();
                    BigDecimal zero = BigDecimal.ZERO;
                    if (abs.compareTo(zero) < 0) {
                        totalPrice = zero;
                    } else if (abs.compareTo(totalPrice) <= 0) {
                        totalPrice = abs;
                    }
                    BigDecimal scaled = totalPrice.multiply(price).setScale(2, RoundingMode.HALF_UP);
                    PendingValueUpdate.post(new PendingValueUpdate(this.dialog, scaled, (byte) 0));
                    CartEditAddProductDetailsDialogBase.recalculateDiscounts(this.dialog);
                    CartEditAddProductDetailsDialogBase.applyInputFilters(this.dialog, this.binding, ViewElementSets.of(ViewElements.UnitPrice));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The Kotlin standard library's String.toBigDecimalOrNull, under the name these field handlers call it by
     * (unnamed/NumberParser.java is the library's decompiled copy and stays out of the build).
     */
    private static final class NumberParser {
        /**
         * Returns null instead of throwing for text that is not a valid decimal; each caller
         * decides whether null means zero or no update.
         */
        static BigDecimal parseDecimalOrNull(String text) {
            return kotlin.text.StringsKt.toBigDecimalOrNull(text);
        }
    }
}
