package com.dorlelia.pos.utilities.receiptsV2

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid
import net.elrozo.domain.cart.models.TaxApplication
import net.elrozo.refunds.asRefundAmount
import com.dorlelia.pos.models.taxes.InvoiceTax
import unnamed.BasePricePercentageTax
import unnamed.Cart
import unnamed.CompletedInvoice
import unnamed.CompoundSaleTax
import unnamed.FlatRateTax
import unnamed.FlatSaleTax
import unnamed.PercentSaleTax
import unnamed.PercentTaxRate
import unnamed.TaxRate
import unnamed.CartTaxKt
import unnamed.CatalogItemDetail
import unnamed.DollarValue
import unnamed.InvoiceLineItem
import unnamed.LineTax
import unnamed.PriceInfo
import unnamed.ProductInfo
import unnamed.ProductUuidKey
import unnamed.ReceiptTax
import unnamed.RecordBase
import unnamed.RefundCalculation
import unnamed.Settings
import unnamed.SingletonBase
import unnamed.TaxDetail
import unnamed.findStatusTag
import unnamed.toJavaBigDecimal
import unnamed.cartDiscountTotal
import unnamed.rewardRedemptions
import unnamed.rewardTable
import unnamed.deliveryInfo

/*
 * The cart model under the names the receipt generator reads it by (LocalReceiptGeneratorV2's
 * Invoice paths).
 */

/** The cart's attributes: its metadata entries (Created, Completed, OrderDetails, ...). */
internal val Cart.attributes: List<Any?> get() = metaData

/**
 * The cart's receipt number: its status tag's name once it is closed, completed or sent, else the
 * order's receipt number, else empty (as the delivery receipt takes it).
 */
internal val Cart.receiptNumber: String
    get() = cartStatus.findStatusTag()?.name ?: CartTaxKt.findInvoiceInfo(metaData)?.receiptNumber ?: ""

/** A dollar amount's number. */
internal val DollarValue.amount: BigDecimal get() = value

/** The line's price as the receipts and e-mails show it (its PriceInfo: amount, tax inclusion, sale or regular). */
internal val RecordBase.price: PriceInfo get() = state

/** A line's product: its catalog id (the key of the cart's catalog item details). */
internal val RecordBase.id: Uuid get() = uuid

/** The cart's products by catalog id: its catalog item details (name, SKU, unit, net weight). */
internal val Cart.productMeta: Map<ProductUuidKey, CatalogItemDetail>
    get() = catalogItemDetails.values.filterIsInstance<CatalogItemDetail>().associateBy { ProductUuidKey(it.catalogId) }

/**
 * A receipt product from a completed invoice's line: the line's unit id (0 when the line has
 * none), SKU and catalog id, with the name and net weight the receipt shows; the line carries no
 * net weight unit.
 */
@Suppress("UNUSED_PARAMETER")
internal fun productInfoOf(
    line: InvoiceLineItem,
    unitOfMeasure: String,
    name: String,
    category: String,
    netWeight: java.math.BigDecimal?,
): ProductInfo = ProductInfo(line.unitId?.value ?: 0, line.sku, name, line.catalogId, netWeight, null)

/** A receipt product from the cart's catalog item detail: its unit id, SKU (empty when none), name, catalog id and net weight with its unit. */
internal fun productInfoOf(detail: CatalogItemDetail): ProductInfo =
    ProductInfo(
        detail.unitId.value,
        detail.sku ?: "",
        detail.catalogName,
        detail.catalogId,
        detail.netWeightAmount?.toJavaBigDecimal(),
        detail.netWeightUnit,
    )

/**
 * A refund's taxes as its e-mail lists them (SaleReceiptDetails.taxes): each tax's rate, name and
 * the amount refunded, signed as the refund's other amounts (asRefundAmount).
 */
internal fun RefundCalculation.receiptTaxes(): ArrayList<ReceiptTax> =
    ArrayList(taxes.map { ReceiptTax(it.rate, it.name, it.amount.asRefundAmount().value.toJavaBigDecimal()) })

/**
 * A completed sale's taxes as its e-mail lists them (SaleReceiptDetails.taxes): each tax with its
 * rate (its rate kind: a percentage, a compound percentage, printed alike, or a flat
 * amount), its name and its total. A tax that carries no rate kind has no rate to print and is left
 * out.
 */
internal fun CompletedInvoice.receiptTaxes(): ArrayList<ReceiptTax> =
    ArrayList(
        taxes.filterIsInstance<InvoiceTax>().mapNotNull { tax ->
            val rate: TaxRate =
                when (tax) {
                    is PercentSaleTax -> PercentTaxRate(tax.value)
                    is CompoundSaleTax -> BasePricePercentageTax(tax.value)
                    is FlatSaleTax -> FlatRateTax(DollarValue(tax.value))
                    else -> return@mapNotNull null
                }
            ReceiptTax(rate, tax.displayString, tax.totalTax)
        },
    )

