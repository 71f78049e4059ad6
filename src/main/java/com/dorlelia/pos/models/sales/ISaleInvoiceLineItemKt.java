/*
 * Derives a sale line item's money figures and identity keys: discount amounts, unit and line
 * prices, hash keys, quantity scaling and tax totals. Each method is a static helper that takes
 * the line item as its first argument. When the item carries line level data, most values are read
 * from it and negated; otherwise they are computed through the shared discount and pricing helper
 * singletons, fed from the item's dollar amounts map and line level discount map. Unit price,
 * price and line total call one another, so a change to one can shift the others.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.pricing.PriceDetails;
import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.sales.discounts.DiscountLevel;
import com.dorlelia.pos.models.sales.discounts.ReasonCode;
import com.dorlelia.pos.models.sales.discounts.Specification;
import com.dorlelia.pos.models.sales.saleinvoicelineitemhelpers.SaleInvoiceLineItemDiscountHelper;
import com.dorlelia.pos.models.sales.saleinvoicelineitemhelpers.SaleInvoiceLineItemPricingHelper;
import com.dorlelia.pos.models.taxes.ProductTaxes;

import java.math.BigDecimal;
import java.util.HashMap;

import net.elrozo.domain.cart.models.TaxApplication;

import unnamed.UuidConstants;

public final class ISaleInvoiceLineItemKt {
    /**
     * Looks up the total for a whole discount level, such as all invoice-level discounts, from the
     * item's dollar amounts map; used as the fallback when no line level data exists.
     */
    private static final BigDecimal getDiscountAmount(ISaleInvoiceLineItem $this$invoiceLevelDiscountHelper, DiscountLevel discountLevel) {
        return SaleInvoiceLineItemDiscountHelper.getInstance().getDiscountAmount(discountLevel, $this$invoiceLevelDiscountHelper.getLineItemDollarAmountsMap());
    }

    // Pre-tax manual and promotion discounts come from the line level data when it is present.
    public static final BigDecimal getDiscountAmount(ISaleInvoiceLineItem $this$getDiscountAmount, Discount discount) {
        LineLevelData lineLevelData = $this$getDiscountAmount.getLineLevelData();
        BigDecimal bigDecimal = null;
        if (lineLevelData != null) {
            // Only three pairings are read from line level data: line-item manual, line-item
            // promotion and invoice manual, each pre-tax. A null discount, a post-tax discount or
            // any other pairing leaves the value null and goes to the helper below.
            if ((discount != null ? discount.getLevel() : null) == DiscountLevel.LineItem
                    && discount.getSpecification() == Specification.Manual
                    && discount.getTaxApplication() == TaxApplication.PreTax) {
                // Line level values are negated before returning, so the result has the opposite
                // sign to the stored field.
                bigDecimal = lineLevelData.getManualLineDiscount().negate();
            } else if ((discount != null ? discount.getLevel() : null) == DiscountLevel.LineItem
                    && discount.getSpecification() == Specification.Promotion
                    && discount.getTaxApplication() == TaxApplication.PreTax) {
                bigDecimal = lineLevelData.getPromotionDiscount().negate();
            } else if ((discount != null ? discount.getLevel() : null) == DiscountLevel.Invoice
                    && discount.getSpecification() == Specification.Manual
                    && discount.getTaxApplication() == TaxApplication.PreTax) {
                bigDecimal = lineLevelData.getManualCartDiscount().negate();
            }
            if (bigDecimal != null) {
                return bigDecimal;
            }
        }
        BigDecimal bigDecimal2 = SaleInvoiceLineItemDiscountHelper.getInstance()
                .getDiscountAmount(discount, $this$getDiscountAmount.getLineItemDollarAmountsMap());
        return bigDecimal2;
    }

    /**
     * Extends the refund key with the manual line discount's reason code id, giving "key/id". With
     * no manual discount or no reason code, String.valueOf turns the null into the text "null".
     */
    public static final String getHashCode(ISaleInvoiceLineItem $this$hashCode) {
        String hashCodeForRefund = getHashCodeForRefund($this$hashCode);
        ReasonCode manualLineLevelDiscountReasonCode = getManualLineLevelDiscountReasonCode($this$hashCode);
        String stringBuilder = new StringBuilder()
                .append(hashCodeForRefund).append("/")
                .append(String.valueOf(manualLineLevelDiscountReasonCode != null ? manualLineLevelDiscountReasonCode.getId() : null)).toString();
        return stringBuilder;
    }

    /**
     * Builds a slash-separated key from catalog item id, hash price, line discount and package,
     * for example "id/9.99/-1.00/" when there is no package. Two items with the same values get
     * the same key.
     */
    public static final String getHashCodeForRefund(ISaleInvoiceLineItem $this$hashCodeForRefund) {
        String catalogItemId = $this$hashCodeForRefund.getProductDetails().getCatalogItemId().toString();
        BigDecimal priceForHashCode = getPriceForHashCode($this$hashCodeForRefund);
        // The discount is forced to two decimals because BigDecimal text includes scale: without
        // this, -1 and -1.00 would give different keys for the same amount.
        BigDecimal lineLevelDiscountAmount = getLineLevelDiscountAmount($this$hashCodeForRefund).setScale(2, UuidConstants.ROUNDING_MODE);
        // A missing package gives an empty segment, so the key still ends with a trailing slash.
        String packageText = $this$hashCodeForRefund.getPackage() != null ? $this$hashCodeForRefund.getPackage().toString() : "";
        return new StringBuilder()
                .append(catalogItemId)
                .append("/")
                .append(priceForHashCode)
                .append("/")
                .append(lineLevelDiscountAmount)
                .append("/").append(packageText).toString();
    }

    /**
     * With line level data, the invoice-level discount is the manual cart discount plus the
     * loyalty redemption total, negated; otherwise the helper sums every invoice-level discount
     * from the amounts map.
     */
    public static final BigDecimal getInvoiceLevelDiscountAmount(ISaleInvoiceLineItem $this$getInvoiceLevelDiscountAmount) {
        LineLevelData lineLevelData = $this$getInvoiceLevelDiscountAmount.getLineLevelData();
        BigDecimal bigDecimal;
        if (lineLevelData != null) {
            bigDecimal = lineLevelData.getManualCartDiscount().add(lineLevelData.getLoyaltyRedemptionDiscountTotal());
            BigDecimal negate = bigDecimal.negate();
            if (negate != null) {
                return negate;
            }
        }
        return getDiscountAmount($this$getInvoiceLevelDiscountAmount, DiscountLevel.Invoice);
    }

    /**
     * With line level data, the line-level discount is the manual line discount plus the promotion
     * discount, negated; otherwise the helper sums every line-item level discount.
     */
    public static final BigDecimal getLineLevelDiscountAmount(ISaleInvoiceLineItem $this$getLineLevelDiscountAmount) {
        LineLevelData lineLevelData = $this$getLineLevelDiscountAmount.getLineLevelData();
        BigDecimal bigDecimal;
        if (lineLevelData != null) {
            bigDecimal = lineLevelData.getManualLineDiscount().add(lineLevelData.getPromotionDiscount());
            BigDecimal negate = bigDecimal.negate();
            if (negate != null) {
                return negate;
            }
        }
        return getDiscountAmount($this$getLineLevelDiscountAmount, DiscountLevel.LineItem);
    }

    /**
     * Pairs each line-level discount in the item's discount map with its amount, both computed by
     * the discount helper.
     */
    public static final HashMap<Discount, BigDecimal> getLineLevelDiscountsWithAmount(ISaleInvoiceLineItem $this$getLineLevelDiscountsWithAmount) {
        HashMap<Discount, BigDecimal> lineLevelDiscountsWithAmount = SaleInvoiceLineItemDiscountHelper.getInstance()
                .getLineLevelDiscountsWithAmount($this$getLineLevelDiscountsWithAmount.getLineItemDollarAmountsMap(), $this$getLineLevelDiscountsWithAmount.getLineLevelDiscountMap());
        return lineLevelDiscountsWithAmount;
    }

    /**
     * Returns the total for the whole line, or null when no price can be found.
     */
    public static final BigDecimal getLineTotal(ISaleInvoiceLineItem $this$lineTotal) {
        LineLevelData lineLevelData = $this$lineTotal.getLineLevelData();
        BigDecimal scale;
        BigDecimal bigDecimal;
        if (lineLevelData != null) {
            // A sold-at price is used as the full line total as is, not multiplied by quantity.
            BigDecimal soldAtPrice = lineLevelData.getSoldAtPrice();
            if (soldAtPrice != null) {
                // A negative quantity flips the sign: sold at 10.00 with quantity -1 gives -10.00.
                // Zero and positive quantities keep the stored sign.
                if ($this$lineTotal.getQuantity().compareTo(BigDecimal.ZERO) >= 0) {
                    scale = soldAtPrice;
                } else {
                    BigDecimal multiply = soldAtPrice.negate();
                    scale = multiply;
                }
                BigDecimal bigDecimal2 = scale;
                if (bigDecimal2 != null) {
                    return bigDecimal2;
                }
            }
        }
        // Without a sold-at price, the total is price times scaled quantity, rounded to two
        // decimals: 3.335 times 2 gives 6.67 or 6.68 depending on the rounding mode.
        BigDecimal price = getPrice($this$lineTotal);
        if (price != null) {
            bigDecimal = price.multiply(getQuantityScaled($this$lineTotal));
            if (bigDecimal != null) {
                return bigDecimal.setScale(2, UuidConstants.ROUNDING_MODE);
            }
        }
        return null;
    }

    /**
     * Picks the manual discount among the item's line-level discounts; the helper decides what is
     * returned when there is none.
     */
    public static final Discount getManualLineLevelDiscount(ISaleInvoiceLineItem $this$manualLineLevelDiscount) {
        return SaleInvoiceLineItemDiscountHelper.getInstance()
                .getManualLineLevelDiscount($this$manualLineLevelDiscount.getLineLevelDiscountMap().values());
    }

    public static final BigDecimal getManualLineLevelDiscountAmount(ISaleInvoiceLineItem $this$manualLineLevelDiscountAmount) {
        return getDiscountAmount($this$manualLineLevelDiscountAmount, getManualLineLevelDiscount($this$manualLineLevelDiscountAmount));
    }

    /**
     * Returns null both when there is no manual line discount and when that discount has no reason
     * code.
     */
    public static final ReasonCode getManualLineLevelDiscountReasonCode(ISaleInvoiceLineItem $this$manualLineLevelDiscountReasonCode) {
        Discount manualLineLevelDiscount = getManualLineLevelDiscount($this$manualLineLevelDiscountReasonCode);
        if ((manualLineLevelDiscount != null ? manualLineLevelDiscount.getReasonCode() : null) == null) {
            return null;
        }
        return manualLineLevelDiscount.getReasonCode();
    }

    /**
     * Per-unit price after the invoice-level share. With line level data a zero share is passed,
     * so the helper gets only the unit price derived from that data.
     */
    public static final BigDecimal getPrice(ISaleInvoiceLineItem $this$price) {
        BigDecimal function;
        BigDecimal unitPrice = getUnitPrice($this$price);
        if ($this$price.getLineLevelData() != null) {
            function = BigDecimal.ZERO;
        } else {
            function = getSingleQuantityProportionOfInvoiceLevelDiscount($this$price);
        }
        return SaleInvoiceLineItemPricingHelper.getInstance().getPrice(unitPrice, function);
    }

    /**
     * Uses the list price override when current pricing has one, else the product's base regular
     * price, so other pricing changes do not alter the hash key.
     */
    public static final BigDecimal getPriceForHashCode(ISaleInvoiceLineItem $this$priceForHashCode) {
        PriceDetails priceDetails = $this$priceForHashCode.getCurrentPricingInformation();
        BigDecimal bigDecimal = priceDetails != null ? priceDetails.listPriceOverride : null;
        return bigDecimal != null ? bigDecimal : $this$priceForHashCode.getProductDetails().getBaseRegularPrice();
    }

    public static final Discount getPromotionLineLevelDiscount(ISaleInvoiceLineItem $this$promotionLineLevelDiscount) {
        return SaleInvoiceLineItemDiscountHelper.getInstance()
                .getPromotionLineLevelDiscount($this$promotionLineLevelDiscount.getLineLevelDiscountMap().values());
    }

    public static final BigDecimal getPromotionLineLevelDiscountAmount(ISaleInvoiceLineItem $this$promotionLineLevelDiscountAmount) {
        return getDiscountAmount($this$promotionLineLevelDiscountAmount, getPromotionLineLevelDiscount($this$promotionLineLevelDiscountAmount));
    }

    /**
     * The quantity is scaled to the product's quantity scale before the product converts it to
     * base units.
     */
    public static final BigDecimal getQuantityInBaseUnits(ISaleInvoiceLineItem $this$quantityInBaseUnits) {
        return $this$quantityInBaseUnits.getProductDetails().getQuantityInBaseUnits(getQuantityScaled($this$quantityInBaseUnits));
    }

    public static final BigDecimal getQuantityScaled(ISaleInvoiceLineItem $this$quantityScaled) {
        return setScaleForQuantity($this$quantityScaled, $this$quantityScaled.getQuantity());
    }

    /**
     * Spreads the invoice-level discount over the scaled quantity through the discount helper,
     * giving the share for one unit.
     */
    public static final BigDecimal getSingleQuantityProportionOfInvoiceLevelDiscount(ISaleInvoiceLineItem $this$singleQuantityProportionOfInvoiceLevelDiscount) {
        BigDecimal quantityScaled = getQuantityScaled($this$singleQuantityProportionOfInvoiceLevelDiscount);
        BigDecimal invoiceLevelDiscountAmount = getInvoiceLevelDiscountAmount($this$singleQuantityProportionOfInvoiceLevelDiscount);
        BigDecimal singleQuantityProportionOfInvoiceLevelDiscount = SaleInvoiceLineItemDiscountHelper.getInstance()
                .getSingleQuantityProportionOfInvoiceLevelDiscount(
                        quantityScaled,
                        invoiceLevelDiscountAmount);
        return singleQuantityProportionOfInvoiceLevelDiscount;
    }

    /**
     * Falls back to zero with scale 0 when there are no product taxes or no exemption total.
     */
    public static final BigDecimal getTaxExemptionAmount(ISaleInvoiceLineItem $this$taxExemptionAmount) {
        ProductTaxes productTaxes = $this$taxExemptionAmount.getProductTaxes();
        BigDecimal exemptionTotal = productTaxes != null ? productTaxes.getExemptionTotal() : null;
        if (exemptionTotal != null) {
            return exemptionTotal;
        }
        return BigDecimal.ZERO;
    }

    /**
     * Unlike the exemption amount, this fallback zero has two decimals, so its text is "0.00".
     */
    public static final BigDecimal getTaxTotalWithExemptions(ISaleInvoiceLineItem $this$taxTotalWithExemptions) {
        ProductTaxes productTaxes = $this$taxTotalWithExemptions.getProductTaxes();
        BigDecimal totalAfterExemptions = productTaxes != null ? productTaxes.getTotalAfterExemptions() : null;
        if (totalAfterExemptions != null) {
            return totalAfterExemptions;
        }
        return BigDecimal.ZERO.setScale(2, UuidConstants.ROUNDING_MODE);
    }

    /**
     * Uses the taxes set on the item, else the product's default taxes; the result can still be
     * null if both are absent.
     */
    public static final ProductTaxes getTaxes(ISaleInvoiceLineItem $this$taxes) {
        ProductTaxes productTaxes = $this$taxes.getProductTaxes();
        if (productTaxes == null) {
            productTaxes = $this$taxes.getProductDetails().getDefaultProductTaxes();
        }
        return productTaxes;
    }

    /**
     * With line level data, the unit price is the line total divided by the raw quantity, rounded
     * to two decimals: 20.00 over 3 gives 6.67 or 6.66 depending on the rounding mode. A zero
     * quantity makes divide throw ArithmeticException.
     */
    public static final BigDecimal getUnitPrice(ISaleInvoiceLineItem $this$unitPrice) {
        BigDecimal bigDecimal;
        if ($this$unitPrice.getLineLevelData() != null) {
            BigDecimal lineTotal = getLineTotal($this$unitPrice);
            if (lineTotal != null) {
                bigDecimal = lineTotal.divide($this$unitPrice.getQuantity(), 2, UuidConstants.ROUNDING_MODE);
            } else {
                bigDecimal = null;
            }
            if (bigDecimal != null) {
                return bigDecimal;
            }
        }
        // Otherwise the pricing helper combines the applied price with the line-level discount
        // amount.
        BigDecimal bigDecimal2 = SaleInvoiceLineItemPricingHelper.getInstance()
                .getUnitPrice(getAppliedPrice($this$unitPrice), getLineLevelDiscountAmount($this$unitPrice));
        return bigDecimal2;
    }

    public static final BigDecimal setScaleForQuantity(ISaleInvoiceLineItem $this$setScaleForQuantity, BigDecimal quantity) {
        // The scale comes from the product's quantity scale and is rounded with UuidConstants.ROUNDING_MODE.
        return quantity.setScale($this$setScaleForQuantity.getProductDetails().getQuantityScale(), UuidConstants.ROUNDING_MODE);
    }

    /**
     * The customer comes from the item's invoice, or is null when the item has no invoice; the
     * pricing helper chooses the price from current pricing and that customer.
     */
    public static final BigDecimal getAppliedPrice(ISaleInvoiceLineItem $this$getAppliedPrice) {
        Customer customer;
        SaleInvoiceLineItemPricingHelper instance = SaleInvoiceLineItemPricingHelper.getInstance();
        PriceDetails currentPricingInformation = $this$getAppliedPrice.getCurrentPricingInformation();
        SaleInvoice invoice = $this$getAppliedPrice.getInvoice();
        if (invoice != null) {
            customer = invoice.getCustomer();
        } else {
            customer = null;
        }
        return instance.getAppliedPrice(currentPricingInformation, customer);
    }
}
