/*
 * Validates a loyalty discount command against the current cart. Only when every check passes does
 * it redeem the customer's points through the data service and apply the returned transaction id
 * to the cart. The checks run in a fixed order inside one when expression, so the first failing
 * rule decides which AlpineIqCommandFailure comes back. The remote redemption happens last, so no
 * points are spent for a cart that fails validation. reduce lets an untyped caller reach handle.
 */
package net.elrozo.domain.cart.commands.alpineIqLoyalty

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import unnamed.Cart
import unnamed.LoyaltyPointsRedeemer as DataServiceSource
import unnamed.AlpinePercentAmount
import unnamed.CommandHandler
import unnamed.LineTax2
import unnamed.DollarValue
import unnamed.IntegratedGiftCard
import unnamed.NonStockEachLineItem
import unnamed.NonStockGramLineItem
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.SaleStatus
import unnamed.SingletonBase
import unnamed.TryAddAlpineIqDiscountCmd
import net.elrozo.domain.cart.applyAlpineIqDiscount
import unnamed.computeTaxTotal
import unnamed.computeTaxTotalsFromTaxes
import unnamed.findInvoiceTiming
import net.elrozo.domain.covaresult.mapError
import unnamed.isTaxableItem
import unnamed.sumTaxableLines
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.cart.commands.alpineIqLoyalty.AlpineIqCommandFailure

/**
 * Settings supply the company and location ids sent with every redemption, and dataService
 * performs the redemption itself.
 */
class HandleTryAddAlpineIqDiscountToCurrentCartCommand(
    private val dataService: DataServiceSource,
    private val settings: unnamed.CurrentSettings,
) : CommandHandler<TryAddAlpineIqDiscountCmd, Cart> {
    /**
     * Any redemption error from the service is replaced by UnsuccessfulRedemption, while a failure
     * from applying the transaction id passes through unchanged.
     */
    override suspend fun handle(
        s: Cart,
        cmd: TryAddAlpineIqDiscountCmd
    ): Result2<Cart, AlpineIqCommandFailure> {
        // Branches are tested top to bottom. For example, a cart that is not open for edit and has
        // no taxable lines reports InvalidState, not NotApplicableToAnyLines. A discount kind that
        // is not a percent counts as 0 percent, so it always passes the percent check.
        return when {

            s.cartStatus !is SaleStatus.OpenForEdit -> Failure(AlpineIqCommandFailure.InvalidState.INSTANCE)

            // all is true on an empty list, so a cart with no line items fails here.
            s.lineItems.all { !it.isTaxableItem() } -> Failure(AlpineIqCommandFailure.NotApplicableToAnyLines.INSTANCE)

            s.computeTaxTotal() < cmd.alpineIqDiscount.amount -> Failure(
                AlpineIqCommandFailure.WillTakeCartBelowZero.INSTANCE
            )

            // Applicable lines, less the non-included line taxes in the first mode, plus taxes can't go below the discount amount
            (s.sumTaxableLines() - when (s.settings.pricingScheme) {
                is SingletonBase.First -> DollarValue(
                    s.lineItems
                        .filter { it !is IntegratedGiftCard && it !is NonStockEachLineItem && it !is NonStockGramLineItem }
                        .flatMap { it.entries }
                        .filter { !(it as LineTax2).isExempt }
                        .fold(BigDecimal.ZERO) { total, tax -> total + (tax as LineTax2).amount.value }
                )
                is SingletonBase.Second -> DollarValue.ZERO
            } + s.computeTaxTotalsFromTaxes())
                .value < cmd.alpineIqDiscount.amount.value -> Failure(
                AlpineIqCommandFailure.WillTakeApplicableLinesBelowZero.INSTANCE
            )

            // Percent can't exceed 100
            ((cmd.alpineIqDiscount.kind as? AlpinePercentAmount)?.percent ?: BigDecimal.ZERO) > BigDecimal.parseString("100") -> Failure(
                AlpineIqCommandFailure.WillTakeApplicableLinesBelowZero.INSTANCE
            )

            else -> dataService.redeemPointsForDiscount(
                settings.companyId(),
                settings.locationId(),
                cmd.customerId, s.metaData.findInvoiceTiming()?.reference ?: "",
                cmd.alpineIqDiscount.id,
            ).mapError { AlpineIqCommandFailure.UnsuccessfulRedemption.INSTANCE as AlpineIqCommandFailure }
                .flatMapSuspend { alpineIqTxnId -> s.applyAlpineIqDiscount(alpineIqTxnId) }
        }
    }

    /**
     * A cmd that is not a TryAddAlpineIqDiscountCmd throws from the cast rather than returning a
     * Failure.
     */
    suspend fun reduce(s: Cart, cmd: Any?): Result2<Cart, AlpineIqCommandFailure> {
        return handle(s, cmd as TryAddAlpineIqDiscountCmd)
    }


}
