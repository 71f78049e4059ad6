package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid

/**
 * One line of an order (Order2.lines; see OrderMapper, which builds them from the service's order,
 * LegacyOrderMapper, which builds them from a cart, and the order screens, which show them). A
 * line is one of seven kinds: regular, non-stock or batch-tracked, sold by the each or by the gram,
 * or an integrated gift card (BatchTrackedGram, RegularEachItem, NonStockEachItem,
 * BatchTrackedEachItem, IntegratedGiftCardItem, RegularGramItem, NonStockGramItem). Every kind has
 * a price, a catalog item, taxes, an optional tax exemption rebate, an optional manual line discount
 * and manual cart discount share, and the promotions and loyalty redemptions on the line; each kind
 * keeps these lists in its own fields.
 */
abstract class LineItemBase(
    taxes: List<Any?>,
    promotions: List<Any?>,
    v2Promotions: List<Any?>,
    covaLoyaltyRedemptions: List<Any?>,
    alpineIqRedemptions: List<Any?>,
    springBigRedemptions: List<Any?>,
) {
    abstract fun getLinePrice(): LinePrice

    abstract fun getCatalogId(): Uuid

    abstract fun getTaxes(): List<Any?>

    abstract fun getTaxExemptionRebate(): BigDecimal?

    abstract fun getManualLineDiscount(): PercentBase?

    abstract fun getManualCartDiscount(): LineManualCartDiscount2?

    abstract fun getPromotions(): List<Any?>

    abstract fun getV2Promotions(): List<Any?>

    abstract fun getCovaLoyaltyRedemptions(): List<Any?>

    abstract fun getAlpineIqRedemptions(): List<Any?>

    abstract fun getSpringBigRedemptions(): List<Any?>
}

/** A line's price: the amount and whether it includes tax. */
data class LinePrice(@JvmField val amount: BigDecimal, @JvmField val taxInclusive: Boolean)

/** A tax on an order line: the tax, the amount and whether the line is exempt from it. */
data class TaxItem(@JvmField val taxId: Uuid, @JvmField val amount: BigDecimal, @JvmField val isExempt: Boolean)

/** A loyalty reward redeemed on an order line: the loyalty reward's id and the dollar amount. */
data class LoyaltyRedemptionItem(@JvmField val loyaltyId: Int, @JvmField val calculatedDollarAmount: BigDecimal)

/** An AlpineIQ discount redeemed on an order line: the dollar value and the redemption's id. */
data class AlpineIqRedemptionItem(@JvmField val dollarValue: BigDecimal, @JvmField val redemptionId: String) {
    /**
     * The AlpineIQ discount the redemption belongs to: OrderMapper.mapAlpineIqRedemption fills the second slot with the
     * order line's alpineIqDiscountId (the key of the order's alpineIqDiscountsById, as the order details page groups by it).
     */
    @JvmField val alpineIqId: String = redemptionId
}

/** A Springbig reward redeemed on an order line: the dollar value and the points used. */
data class SpringbigRedemptionItem(@JvmField val dollarValue: BigDecimal, @JvmField val pointsUsed: Long) {
    /**
     * The Springbig reward or offer the redemption belongs to: OrderMapper.mapSpringBigRedemption fills the second slot with
     * the order line's springBigId (the key of the order's springbigDiscountsById, as the order details page groups by it).
     */
    @JvmField val springbigId: Long = pointsUsed
}

/** A regular item sold by the each. */
data class RegularEachItem(
    @JvmField val linePrice: LinePrice,
    @JvmField val quantity: Int,
    @JvmField val catalogId: Uuid,
    @JvmField val taxes: List<TaxItem>,
    @JvmField val taxExemptionRebate: BigDecimal?,
    @JvmField val manualLineDiscount: PercentBase?,
    @JvmField val manualCartDiscount: LineManualCartDiscount2?,
    @JvmField val promotions: List<Promotion2>,
    @JvmField val v2Promotions: List<V2Promotion>,
    @JvmField val covaLoyaltyRedemptions: List<LoyaltyRedemptionItem>,
    @JvmField val alpineIqRedemptions: List<AlpineIqRedemptionItem>,
    @JvmField val springBigRedemptions: List<SpringbigRedemptionItem>,
) : LineItemBase(taxes, promotions, v2Promotions, covaLoyaltyRedemptions, alpineIqRedemptions, springBigRedemptions) {
    override fun getLinePrice(): LinePrice = linePrice
    override fun getCatalogId(): Uuid = catalogId
    override fun getTaxes(): List<TaxItem> = taxes
    override fun getTaxExemptionRebate(): BigDecimal? = taxExemptionRebate
    override fun getManualLineDiscount(): PercentBase? = manualLineDiscount
    override fun getManualCartDiscount(): LineManualCartDiscount2? = manualCartDiscount
    override fun getPromotions(): List<Promotion2> = promotions
    override fun getV2Promotions(): List<V2Promotion> = v2Promotions
    override fun getCovaLoyaltyRedemptions(): List<LoyaltyRedemptionItem> = covaLoyaltyRedemptions
    override fun getAlpineIqRedemptions(): List<AlpineIqRedemptionItem> = alpineIqRedemptions
    override fun getSpringBigRedemptions(): List<SpringbigRedemptionItem> = springBigRedemptions
}

