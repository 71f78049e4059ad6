/*
 * Static helpers that derive values from a SaleInvoice: a display reference, discount lists taken
 * from its discount holder, and the subtotal, tax total and grand total. The money figures form a
 * chain: getChangeDue calls getRemainingBalance, which calls getTotal, which combines getSubTotal,
 * getTaxTotal and getPostTaxDiscountTotal. Payment totals and change come from
 * SaleInvoicePaymentsHelper. Every call recomputes its result from the invoice's current state,
 * and nothing is cached.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.constants.enums.FulfillmentMethod;
import com.dorlelia.pos.models.sales.discounts.DiscountLineItem;
import com.dorlelia.pos.models.sales.saleInvoicehelpers.SaleInvoicePaymentsHelper;
import com.dorlelia.pos.models.sales.saleInvoicehelpers.taxes.SaleInvoiceTaxesHelper;
import com.dorlelia.pos.models.taxes.ITaxData;
import com.dorlelia.pos.models.taxes.InvoiceTax;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.CollectionUtils;
import kotlin.collections.CollectionsKt;
import unnamed.UuidConstants;
import unnamed.StringUtils;
import unnamed.Unreachable;

public final class SaleInvoiceKt {
    public static final String getOrderReference(SaleInvoice orderReference) {
        // The customer's full name is preferred; the order reference is used when there is no
        // customer or the name is blank.
        String fullName = orderReference.getCustomer() != null ? orderReference.getCustomer().getName().getFullName() : "";
        return StringUtils.isBlank(fullName) ? orderReference.getOrderReference() : fullName;
    }

    public static final List<DiscountLineItem> getPreTaxDiscountLineItems(SaleInvoice preTaxDiscountLineItems) {
        DiscountLineItemHolder discountLineItemHolder = preTaxDiscountLineItems.getDiscountLineItemHolder();
        return DiscountLineItemHolderKt.getPreTaxDiscountLineItems(discountLineItemHolder);
    }

    public static final List<DiscountLineItem> getPostTaxDiscountLineItems(SaleInvoice postTaxDiscountLineItems) {
        DiscountLineItemHolder discountLineItemHolder = postTaxDiscountLineItems.getDiscountLineItemHolder();
        return DiscountLineItemHolderKt.getPostTaxDiscountLineItems(discountLineItemHolder);
    }

    public static final List<DiscountLineItem> getLoyaltyDiscountLineItems(SaleInvoice loyaltyDiscountLineItems) {
        DiscountLineItemHolder discountLineItemHolder = loyaltyDiscountLineItems.getDiscountLineItemHolder();
        return DiscountLineItemHolderKt.getLoyaltyDiscountLineItems(discountLineItemHolder);
    }

    public static final BigDecimal getPostTaxDiscountTotal(SaleInvoice postTaxDiscountTotal) {
        DiscountLineItemHolder discountLineItemHolder = postTaxDiscountTotal.getDiscountLineItemHolder();
        return DiscountLineItemHolderKt.getPostTaxDiscountAmount(discountLineItemHolder);
    }

    public static final boolean isDeliveryInvoice(SaleInvoice isDeliveryInvoice) {
        return isDeliveryInvoice.getDeliveryInformation() != null && isDeliveryInvoice.getFulfillmentMethod() == FulfillmentMethod.Delivery;
    }

    public static final BigDecimal getSubTotal(SaleInvoice subTotal) {
        BigDecimal total = BigDecimal.ZERO;
        // The loop runs over a copy of the line list, so changes made to the holder during the
        // loop do not affect it.
        Iterator it = new ArrayList<>(SaleInvoiceLineItemsHolderExtensionsKt.getLines(subTotal.getLineItemsHolder())).iterator();
        while (it.hasNext()) {
            ISaleInvoiceLineItem lineItem = (ISaleInvoiceLineItem) it.next();
            total = total.add(ISaleInvoiceLineItemKt.getLineTotal(lineItem));
        }
        // Line totals are summed unrounded, and only the final sum is scaled to two places with
        // the shared rounding mode.
        return total.setScale(2, UuidConstants.ROUNDING_MODE);
    }

    public static final BigDecimal getTaxTotal(SaleInvoice taxTotal) {
        // Stored per-tax totals win whenever the map exists, even if it is empty, which yields
        // zero. Their sum is not rescaled. Only a null map, or null values, falls back to the
        // helper's calculation over the sorted line items.
        Map<UUID, InvoiceTax> saleTaxTotals = taxTotal.getSaleTaxTotals();
        if (saleTaxTotals != null) {
            Collection<InvoiceTax> values = saleTaxTotals.values();
            if (values != null) {
                Iterable<InvoiceTax> iterable = values;
                ArrayList<BigDecimal> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator<InvoiceTax> it = iterable.iterator();
                while (it.hasNext()) {
                    BigDecimal totalTax = it.next().getTotalTax();
                    arrayList.add(totalTax);
                }
                BigDecimal total = BigDecimal.ZERO;
                Iterator<BigDecimal> taxIterator = arrayList.iterator();
                while (taxIterator.hasNext()) {
                    total = total.add(taxIterator.next());
                }
                return total;
            }
        }
        SaleInvoiceTaxesHelper.Companion companion = SaleInvoiceTaxesHelper.Companion;
        List<ISaleInvoiceLineItem> sortedLineItems = SaleInvoiceLineItemsHolderExtensionsKt.getSortedLineItems(taxTotal.getLineItemsHolder());
        return companion.getInstance().getTaxTotal(sortedLineItems);
    }

    public static final BigDecimal getTotal(SaleInvoice total) {
        V1PricingScheme pricingScheme = total.getPricingScheme();
        // A null scheme is treated like TaxExclusive. Under TaxInclusive, prices already contain
        // tax, so the total is subtotal plus post-tax discounts, added without rescaling.
        if (pricingScheme != null && pricingScheme != V1PricingScheme.TaxExclusive) {
            if (pricingScheme == V1PricingScheme.TaxInclusive) {
                return getSubTotal(total).add(getPostTaxDiscountTotal(total));
            }
            // Any other scheme value is meant never to occur; the null return is only reached if
            // unreachable() returns.
            Unreachable.unreachable();
            return null;
        }
        // Example for tax-exclusive pricing: subtotal 10.00 plus tax 0.85 plus a post-tax discount
        // total of -1.00 gives 9.85, which is then scaled to two places.
        BigDecimal subTotalWithTax = getSubTotal(total).add(getTaxTotal(total));
        BigDecimal unroundedTotal = subTotalWithTax.add(getPostTaxDiscountTotal(total));
        return unroundedTotal.setScale(2, UuidConstants.ROUNDING_MODE);
    }

    public static final BigDecimal getRemainingBalance(SaleInvoice remainingBalance) {
        // Adding onto a zero of scale 2 keeps at least two decimals. Example: a total of 9.85 with
        // 5 paid gives 4.85, while 10 paid gives -0.15.
        BigDecimal zero = BigDecimal.ZERO.setScale(2, UuidConstants.ROUNDING_MODE);
        BigDecimal total = getTotal(remainingBalance);
        SaleInvoicePaymentsHelper.Companion companion = SaleInvoicePaymentsHelper.Companion;
        LinkedHashMap<String, Payment> payments = remainingBalance.getPayments();
        return zero.add(total.subtract(companion.getInstance().getPaymentTotal(payments)));
    }

    public static final BigDecimal getChangeDue(SaleInvoice changeDue) {
        SaleInvoicePaymentsHelper.Companion companion = SaleInvoicePaymentsHelper.Companion;
        BigDecimal remainingBalance = getRemainingBalance(changeDue);
        return companion.getInstance().getChangeDue(remainingBalance);
    }

    public static final List<Payment> getPayments(SaleInvoice payments) {
        SaleInvoicePaymentsHelper.Companion companion = SaleInvoicePaymentsHelper.Companion;
        LinkedHashMap<String, Payment> invoicePayments = payments.getPayments();
        return companion.getInstance().getPayments(invoicePayments);
    }

    public static final boolean isTaxExempted(SaleInvoice isTaxExempted, ITaxData tax) {
        // Exemption is a key lookup of the tax's id in the invoice's exempt-tax map.
        return isTaxExempted.getExemptTaxes().containsKey(tax.getTaxId());
    }

    public static final String getHashCode(SaleInvoice hashCode) {
        // The invoice's toString is used as this hash string.
        return hashCode.toString();
    }
}
