/*
 * Works out which loyalty rewards a sale has spent by scanning its discount line items for
 * discounts with the Loyalty specification. Points and discounts are matched against a reward list
 * by discount id, and reward objects are looked up in a map keyed by discount id. Items without
 * the Loyalty specification are ignored throughout, and empty input gives zero or an empty list.
 */
package com.dorlelia.pos.models.sales.saleInvoicehelpers;

import com.dorlelia.pos.models.sales.Reward;
import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.sales.discounts.DiscountLineItem;
import com.dorlelia.pos.models.sales.discounts.Specification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LoyaltyReward;

public final class SaleInvoiceLoyaltyHelperKt {
    
    /**
     * Sums PointsRequired once per loyalty line item, using the first reward whose DiscountId
     * matches. Unmatched items add zero, and a repeated item counts again. For example, two items
     * matching rewards of 100 and 250 points give 350.
     */
    public static final long getUsedRewardPoints(List<DiscountLineItem> lineItems, List<? extends Reward> rewards) {
        long total = 0;
        for (DiscountLineItem item : lineItems) {
            Discount discount = item.component3();
            if (!(discount.getSpecification() == Specification.Loyalty)) continue;;
            for (Reward reward : rewards) {
                if (Intrinsics.areEqual(discount.getId(), reward.DiscountId)) {
                    total += reward.PointsRequired;
                    break;
                }
            }
        }
        return total;
    }
    
    /**
     * First keeps only loyalty items, then appends the map's reward for each item's discount id,
     * skipping ids with no entry. Duplicates stay, and with no matches the shared Kotlin empty
     * list is returned.
     */
    public static final List<LoyaltyReward> getUsedLoyaltyRewards(List<DiscountLineItem> lineItems, Map<UUID, LoyaltyReward> loyaltyRewards) {
        List<DiscountLineItem> out = new ArrayList<>();
        Iterable iterable = lineItems;
        for (Object element : iterable) {
            if (((DiscountLineItem)element).component3().getSpecification() == Specification.Loyalty) {
                out.add((DiscountLineItem) element);
            }
        }
        List destination = out;
        List list = EmptyList.INSTANCE;
        Iterable loyaltyItems = destination;
        for (Object element : loyaltyItems) {
            DiscountLineItem lineItem = (DiscountLineItem)element;
            LoyaltyReward reward = loyaltyRewards.get(lineItem.getDiscount().getId());
            if (reward != null) {
                // plus builds a new list each time rather than changing the existing one.
                list = CollectionsKt.plus(list, reward);
            }
        }
        return list;
    }
    
    /**
     * Collects the discount of each loyalty line item that has a matching reward. The break keeps
     * one entry per item even when several rewards share that id.
     */
    public static final List<Discount> getUsedLoyaltyDiscounts(List<DiscountLineItem> lineItems, List<? extends Reward> rewards) {
        List<Discount> result = new ArrayList<>();
        for (DiscountLineItem item : lineItems) {
            Discount discount = item.component3();
            if (!(discount.getSpecification() == Specification.Loyalty)) continue;;
            for (Reward reward : rewards) {
                if (Intrinsics.areEqual(discount.getId(), reward.DiscountId)) {
                    result.add(discount);
                    break;
                }
            }
        }
        return result;
    }
}
