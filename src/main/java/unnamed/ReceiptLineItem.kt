package unnamed

import java.math.BigDecimal
import java.util.UUID

/**
 * One line of a printed sale receipt as SaleReceiptPrinter lays it out (the receipt generator
 * builds them): the product (its name, SKU and weight come from the receipt's products by id),
 * whether it sold at a sale price, its total and the total before discounts, the batch and
 * package it came from, the two amounts the "qty @ price" text is shown by (the generator passes
 * the line's quantity and its net weight, null for a line without one; the text shows when they
 * differ), the manual, promotion and invoice-level discount texts
 * (null or empty when there is none) and the line's tax exemption amount.
 */
data class ReceiptLineItem(
    @JvmField val productId: UUID,
    @JvmField val saleInfo: DisplayPrice,
    @JvmField val totalText: String,
    @JvmField val batchNumber: String?,
    @JvmField val unitPrice: BigDecimal?,
    @JvmField val totalAmount: BigDecimal?,
    @JvmField val quantityText: String,
    @JvmField val unitPriceText: String,
    @JvmField val originalTotal: String,
    @JvmField val packageInfo: LinePackage,
    @JvmField val manualDiscountText: String?,
    @JvmField val promotionDiscountText: String?,
    @JvmField val invoiceDiscountText: String?,
    @JvmField val taxExemption: BigDecimal,
)

/**
 * A receipt line's price: the line's PriceInfo (the generator's and the e-mail's one price model;
 * the receipt's sale label shows when it is the sale price, PriceInfo.isOnSale).
 */
typealias DisplayPrice = PriceInfo

/** The package a receipt line was sold from: its package id, when the line has one. */
data class LinePackage(@JvmField val packageId: String?)
