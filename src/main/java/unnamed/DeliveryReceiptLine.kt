package unnamed

import java.math.BigDecimal

/**
 * One line item of a delivery receipt, as the receipt mappers build it from an order's or a
 * completed invoice's line: the product and its SKU, the quantity and unit price (numbers and
 * printed texts), the line total, the discounts and tax exemption of the line, and its package
 * and batch. The net weight is read only when the line is printed.
 */
data class DeliveryReceiptLine(
    val netWeightProvider: () -> String?,
    val productName: String,
    val sku: String,
    val quantity: BigDecimal,
    val unitQuantity: BigDecimal,
    val quantityText: String,
    val unitPriceText: String,
    val isOnSale: Boolean,
    val total: DollarValue,
    val manualDiscountText: String?,
    val invoiceDiscount: DollarValue,
    val originalTotalText: String?,
    val promotionDiscountText: String?,
    val taxExemption: DollarValue,
    val packageNumber: String?,
    val batchNumber: String?,
)
