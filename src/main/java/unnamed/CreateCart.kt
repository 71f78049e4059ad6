@file:JvmName("CreateCartKt")

package unnamed

import kotlin.uuid.Uuid

/**
 * A new, empty current cart of the company and location in the settings: open for edit, no
 * customer or lines, the given purchase-limit state, and one Created entry (the settings' user and
 * event time, the device as station, the store name and a new receipt number). Its settings are
 * the pricing and tax applications the calculation pipeline works with.
 */
fun createCart(
    settings: CurrentSettings,
    device: DeviceData,
    purchaseLimits: RefundState,
    receiptNumberGenerator: ReceiptNumberGenerator,
): Cart {
    val createdAt = settings.eventTime
    val created = InvoiceTiming(
        createdAt,
        settings.logUser as BatchHeader,
        device,
        settings.storeName ?: "",
        receiptNumberGenerator.generate(device, createdAt),
    )
    return Cart(
        cartId = Uuid.random(),
        isCurrentCart = true,
        cartName = null,
        companyId = settings.companyId().value,
        locationId = settings.locationId().value,
        customer = null,
        lineItems = emptyList(),
        metaData = listOf(created),
        cartStatus = SaleStatus.OpenForEdit,
        settings = Settings(settings.pricingType, settings.loyaltyTaxApplication, settings.springbigTaxApplication),
        taxDetails = emptyMap(),
        taxValues = TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO),
        exemptTaxes = CartTaxExemptions(emptySet<Any?>(), emptySet<Any?>()),
        promotionDetails = emptyMap(),
        v2PromotionDetails = emptyMap(),
        loyaltyRewards = emptyList(),
        alpineIqDiscounts = emptyList(),
        springbigLoyaltyRewardsAndOffers = emptyList(),
        catalogItemDetails = emptyMap(),
        saleOverrideGrantsRequired = emptySet(),
        saleOverrideGrants = emptySet(),
        cartDiscount = null,
        purchaseLimitCalculation = purchaseLimits,
        // Carts of a location without a traceability system need no approval.
        traceabilityStatus = if (settings.traceabilityConfiguration == null) TraceabilityStatus.NotRequired else TraceabilityStatus.NotApproved,
        cartConfirmationLines = emptyList(),
        inventoryHoldId = null,
    )
}
