/*
 * Pricing arithmetic for a line item. It resolves the customer's applied price from PriceDetails,
 * then adds a discount amount to a price, passing a null price through as null.
 */
package com.dorlelia.pos.models.sales.saleinvoicelineitemhelpers;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.pricing.PriceDetails;

import java.math.BigDecimal;

public class SaleInvoiceLineItemPricingHelper {

    private static SaleInvoiceLineItemPricingHelper instance = null;


    public static SaleInvoiceLineItemPricingHelper getInstance() {
        SaleInvoiceLineItemPricingHelper localInstance = instance;
        if (localInstance == null) {
            localInstance = new SaleInvoiceLineItemPricingHelper();
            instance = localInstance;
        }
        return localInstance;
    }

    /**
     * Returns null when there are no price details. Otherwise the customer is passed to
     * PriceDetails to choose the price.
     */
    public BigDecimal getAppliedPrice(PriceDetails priceDetails,Customer customer){
        BigDecimal appliedPrice = null;
        if(priceDetails !=null){
            appliedPrice = priceDetails.getAppliedPrice(customer);
        }
        return appliedPrice;
    }

    /**
     * Returns the applied price plus the item-level discount amount, for example 9.00 + 1.00 =
     * 10.00. A null price returns null; the discount amount must not be null.
     */
    public BigDecimal getPrice(BigDecimal appliedPrice,BigDecimal itemLevelDiscountAmount){
        if(appliedPrice == null){
            return null;
        }
        return appliedPrice.add(itemLevelDiscountAmount);
    }

    /**
     * Same pattern as getPrice, adding the invoice-level amount to the unit price.
     */
    public BigDecimal getUnitPrice(BigDecimal unitPrice,BigDecimal invoiceLevelDiscountAmount){
        if(unitPrice == null){
            return null;
        }
        return unitPrice.add(invoiceLevelDiscountAmount);
    }

}
