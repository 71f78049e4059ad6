package unnamed

import kotlin.uuid.Uuid

/**
 * Immutable snapshot of one cart. Equality, hashing and the string form each cover the same 26
 * fields. Only cartName, customer, cartDiscount, purchaseLimitCalculation and inventoryHoldId may be
 * null. The lists, maps and sets are stored by reference, so they are shared with the caller.
 */
data class Cart(
    @JvmField val cartId: Uuid,
    @JvmField val isCurrentCart: Boolean,
    @JvmField val cartName: String?,
    @JvmField val companyId: Int,
    @JvmField val locationId: Int,
    @JvmField val customer: CustomerAccount4?,
    @JvmField val lineItems: List<RecordBase>,
    @JvmField val metaData: List<Any?>,
    @JvmField val cartStatus: SaleStatus,
    @JvmField val settings: Settings,
    @JvmField val taxDetails: Map<Any?, Any?>,
    @JvmField val taxValues: TaxValues,
    @JvmField val exemptTaxes: CartTaxExemptions,
    @JvmField val promotionDetails: Map<Any?, Any?>,
    @JvmField val v2PromotionDetails: Map<Any?, Any?>,
    @JvmField val loyaltyRewards: List<Any?>,
    @JvmField val alpineIqDiscounts: List<Any?>,
    @JvmField val springbigLoyaltyRewardsAndOffers: List<Any?>,
    @JvmField val catalogItemDetails: Map<ProductUuidKey, CatalogItemDetail>,
    @JvmField val saleOverrideGrantsRequired: Set<Any?>,
    @JvmField val saleOverrideGrants: Set<Any?>,
    @JvmField val cartDiscount: Discount3?,
    @JvmField val purchaseLimitCalculation: RefundState?,
    @JvmField val traceabilityStatus: TraceabilityStatus,
    @JvmField val cartConfirmationLines: List<Any?>,
    @JvmField val inventoryHoldId: String?,
) {
    /** The cart's lines under the tax helpers' name (CartTaxKt reads them as a field). */
    @JvmField val lines: List<RecordBase> = lineItems

    /**
     * The sale mapper's names (CovaSalesSaleMapper): the status whose tag holds the sale's id and
     * receipt number (SaleLocation.of), and the location id it sends as the sale's LocationId.
     */
    @JvmField val locationDetails: SaleStatus = cartStatus
    @JvmField val displayNumber: Int = locationId

    /**
     * The cart's loyalty panels' names (LoyaltyPanelContent): the customer's id (none without a
     * customer), the Springbig rewards and offers and the AlpineIQ discounts the cart holds.
     */
    @JvmField val customerId: Uuid? = customer?.profile?.id
    @JvmField val springbigLoyaltyItems: List<Any?> = springbigLoyaltyRewardsAndOffers
    @JvmField val alpineIqLoyaltyItems: List<Any?> = alpineIqDiscounts

    companion object {
        /**
         * The Java callers' copy: bits in i select which values are taken from cart instead of the
         * arguments (bit 1 cartId, 2 isCurrentCart, 4 cartName, then 32 customer and each later
         * field the next power of two, ending at 1 shl 25 for inventoryHoldId). The ids have no
         * parameter and are always kept.
         */
        @JvmStatic
        fun copy(
            cart: Cart,
            newCartId: Uuid?,
            newIsCurrentCart: Boolean,
            newCartName: String?,
            newCustomer: CustomerAccount4?,
            newLineItems: List<RecordBase>?,
            newMetaData: List<Any?>?,
            newCartStatus: SaleStatus?,
            newSettings: Settings?,
            newTaxDetails: LinkedHashMap<Any?, Any?>?,
            newTaxValues: TaxValues?,
            newExemptTaxes: CartTaxExemptions?,
            newPromotionDetails: Map<Any?, Any?>?,
            newV2PromotionDetails: Map<Any?, Any?>?,
            newLoyaltyRewards: List<Any?>?,
            newAlpineIqDiscounts: List<Any?>?,
            newSpringbigLoyaltyRewardsAndOffers: List<Any?>?,
            newCatalogItemDetails: Map<ProductUuidKey, CatalogItemDetail>?,
            newSaleOverrideGrantsRequired: Set<Any?>?,
            newSaleOverrideGrants: Set<Any?>?,
            newCartDiscount: Discount3?,
            newPurchaseLimitCalculation: RefundState?,
            newTraceabilityStatus: TraceabilityStatus?,
            newCartConfirmationLines: List<Any?>?,
            newInventoryHoldId: String?,
            i: Int,
        ): Cart {
            fun keep(bit: Int) = i and bit != 0
            return Cart(
                if (keep(1)) cart.cartId else newCartId!!,
                if (keep(2)) cart.isCurrentCart else newIsCurrentCart,
                if (keep(4)) cart.cartName else newCartName,
                cart.companyId,
                cart.locationId,
                if (keep(32)) cart.customer else newCustomer,
                if (keep(64)) cart.lineItems else newLineItems!!,
                if (keep(128)) cart.metaData else newMetaData!!,
                if (keep(256)) cart.cartStatus else newCartStatus!!,
                if (keep(512)) cart.settings else newSettings!!,
                if (keep(1024)) cart.taxDetails else newTaxDetails!!,
                if (keep(2048)) cart.taxValues else newTaxValues!!,
                if (keep(4096)) cart.exemptTaxes else newExemptTaxes!!,
                if (keep(8192)) cart.promotionDetails else newPromotionDetails!!,
                if (keep(16384)) cart.v2PromotionDetails else newV2PromotionDetails!!,
                if (keep(32768)) cart.loyaltyRewards else newLoyaltyRewards!!,
                if (keep(65536)) cart.alpineIqDiscounts else newAlpineIqDiscounts!!,
                if (keep(131072)) cart.springbigLoyaltyRewardsAndOffers else newSpringbigLoyaltyRewardsAndOffers!!,
                if (keep(262144)) cart.catalogItemDetails else newCatalogItemDetails!!,
                if (keep(524288)) cart.saleOverrideGrantsRequired else newSaleOverrideGrantsRequired!!,
                if (keep(1048576)) cart.saleOverrideGrants else newSaleOverrideGrants!!,
                if (keep(2097152)) cart.cartDiscount else newCartDiscount,
                if (keep(4194304)) cart.purchaseLimitCalculation else newPurchaseLimitCalculation,
                if (keep(8388608)) cart.traceabilityStatus else newTraceabilityStatus!!,
                if (keep(16777216)) cart.cartConfirmationLines else newCartConfirmationLines!!,
                if (keep(33554432)) cart.inventoryHoldId else newInventoryHoldId,
            )
        }
    }
}
