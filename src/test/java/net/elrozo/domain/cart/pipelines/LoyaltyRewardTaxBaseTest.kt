package net.elrozo.domain.cart.pipelines

import com.dorlelia.pos.salesv2.carts.grandTotal
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import net.elrozo.domain.cart.calculations.discounts.loyalty.LoyaltyRewardDiscountApplier
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.LoyaltyCalculationsKt
import net.elrozo.domain.cart.models.TaxApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.Cart
import unnamed.CartTaxCalculator
import unnamed.CartTaxExemptions
import unnamed.CartTotalsCalculator
import unnamed.CatalogItemDetail
import unnamed.DollarValue
import unnamed.EachQuantity2
import unnamed.ItemCopier
import unnamed.LoyaltyReward
import unnamed.PercentTaxRate
import unnamed.PriceInfo
import unnamed.ProductUuidKey
import unnamed.RegularEachLineItem
import unnamed.SaleStatus
import unnamed.Settings
import unnamed.SingletonBase
import unnamed.TaxDetail
import unnamed.TaxKey
import unnamed.TaxRounding
import unnamed.TaxValues
import unnamed.TraceabilityStatus

/**
 * The tax base of a store loyalty reward through the cart calculation's stages in their order (CartCalculationPipeline:
 * the loyalty reward stage, the tax stage, the totals): a $5.00 reward on a $20.00 line taxed 13% comes off the line
 * before tax when the company's rewards apply before tax (tax 1.95 on 15.00, total 16.95); applied after tax it
 * leaves the line's tax on the full price (2.60).
 */
class LoyaltyRewardTaxBaseTest {
    private val product = Uuid.random()
    private val tax = Uuid.random()

    @Test
    fun aPreTaxRewardComesOffTheTaxBaseAndAPostTaxRewardDoesNot() = runBlocking {
        val preTax = calculated(TaxApplication.PreTax)
        assertEquals(0, preTax.taxValues.taxed.value.compareTo(BigDecimal.parseString("1.95")))
        assertEquals(preTax.grandTotal.value.toStringExpanded(), 0, preTax.grandTotal.value.compareTo(BigDecimal.parseString("16.95")))
        assertEquals(0, calculated(TaxApplication.PostTax).taxValues.taxed.value.compareTo(BigDecimal.parseString("2.60")))
    }

    /** Springbig offers are priced on the cart's net total: under PostTax it is the gross total, the subtotal less its included tax. */
    @Test
    fun theSpringbigNetTotalIsTheSubtotalLessIncludedTax() = runBlocking {
        val totals = LoyaltyCalculationsKt.sumTotals(calculated(TaxApplication.PostTax))
        assertTrue(totals.grossTotal.value.toStringExpanded(), totals.grossTotal.value > BigDecimal.ZERO)
        assertEquals(totals.netTotal.value.toStringExpanded(), 0, totals.netTotal.value.compareTo(totals.grossTotal.value))
    }

    private suspend fun calculated(loyalty: TaxApplication): Cart {
        val line = RegularEachLineItem(
            ItemCopier(null, null, null, emptyList(), emptyList(), emptyList(), emptyList()), null, null,
            PriceInfo(DollarValue(BigDecimal.parseString("20.00")), false), EachQuantity2(1), emptyList<Any?>(), product,
        )
        val cart = Cart(
            Uuid.random(), true, null, 1, 5, null, listOf(line), emptyList(), SaleStatus.OpenForEdit,
            Settings(SingletonBase.First.INSTANCE, loyalty, TaxApplication.PostTax),
            mapOf(TaxKey(tax) to TaxDetail("State", tax, PercentTaxRate(BigDecimal.parseString("0.13")), 0)),
            TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO), CartTaxExemptions(emptySet<Any>(), emptySet<Any>()),
            emptyMap(), emptyMap(), listOf(LoyaltyReward(31, "Five off", 100, DollarValue(BigDecimal.parseString("5.00")), Uuid.random())),
            emptyList(), emptyList(),
            mapOf(ProductUuidKey(product) to CatalogItemDetail(
                product, "Pre-roll", true, null, null, null, null, listOf<Any?>(TaxKey(tax)), false, null, null, null, null,
                null, null, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), null, emptyMap<Any?, Any?>(),
            )),
            emptySet(), emptySet(), null, null, TraceabilityStatus.NotRequired, emptyList(), null,
        )
        val rewarded = LoyaltyRewardDiscountApplier().applyLoyaltyReward(cart, loyalty)
        return CartTotalsCalculator().calculateTotals(
            CartTaxCalculator().calculate(rewarded), null, object : TaxRounding {}, false, 2, 2, true, false,
        )
    }
}
