/*
 * Renders one row of a lazy list of loyalty discounts. For each index it looks the entry up in
 * items and chooses a row by runtime type. A SpringbigOffer goes to OfferRows.offerRow with the
 * enabled flag. A Reward2 goes to ComposeHelpers3.rewardRow with a remembered removal callback
 * built from onClick. Any other subtype calls Unreachable.noBranchMatched and returns null instead
 * of Unit.
 */
package com.dorlelia.pos.checkout.rhs;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import java.util.List;

import unnamed.CartSummary;
import unnamed.ComposeHelpers3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import unnamed.LoyaltyDiscountBase;
import unnamed.OfferRows;
import unnamed.Placeholders;
import unnamed.Reward2;
import unnamed.SpringbigOffer;
import kotlin.Unit;
import unnamed.Unreachable;

public final class CartItemsContent implements Function4
{
    public final unnamed.IHandleRemoveRewardFromCart onClick;
    public final List<LoyaltyDiscountBase> items;
    public final boolean enabled;

    public CartItemsContent(final List<LoyaltyDiscountBase> items, final boolean enabled, final unnamed.IHandleRemoveRewardFromCart onClick) {
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    // Renders the loyalty row for the item at the given index
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final LazyItemScope composeScope = (LazyItemScope)o;
        final int intValue = ((Number)o2).intValue();
        final Composer valueChecker = (Composer)o3;
        int i = ((Number)o4).intValue();
        // Bits 0x6 record whether the item scope changed: 4 means changed and 2 means the same.
        // They are computed here only when the caller left them unset.
        if ((i & 0x6) == 0x0) {
            i |= (((ComposerImpl)valueChecker).changed(composeScope) ? 4 : 2);
        }
        // Bits 0x30 do the same for the index, with 32 for changed and 16 for the same.
        if ((i & 0x30) == 0x0) {
            i |= (valueChecker.changed(intValue) ? 32 : 16);
        }
        final ComposerImpl composer = (ComposerImpl)valueChecker;
        // 0x92 is 0x80, 0x10 and 0x2 combined. Skipping is possible only when the scope and index
        // are both unchanged and bit 0x80 is set. For example, i = 0x94 gives 0x90 under the mask,
        // so the body runs.
        if (composer.shouldExecute((i & 0x93) != 0x92, i & 0x1)) {
            final boolean colorKey = ComposerKt.isTraceInProgress();
            // The index must lie inside items, otherwise get throws. The list size therefore has
            // to match the item count given to the lazy list.
            final LoyaltyDiscountBase loyaltyDiscountBase = this.items.get(intValue);
            composer.startReplaceGroup(-867385919);
            if (loyaltyDiscountBase instanceof SpringbigOffer) {
                composer.startReplaceGroup(1080401021);
                OfferRows.offerRow((SpringbigOffer)loyaltyDiscountBase, this.enabled, composer, 0);
                composer.endReplaceGroup();
            }
            else if (loyaltyDiscountBase instanceof Reward2) {
                composer.startReplaceGroup(1080405593);
                final Reward2 reward = (Reward2)loyaltyDiscountBase;
                final unnamed.IHandleRemoveRewardFromCart onClick = this.onClick;
                // The remove callback is rebuilt only when the onClick instance changes or on
                // first composition, which keeps the same lambda across recompositions.
                final boolean changed = composer.changedInstance(onClick);
                Object o5 = composer.rememberedValue();
                if (!changed) {
                    Composer.Companion.getClass();
                }
                if (changed || o5 == Composer.Companion.getEmpty()) {
                    o5 = new CheckoutCartContentV2ViewKt$ComposeCheckoutCartContentV2View$1$1$2$1$3$7$1$1(onClick, null);
                    composer.updateRememberedValue(o5);
                }
                ComposeHelpers3.rewardRow(reward, (Function2)o5, composer, 0);
                composer.endReplaceGroup();
            }
            else {
                // An empty group is opened and closed before noBranchMatched, and the method
                // returns null without closing the outer group.
                composer.startReplaceGroup(1080398458);
                composer.endReplaceGroup();
                Unreachable.noBranchMatched();
                return null;
            }
            composer.endReplaceGroup();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
