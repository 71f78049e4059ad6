/*
 * Defines a service invoice that collects a customer, products and payments, along with line-level
 * and invoice-level discounts. It also exposes the invoice's tax calculation, a tax override, its
 * payments and its service discount group.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.sales.discounts.LineLevelBreakdown;
import com.dorlelia.pos.models.sales.discounts.ServiceDiscountGroup;

import java.math.BigDecimal;
import java.util.List;

public interface IServiceInvoice {
    TaxCalculationResult getTaxCalculation();

    /**
     * Kept apart from the computed tax calculation, so the two can be read separately.
     */
    TaxCalculationResult getTaxesOverride();

    PointOfSaleInvoicePayments getPayments();

    ServiceDiscountGroup getServiceDiscountGroup();

    void setCustomer(PointOfSaleCustomer pointOfSaleCustomer);

    void addProduct(InvoiceItem invoiceItem);

    void addPayment(PointOfSalePayment pointOfSalePayment);

    /**
     * Records a line-level discount with its amount, name, description and per-line breakdowns.
     */
    void addLineLevelDiscount(
        Discount discount,
        BigDecimal discountAmount,
        String name,
        String description,
        List<LineLevelBreakdown> lineLevelBreakdowns);

    /**
     * Same arguments as the line-level method, for a discount that applies to the whole invoice
     * and is split into per-line breakdowns.
     */
    void addInvoiceLevelDiscount(
        Discount discount,
        BigDecimal discountAmount,
        String name,
        String description,
        List<LineLevelBreakdown> lineLevelBreakdowns);
}