/** An item sold by the each that is not tracked in stock. */
data class NonStockEachItem(
    @JvmField val linePrice: LinePrice,
    @JvmField val quantity: Int,
    @JvmField val catalogId: Uuid,
    @JvmField val taxes: List<TaxItem>,
    @JvmField val taxExemptionRebate: BigDecimal?,
    @JvmField val manualLineDiscount: PercentBase?,
    @JvmField val manualCartDiscount: LineManualCartDiscount2?,
    @JvmField val promotions: List<Promotion2>,
    @JvmField val v2Promotions: List<V2Promotion>,
    @JvmField val covaLoyaltyRedemptions: List<LoyaltyRedemptionItem>,
    @JvmField val alpineIqRedemptions: List<AlpineIqRedemptionItem>,
    @JvmField val springBigRedemptions: List<SpringbigRedemptionItem>,
) : LineItemBase(taxes, promotions, v2Promotions, covaLoyaltyRedemptions, alpineIqRedemptions, springBigRedemptions) {
    override fun getLinePrice(): LinePrice = linePrice
    override fun getCatalogId(): Uuid = catalogId
    override fun getTaxes(): List<TaxItem> = taxes
    override fun getTaxExemptionRebate(): BigDecimal? = taxExemptionRebate
    override fun getManualLineDiscount(): PercentBase? = manualLineDiscount
    override fun getManualCartDiscount(): LineManualCartDiscount2? = manualCartDiscount
    override fun getPromotions(): List<Promotion2> = promotions
    override fun getV2Promotions(): List<V2Promotion> = v2Promotions
    override fun getCovaLoyaltyRedemptions(): List<LoyaltyRedemptionItem> = covaLoyaltyRedemptions
    override fun getAlpineIqRedemptions(): List<AlpineIqRedemptionItem> = alpineIqRedemptions
    override fun getSpringBigRedemptions(): List<SpringbigRedemptionItem> = springBigRedemptions
}

/** An integrated gift card sold on the order. */
data class IntegratedGiftCardItem(
    @JvmField val linePrice: LinePrice,
    @JvmField val quantity: Int,
    @JvmField val catalogId: Uuid,
    @JvmField val taxes: List<TaxItem>,
    @JvmField val taxExemptionRebate: BigDecimal?,
    @JvmField val manualLineDiscount: PercentBase?,
    @JvmField val manualCartDiscount: LineManualCartDiscount2?,
    @JvmField val promotions: List<Promotion2>,
    @JvmField val v2Promotions: List<V2Promotion>,
    @JvmField val covaLoyaltyRedemptions: List<LoyaltyRedemptionItem>,
    @JvmField val alpineIqRedemptions: List<AlpineIqRedemptionItem>,
    @JvmField val springBigRedemptions: List<SpringbigRedemptionItem>,
) : LineItemBase(taxes, promotions, v2Promotions, covaLoyaltyRedemptions, alpineIqRedemptions, springBigRedemptions) {
    override fun getLinePrice(): LinePrice = linePrice
    override fun getCatalogId(): Uuid = catalogId
    override fun getTaxes(): List<TaxItem> = taxes
    override fun getTaxExemptionRebate(): BigDecimal? = taxExemptionRebate
    override fun getManualLineDiscount(): PercentBase? = manualLineDiscount
    override fun getManualCartDiscount(): LineManualCartDiscount2? = manualCartDiscount
    override fun getPromotions(): List<Promotion2> = promotions
    override fun getV2Promotions(): List<V2Promotion> = v2Promotions
    override fun getCovaLoyaltyRedemptions(): List<LoyaltyRedemptionItem> = covaLoyaltyRedemptions
    override fun getAlpineIqRedemptions(): List<AlpineIqRedemptionItem> = alpineIqRedemptions
    override fun getSpringBigRedemptions(): List<SpringbigRedemptionItem> = springBigRedemptions
}

