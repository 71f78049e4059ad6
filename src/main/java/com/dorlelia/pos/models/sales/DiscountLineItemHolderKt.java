/*
 * Static helpers that read a DiscountLineItemHolder and pick out its discount line items by tax
 * application, by specification or by type. The pre-tax and post-tax getters filter through
 * getDiscountLineItems, and getPostTaxDiscountAmount sums over the post-tax result. Each filter
 * returns a new list in the holder's order, so changing that list leaves the holder untouched,
 * while the items in it are the same objects.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.sales.discounts.DiscountLineItem;
import com.dorlelia.pos.models.sales.discounts.DiscountType;
import com.dorlelia.pos.models.sales.discounts.Specification;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.elrozo.domain.cart.models.TaxApplication;

import unnamed.UuidConstants;

public final class DiscountLineItemHolderKt {

    /**
     * Sums only dollar-type post-tax discounts and passes over percentage-type ones, so a 5.00
     * dollar and a 10 percent post-tax discount together yield 5.00; with no post-tax items the
     * result is zero.
     */
    public static final BigDecimal getPostTaxDiscountAmount(DiscountLineItemHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        BigDecimal totalDiscountAmount = BigDecimal.ZERO;
        for (DiscountLineItem discountLineItem : getPostTaxDiscountLineItems(holder)) {
            Discount discount = discountLineItem.getDiscount();
            if (DiscountType.Dollar == discount.getType()) {
                totalDiscountAmount = totalDiscountAmount.add(discount.getValue());
            } else if (DiscountType.Percentage == discount.getType()) {
                // Percentage discounts add nothing to the post-tax amount
            }
        }
        // Fixes the total at two decimal places with the shared rounding mode, so a sum of 3.5
        // comes back as 3.50 and an empty sum as 0.00.
        totalDiscountAmount = totalDiscountAmount.setScale(2, UuidConstants.ROUNDING_MODE);
        return totalDiscountAmount;
    }

    /**
     * Keeps the items whose discount has exactly the given tax application, in the holder's order.
     */
    public static final List<DiscountLineItem> getDiscountLineItems(DiscountLineItemHolder holder, TaxApplication taxApplication) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(taxApplication, "taxApplication");
        ArrayList<DiscountLineItem> result = new ArrayList<DiscountLineItem>();
        for (DiscountLineItem discountLineItem : holder.getDiscountLineItems()) {
            // Compared by identity; since taxApplication is checked non-null, a discount with a
            // null tax application never matches.
            if (taxApplication == discountLineItem.getDiscount().getTaxApplication()) {
                result.add(discountLineItem);
            }
        }
        return result;
    }

    public static final List<DiscountLineItem> getLoyaltyDiscountLineItems(DiscountLineItemHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        ArrayList<DiscountLineItem> result = new ArrayList<DiscountLineItem>();
        for (DiscountLineItem discountLineItem : holder.getDiscountLineItems()) {
            Discount discount = discountLineItem.getDiscount();
            if (Specification.Loyalty == discount.getSpecification()) {
                result.add(discountLineItem);
            }
        }
        return result;
    }

    /**
     * Returns the first manual discount item in list order, or null when there is none; later
     * manual items are ignored.
     */
    public static final DiscountLineItem getManualDiscountLineItem(DiscountLineItemHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        DiscountLineItem discountLineItem = null;
        for (DiscountLineItem candidate : holder.getDiscountLineItems()) {
            if (candidate.getDiscount().getSpecification() == Specification.Manual) {
                discountLineItem = candidate;
                break;
            }
        }
        return discountLineItem;
    }

    /**
     * Fixes the tax application to PostTax; getPostTaxDiscountAmount sums over this result.
     */
    public static final List<DiscountLineItem> getPostTaxDiscountLineItems(DiscountLineItemHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return getDiscountLineItems(holder, TaxApplication.PostTax);
    }

    public static final List<DiscountLineItem> getPreTaxDiscountLineItems(DiscountLineItemHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return getDiscountLineItems(holder, TaxApplication.PreTax);
    }
}
