/*
 * Strips discounts from a cart, recalculates it and reports whether any discounts were dropped.
 * Line-level discount settings, coupon, promotions, tax exemptions, catalog details and
 * confirmation lines are cleared before the first pipeline run. If the client reports an "online"
 * connection and the settings demand a discount reset, the code then removes manual discounts and
 * statuses, recalculates, merges duplicate lines and recalculates again. Otherwise the result of
 * the first run is returned.
 */
package net.elrozo.domain.cart.commands.orders

import unnamed.CartRepository2 as CurrentSettingsProvider
import unnamed.CartPipeline
import unnamed.Cart
import unnamed.DiscountDropResult
import unnamed.RecordBase
import unnamed.combineWith
import unnamed.findDeviceInformation

suspend fun Cart.dropDiscountsFromCartAndRecalculate(
    cartCalculationPipeline: CartPipeline,
    currentSettingsProvider: CurrentSettingsProvider
): DiscountDropResult {
    val clientMetadata = metaData.findDeviceInformation()

    // Both conditions must hold. Missing metadata, device info or connection mode at any level
    // makes the comparison null, which `== true` turns into false.
    val shouldDropDiscounts =
        (
            clientMetadata
                ?.deviceInfo
                ?.connectionMode
                ?.equals("online", ignoreCase = true) == true
            ) &&
            currentSettingsProvider.getSettings().requiresDiscountReset

    var discountsWereDropped = false
    // 1. Clears out any existing discounts and removes them from the original cart
    // 2. Add modified lineItems to cart
    val cartToRecalculate =
        copy(
            lineItems = lineItems.map {
                it.copy(
                    config = it.config.copy(
                        discountOverride = null,
                        appliedDiscounts = emptyList(),
                        discountReason = null
                    )
                )
            },
            catalogItemDetails = emptyMap(),
            cartConfirmationLines = emptyList(),
            exemptTaxes = emptySet(),
            promotionDetails = emptySet(),
            couponCode = null
        )

    // Settings are fetched again for each pipeline call, not cached once for the whole function.
    val calculatedCart = cartCalculationPipeline.calculate(cartToRecalculate, currentSettingsProvider.getSettings()).cart

    val cartWithAppliedDiscountsRemoved = calculatedCart.copy(
        lineItems = calculatedCart.lineItems.map {
            val config = it.config
            // The check reads the line after the first pipeline run, so it depends on what the
            // pipeline put back after the discounts were cleared.
            val autoRemoveManualDiscount = shouldDropDiscounts &&
                (config.priceOverride != null || config.appliedDiscounts.any()) &&
                config.manualDiscount != null
            val newConfig = config.copy(
                manualDiscount = if (autoRemoveManualDiscount) {
                    discountsWereDropped = true
                    null
                } else {
                    config.manualDiscount
                }
            )

            // The status is cleared under the same override-or-discount condition, whether or not
            // a manual discount was present.
            val itemAutoRemoveDiscount = shouldDropDiscounts &&
                (config.priceOverride != null || config.appliedDiscounts.any()) &&
                it.status != null

            if (itemAutoRemoveDiscount) {
                discountsWereDropped = true
            }

            it.copy(
                config = newConfig,
                status = if (itemAutoRemoveDiscount) {
                    null
                } else {
                    it.status
                }
            )
        }
    )

    // Both drop flags require shouldDropDiscounts, so on this path hadDiscounts is always false.
    if (!shouldDropDiscounts) {
        return DiscountDropResult(
            cart = cartWithAppliedDiscountsRemoved,
            hadDiscounts = discountsWereDropped
        )
    }

    val calculatedCartWithAppliedDiscountsRemoved =
        cartCalculationPipeline.calculate(
            cartWithAppliedDiscountsRemoved, currentSettingsProvider.getSettings()
        ).cart

    // Combine duplicated line items
    val preCleanedLines = calculatedCartWithAppliedDiscountsRemoved.lineItems.groupBy { it }

    // Lines are grouped by equality, and only groups with two or more equal lines get an entry.
    // For lines A, B, A, the group for A folds to A.combineWith(A), or keeps the first A if that
    // returns null.
    val combinedLines: Map<RecordBase, RecordBase?> =
        preCleanedLines.entries
            .filter {
                it.value.count() > 1
            }.associateBy(
                { it.key },
                { (_, original) ->
                    original.fold(null as RecordBase?) { result, next ->
                        // The first duplicate is kept unless combining yields a replacement
                        if (result == null) next else result.combineWith(next) ?: result
                    }
                }
            )

    // Keeps the original order, each duplicated line replaced by its combined line
    val cleanedLines =
        calculatedCartWithAppliedDiscountsRemoved.lineItems.fold(emptySet<RecordBase>()) { lines, line ->
            lines + (combinedLines[line] ?: line)
        }

    // Collecting into a set puts the merged line where its first copy was: A, B, A becomes the
    // combined line followed by B.
    val cartWithCleanedLineItems =
        calculatedCartWithAppliedDiscountsRemoved.copy(
            lineItems = cleanedLines.toList()
        )

    // The returned cart comes from this third calculation, run on the merged lines.
    val recalculatedCleanedCartWithAppliedDiscountsRemoved =
        cartCalculationPipeline.calculate(
            cartWithCleanedLineItems, currentSettingsProvider.getSettings()
        ).cart

    return DiscountDropResult(
        cart = recalculatedCleanedCartWithAppliedDiscountsRemoved,
        hadDiscounts = discountsWereDropped
    )
}
