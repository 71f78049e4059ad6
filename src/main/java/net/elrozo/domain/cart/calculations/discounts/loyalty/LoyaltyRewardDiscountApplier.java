/*
 * Places a cart's loyaltyRewards onto its line items as LoyaltyLineDiscount entries and returns an
 * updated copy of the cart. The reward list is emptied when no line passes isLoyaltyEligible, and
 * every line's loyaltyDiscounts list is then reset to empty. For TaxApplication.PreTax with
 * rewards present, the rewards are applied one after another to a running line list. A non-zero
 * reward is split across lines by AmountDistributor, while a zero reward is recorded on a single
 * line. The reward list itself is carried over unchanged, and applyPostTaxReward returns its cart
 * as given.
 */
package net.elrozo.domain.cart.calculations.discounts.loyalty;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import net.elrozo.domain.cart.models.TaxApplication;

import unnamed.AmountDistributor;
import unnamed.BigDecimalConverter;
import unnamed.Cart;
import unnamed.CollectionUtils;
import unnamed.DollarValue;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemCopier;
import unnamed.LoyaltyLineDiscount;
import unnamed.LoyaltyReward;
import unnamed.LoyaltyRewardStrategy;
import unnamed.RecordBase;
import unnamed.Unreachable;

public final class LoyaltyRewardDiscountApplier implements LoyaltyRewardStrategy {
    /**
     * Only the lines change here; reward entries are never rewritten with the amount actually
     * placed, so the result keeps the reward list exactly as set in shallowCart.
     */
    @Override
    public final Cart applyLoyaltyReward(final Cart cart, final TaxApplication taxApplication) {
        final List lineItems = cart.lineItems;
        List loyaltyRewards = cart.loyaltyRewards;
        // Rewards are dropped when no line can receive them.
        boolean hasEligibleLine = false;
        // One eligible line keeps every reward, so the search ends at the first match.
        for (final RecordBase line : (List<RecordBase>) lineItems) {
            if (BigDecimalConverter.isLoyaltyEligible(line)) {
                hasEligibleLine = true;
                break;
            }
        }
        if (!hasEligibleLine) {
            loyaltyRewards = EmptyList.INSTANCE;
        }
        final Cart shallowCart = Cart.copy(cart, null, false, null, null, null, null, null, null, null, null, null, null,
                null, loyaltyRewards, null, null, null, null, null, null, null, null, null, null, 67076095);
        final List shallowLines = shallowCart.lineItems;
        // New entries are appended to each line's existing loyaltyDiscounts, so emptying them
        // first keeps a repeated run from adding a second copy of every entry.
        final ArrayList<RecordBase> clearedLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shallowLines, 10));
        for (final RecordBase it : (List<RecordBase>) shallowLines) {
            clearedLines.add(BigDecimalConverter.copyItem(it, null, null, null, null,
                    ItemCopier.copy(it.getConfig(), null, null, EmptyList.INSTANCE, null, null, null, 119), 31));
        }
        final Cart clearedCart = Cart.copy(shallowCart, null, false, null, null, clearedLines, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108799);
        switch (taxApplication) {
            case PreTax: {
                // The check reads shallowCart, so a cart whose rewards were dropped for lack of an
                // eligible line skips to the cleared result.
                if (shallowCart.loyaltyRewards.isEmpty()) {
                    break;
                }
                final List rewards = clearedCart.loyaltyRewards;
                // updatedLines is carried from one reward to the next, so each reward is placed on
                // the lines as the previous rewards left them.
                List updatedLines = clearedCart.lineItems;
                for (final LoyaltyReward reward : (List<LoyaltyReward>) rewards) {
                    final DollarValue rewardAmount = reward.amount;
                    // reward.id is stored in each LoyaltyLineDiscount next to the amount.
                    final int rewardPoints = reward.id;
                    List linesAfterReward;
                    if (rewardAmount.equals(DollarValue.ZERO)) {
                        // A zero reward is recorded on the first eligible line only.
                        RecordBase eligibleLine = null;
                        for (final RecordBase line : (List<RecordBase>) updatedLines) {
                            if (BigDecimalConverter.isLoyaltyEligible(line)) {
                                eligibleLine = line;
                                break;
                            }
                        }
                        final RecordBase rewardedLine;
                        if (eligibleLine != null) {
                            rewardedLine = BigDecimalConverter.copyItem(eligibleLine, null, null, null, null,
                                    ItemCopier.copy(eligibleLine.getConfig(), null, null,
                                    (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(eligibleLine.getConfig().loyaltyDiscounts,
                                    new LoyaltyLineDiscount(rewardPoints, rewardAmount)), null, null, null, 119), 31);
                        } else {
                            rewardedLine = null;
                        }
                        // With no eligible line the reward is skipped and updatedLines stays as it
                        // was.
                        if (rewardedLine == null) {
                            continue;
                        }
                        linesAfterReward = EmptyList.INSTANCE;
                        // Lines are matched with equals, so any other line equal to the chosen one
                        // is replaced as well; the list keeps its order and size.
                        for (RecordBase line : (List<RecordBase>) updatedLines) {
                            if (Intrinsics.areEqual(line, eligibleLine)) {
                                line = rewardedLine;
                            }
                            linesAfterReward = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(linesAfterReward, line);
                        }
                        if (linesAfterReward == null) {
                            continue;
                        }
                    } else {
                        // Shares are paired with lines by index. For example, a reward of 5.00
                        // split as 3.00 and 2.00 adds an entry with the same id to each of two
                        // lines, while lines with a zero or null share are added back unchanged.
                        final ArrayList zip = (java.util.ArrayList) kotlin.collections.CollectionsKt.zip(updatedLines,
                                AmountDistributor.distribute(rewardAmount, updatedLines,
                                LoyaltyLineBalanceAvailable.INSTANCE,
                                LoyaltyCanApplyToLine.INSTANCE));
                        final ArrayList<RecordBase> discountedLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(zip, 10));
                        linesAfterReward = discountedLines;
                        for (final Pair pair : (ArrayList<Pair>) zip) {
                            RecordBase record = (RecordBase) pair.component1();
                            final DollarValue discount = (DollarValue) pair.component2();
                            if (!Intrinsics.areEqual(discount, DollarValue.ZERO) && discount != null) {
                                record = BigDecimalConverter.copyItem(record, null, null, null, null,
                                        ItemCopier.copy(record.getConfig(), null, null,
                                        (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(record.getConfig().loyaltyDiscounts,
                                        new LoyaltyLineDiscount(rewardPoints, discount)), null, null, null, 119), 31);
                            }
                            discountedLines.add(record);
                        }
                    }
                    updatedLines = linesAfterReward;
                }
                // The result starts from shallowCart, so it keeps the reward list set there and
                // takes the lines left by the last reward.
                return Cart.copy(shallowCart, null, false, null, null, updatedLines, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, 67108799);
            }
            case PostTax:
                break;
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
        // PostTax, or a cart without rewards, returns with line entries reset and the reward list
        // as set in shallowCart.
        return clearedCart;
    }

    /**
     * After taxes a PostTax reward stays on the cart's reward list and comes off the total (see the
     * PostTax case above): no line takes a share of it, so the cart is handed on as it is.
     */
    @Override
    public final Cart applyPostTaxReward(final Cart cart, final TaxApplication taxApplication) {
        return cart;
    }
}