/** The cart's pricing settings: how its totals are shown and how its loyalty discounts apply. */
internal val Cart.pricing: Settings get() = settings

/** How the cart's totals are shown (SingletonBase.First: tax excluded, Second: tax included). */
internal val Settings.mode: SingletonBase get() = pricingScheme

/** Whether the cart's loyalty discounts apply before or after tax (the cart-wide loyalty setting). */
internal val Settings.taxApplication: TaxApplication get() = loyaltyTaxApplication

/**
 * The cart's taxes as its e-mail lists them (SaleReceiptDetails.taxes), in the order they are
 * applied: each tax of the cart's tax details with its rate, its name and what its lines were
 * charged (the lines' non-exempt taxes of that id).
 */
internal fun Cart.receiptTaxes(): ArrayList<ReceiptTax> =
    ArrayList(
        taxDetails.values.filterIsInstance<TaxDetail>().sortedBy { it.layer }.map { tax ->
            val charged = lineItems.fold(BigDecimal.ZERO) { sum, line ->
                line.entries.orEmpty().filterIsInstance<LineTax>().filter { it.id == tax.uuid && !it.exempt }
                    .fold(sum) { lineSum, lineTax -> lineSum.add(lineTax.amount.value) }
            }
            ReceiptTax(tax.rate, tax.name, charged.toJavaBigDecimal())
        },
    )

/** A discount the receipt lists under the totals: its amount and name. */
internal class ReceiptCartDiscount(val amount: DollarValue, val name: String)

/** The amount with its sign turned. */
internal fun DollarValue.negated(): DollarValue = negate()

/**
 * The invoice discount (the cart's cartDiscount), as the amount it came to on the lines; none when
 * the cart has no invoice discount.
 */
internal val Cart.discounts: List<ReceiptCartDiscount>
    get() = if (cartDiscount == null) emptyList() else listOf(
        ReceiptCartDiscount(
            cartDiscountTotal(),
            com.dorlelia.pos.POSApplication.getInstance().getString(com.dorlelia.pos.R.string.all_invoice_discount_amount),
        )
    )

/** The AlpineIQ discounts on the cart (its coupons). */
internal val Cart.coupons: List<ReceiptCartDiscount>
    get() = alpineIqDiscounts.filterIsInstance<unnamed.AlpineIqDiscount>().map { ReceiptCartDiscount(it.amount, it.name) }

/** The Springbig rewards and offers on the cart when they apply after tax (none otherwise). */
internal val Cart.postTaxDiscounts: List<ReceiptCartDiscount>
    get() = if (settings.springBigLoyaltyTaxApplication != TaxApplication.PostTax) emptyList() else
        springbigLoyaltyRewardsAndOffers.filterIsInstance<unnamed.SpringbigOffer>().map { ReceiptCartDiscount(it.getValue(), it.offerName) }

/** The cart's location, as the receipt looks it up. */
internal val Cart.locations: unnamed.CartLocations get() = unnamed.CartLocations(locationId)

/** The cart (v1) promotions applied, by promotion id key (ReceiptFormatter's cart promotions). */
internal val Cart.appliedPromotions: Map<Any?, Any?> get() = promotionDetails

/** The cart's V2 promotions, by promotion id (ReceiptFormatter's item promotions). */
internal val Cart.promotionCatalog: Map<Any?, Any?> get() = v2PromotionDetails

/** The cart's loyalty: each applied reward's redemption by the lines. */
internal class ReceiptCartLoyalty(val redemptions: List<unnamed.ReceiptRedemption>)

internal val Cart.loyalty: ReceiptCartLoyalty get() = ReceiptCartLoyalty(rewardRedemptions())

/** The applied rewards by key (name, value, points cost). */
internal val Cart.rewards: Map<unnamed.RewardKey, unnamed.ReceiptReward> get() = rewardTable()

/**
 * The name the order goes to: the recipient of its delivery (the fulfilment's order reference), else
 * of the order as placed; an address holds no recipient.
 */
internal fun List<Any?>.recipientName(): String? =
    deliveryInfo()?.orderReference ?: (CartTaxKt.findInvoiceInfo(this)?.placeholder as? unnamed.AddressedParty)?.orderReference

/**
 * How the completed invoice was fulfilled (its fulfilmentType): a delivery receipt names the
 * customer (DeliveryOrigin). CompletedInvoice holds it as a two-case SealedChoice, so no case is a
 * delivery until the invoice holds the FulfillmentType kinds.
 */
val CompletedInvoice.origin: Any?
    get() = fulfillmentType
