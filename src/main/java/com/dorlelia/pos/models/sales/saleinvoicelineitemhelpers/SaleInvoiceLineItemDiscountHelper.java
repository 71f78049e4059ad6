/*
 * Helper methods for a sale line item's discounts, all working on maps from each Discount to its
 * amount. They sum amounts by discount level, pick out the manual or promotion discount, and split
 * an invoice-level amount across units. Most methods that read an amount map hold that map's
 * monitor while reading. One shared instance is created lazily by getInstance.
 */
package com.dorlelia.pos.models.sales.saleinvoicelineitemhelpers;

import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.sales.discounts.DiscountLevel;
import com.dorlelia.pos.models.sales.discounts.Specification;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.BigDecimals;
import unnamed.UuidConstants;

public class SaleInvoiceLineItemDiscountHelper {

    /**
     * Holds the single instance once getInstance has run for the first time.
     */
    private static SaleInvoiceLineItemDiscountHelper instance = null;

    public static SaleInvoiceLineItemDiscountHelper getInstance() {
        // Reads the static field into a local once, so the same reference is both checked and
        // returned.
        SaleInvoiceLineItemDiscountHelper localInstance = instance;
        if (localInstance == null) {
            localInstance = new SaleInvoiceLineItemDiscountHelper();
            instance = localInstance;
        }
        return localInstance;
    }


    /***
     * Takes level and given discount list and return total of
     * amount matching the discount level
     */
    public BigDecimal getDiscountAmount(DiscountLevel discountLevel, HashMap<Discount, BigDecimal> discounts) {
        // Adds the value of every entry whose key's level is the same enum constant as
        // discountLevel. Levels are compared by identity. An empty map gives 0.00.
        BigDecimal discountAmount = BigDecimal.ZERO;
        // The lock only blocks other code that also synchronizes on this same map object.
        synchronized(discounts) {
            for (Map.Entry<Discount, BigDecimal> entry : discounts.entrySet()) {
                if (discountLevel == entry.getKey().getLevel()) {
                    BigDecimal zeroAmount = BigDecimal.ZERO;
                    discountAmount = discountAmount.add(entry.getValue());
                }
            }
        }
        // The sum is set to two decimals with the shared rounding mode. For example, 1.50 plus
        // 2.250 gives 3.750, returned as 3.75.
        return discountAmount.setScale(2, UuidConstants.ROUNDING_MODE);
    }

    /**
     * Builds a map from each discount in discountItems' values to its amount in discounts. A
     * discount with no amount gets a null value. Equal discounts become one entry. Only discounts
     * is locked; discountItems is iterated outside any lock this method takes.
     */
    public HashMap<Discount, BigDecimal> getLineLevelDiscountsWithAmount(LinkedHashMap<Discount, BigDecimal> discounts, LinkedHashMap<UUID, Discount> discountItems) {
        HashMap<Discount, BigDecimal> lineLevelDiscounts = new HashMap<>();
        synchronized (discounts) {
            for (Discount discount : discountItems.values()) {
                lineLevelDiscounts.put(discount, discounts.get(discount));
            }
        }
        return lineLevelDiscounts;
    }

    /***
     * Takes item level discounts and returns only manually applied discount
     */
    public Discount getManualLineLevelDiscount(Collection<Discount> lineItemDiscounts) {
        // Returns the first discount in iteration order whose specification is Manual. Returns
        // null when none matches or the collection is empty.
        Discount discount = null;

        for (Discount d : lineItemDiscounts) {
            if (d.getSpecification() == Specification.Manual) {
                discount = d;
                break;
            }
        }

        return discount;
    }

    /***
     * takes item level discounts and returns only promotion discount
     */
    public Discount getPromotionLineLevelDiscount(Collection<Discount> lineItemDiscounts) {
        // Same as the manual lookup, but matches Specification.Promotion.
        Discount discount = null;

        for (Discount d : lineItemDiscounts) {
            if (d.getSpecification() == Specification.Promotion) {
                discount = d;
                break;
            }
        }

        return discount;
    }

    /**
     * Gives the per-unit share of an invoice-level amount, rounded to two decimals.
     */
    public BigDecimal getSingleQuantityProportionOfInvoiceLevelDiscount(BigDecimal quantity, BigDecimal invoiceLevelDiscountAmount) {
        // A zero quantity returns an unscaled ZERO instead of dividing by zero.
        if (BigDecimals.isZero(quantity)) {
            return BigDecimal.ZERO;
        }

        // Divides by the absolute quantity, so a negative quantity keeps the amount's sign. For
        // example, 10.00 over -4 gives 2.50.
        return invoiceLevelDiscountAmount.divide(quantity.abs(), 2, UuidConstants.ROUNDING_MODE);
    }

    /***
     * Takes given discount and discounts and returns discount amount
     * returns ZERO if indicated discount is not found
     */
    public BigDecimal getDiscountAmount(Discount discount, HashMap<Discount, BigDecimal> discounts) {
        // An absent key gives an unscaled ZERO. A key present with a null value returns null,
        // because containsKey is true and get then yields null.
        BigDecimal discountAmount = BigDecimal.ZERO;
        synchronized (discounts) {
            if (discounts.containsKey(discount))
                discountAmount = discounts.get(discount);
        }

        return discountAmount;
    }
}