/** An item sold by the each from a tracked package and batch. */
data class BatchTrackedEachItem(
    @JvmField val linePrice: LinePrice,
    @JvmField val quantity: Int,
    @JvmField val catalogId: Uuid,
    @JvmField val packageId: String?,
    @JvmField val batch: String?,
    @JvmField val taxes: List<TaxItem>,
    @JvmField val taxExemptionRebate: BigDecimal?,
    @JvmField val manualLineDiscount: PercentBase?,
    @JvmField val manualCartDiscount: LineManualCartDiscount2?,
    @JvmField val promotions: List<Promotion2>,
    @JvmField val v2Promotions: List<V2Promotion>,
    @JvmField val covaLoyaltyRedemptions: List<LoyaltyRedemptionItem>,
    @JvmField val alpineIqRedemptions: List<AlpineIqRedemptionItem>,
    @JvmField val springBigRedemptions: List<SpringbigRedemptionItem>,
) : LineItemBase(taxes, promotions, v2Promotions, covaLoyaltyRedemptions, alpineIqRedemptions, springBigRedemptions) {
    override fun getLinePrice(): LinePrice = linePrice
    override fun getCatalogId(): Uuid = catalogId
    override fun getTaxes(): List<TaxItem> = taxes
    override fun getTaxExemptionRebate(): BigDecimal? = taxExemptionRebate
    override fun getManualLineDiscount(): PercentBase? = manualLineDiscount
    override fun getManualCartDiscount(): LineManualCartDiscount2? = manualCartDiscount
    override fun getPromotions(): List<Promotion2> = promotions
    override fun getV2Promotions(): List<V2Promotion> = v2Promotions
    override fun getCovaLoyaltyRedemptions(): List<LoyaltyRedemptionItem> = covaLoyaltyRedemptions
    override fun getAlpineIqRedemptions(): List<AlpineIqRedemptionItem> = alpineIqRedemptions
    override fun getSpringBigRedemptions(): List<SpringbigRedemptionItem> = springBigRedemptions
}

/** A regular item sold by the gram. */
data class RegularGramItem(
    @JvmField val linePrice: LinePrice,
    @JvmField val quantity: BigDecimal,
    @JvmField val catalogId: Uuid,
    @JvmField val taxes: List<TaxItem>,
    @JvmField val taxExemptionRebate: BigDecimal?,
    @JvmField val manualLineDiscount: PercentBase?,
    @JvmField val manualCartDiscount: LineManualCartDiscount2?,
    @JvmField val promotions: List<Promotion2>,
    @JvmField val v2Promotions: List<V2Promotion>,
    @JvmField val covaLoyaltyRedemptions: List<LoyaltyRedemptionItem>,
    @JvmField val alpineIqRedemptions: List<AlpineIqRedemptionItem>,
    @JvmField val springBigRedemptions: List<SpringbigRedemptionItem>,
) : LineItemBase(taxes, promotions, v2Promotions, covaLoyaltyRedemptions, alpineIqRedemptions, springBigRedemptions) {
    override fun getLinePrice(): LinePrice = linePrice
    override fun getCatalogId(): Uuid = catalogId
    override fun getTaxes(): List<TaxItem> = taxes
    override fun getTaxExemptionRebate(): BigDecimal? = taxExemptionRebate
    override fun getManualLineDiscount(): PercentBase? = manualLineDiscount
    override fun getManualCartDiscount(): LineManualCartDiscount2? = manualCartDiscount
    override fun getPromotions(): List<Promotion2> = promotions
    override fun getV2Promotions(): List<V2Promotion> = v2Promotions
    override fun getCovaLoyaltyRedemptions(): List<LoyaltyRedemptionItem> = covaLoyaltyRedemptions
    override fun getAlpineIqRedemptions(): List<AlpineIqRedemptionItem> = alpineIqRedemptions
    override fun getSpringBigRedemptions(): List<SpringbigRedemptionItem> = springBigRedemptions
}

/** An item sold by the gram that is not tracked in stock. */
data class NonStockGramItem(
    @JvmField val linePrice: LinePrice,
    @JvmField val quantity: BigDecimal,
    @JvmField val catalogId: Uuid,
    @JvmField val taxes: List<TaxItem>,
    @JvmField val taxExemptionRebate: BigDecimal?,
    @JvmField val manualLineDiscount: PercentBase?,
    @JvmField val manualCartDiscount: LineManualCartDiscount2?,
    @JvmField val promotions: List<Promotion2>,
    @JvmField val v2Promotions: List<V2Promotion>,
    @JvmField val covaLoyaltyRedemptions: List<LoyaltyRedemptionItem>,
    @JvmField val alpineIqRedemptions: List<AlpineIqRedemptionItem>,
    @JvmField val springBigRedemptions: List<SpringbigRedemptionItem>,
) : LineItemBase(taxes, promotions, v2Promotions, covaLoyaltyRedemptions, alpineIqRedemptions, springBigRedemptions) {
    override fun getLinePrice(): LinePrice = linePrice
    override fun getCatalogId(): Uuid = catalogId
    override fun getTaxes(): List<TaxItem> = taxes
    override fun getTaxExemptionRebate(): BigDecimal? = taxExemptionRebate
    override fun getManualLineDiscount(): PercentBase? = manualLineDiscount
    override fun getManualCartDiscount(): LineManualCartDiscount2? = manualCartDiscount
    override fun getPromotions(): List<Promotion2> = promotions
    override fun getV2Promotions(): List<V2Promotion> = v2Promotions
    override fun getCovaLoyaltyRedemptions(): List<LoyaltyRedemptionItem> = covaLoyaltyRedemptions
    override fun getAlpineIqRedemptions(): List<AlpineIqRedemptionItem> = alpineIqRedemptions
    override fun getSpringBigRedemptions(): List<SpringbigRedemptionItem> = springBigRedemptions
}
