/*
 * Builds one cart with a 12.50 line whose catalog entry lists two layered taxes. It runs the cart
 * through CartTaxCalculator.calculate and then CartTotalsCalculator.calculateTotals, once with
 * SingletonBase.First and once with SingletonBase.Second. The scheme goes both into the cart's
 * Settings and into the Boolean passed to calculateTotals, which is true only for Second.
 */
package net.elrozo.domain.cart.pipelines

import com.dorlelia.pos.salesv2.carts.grandTotal
import com.dorlelia.pos.salesv2.carts.subTotal
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import net.elrozo.domain.cart.models.TaxApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.Cart
import unnamed.CartTaxCalculator
import unnamed.CartTaxExemptions
import unnamed.CartTotalsCalculator
import unnamed.CatalogItemDetail
import unnamed.DollarValue
import unnamed.EachQuantity2
import unnamed.ItemCopier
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
 * Layered taxes through the cart calculation's tax and totals stages: a 12.50 line with the city tax (8%, layer 0) and
 * the excise (10%, layer 1, on the price with the layers below it). At a tax-exclusive till they come on top (1.00 and
 * 1.35: 2.35, total 14.85); at a tax-inclusive till the price holds them and they are worked back out of it, layer by
 * layer (12.50 = base * 1.08 * 1.10: 0.84 and 1.14, 1.98; the total stays 12.50).
 */
class LayeredTaxesTest {
    /**
     * Ids are fresh for each test instance. product links the line item to its catalog entry, and
     * city and excise key both the cart's tax map and the catalog entry's tax list.
     */
    private val product = Uuid.random()
    private val city = Uuid.random()
    private val excise = Uuid.random()

    @Test
    fun layeredTaxesComeOnTopOfThePriceOrAreWorkedBackOutOfIt() = runBlocking {
        val exclusive = calculated(SingletonBase.First.INSTANCE)
        assertMoney("2.35", exclusive.taxValues.taxed)
        assertMoney("14.85", exclusive.grandTotal)

        // Worked through: 12.50 / (1.08 * 1.10) = 12.50 / 1.188 ≈ 10.52 before tax. City is 8% of
        // that, and excise is 10% of 10.52 plus city's share.
        val inclusive = calculated(SingletonBase.Second.INSTANCE)
        assertMoney("1.98", inclusive.taxValues.taxed)
        // The expected subtotal equals the shelf price, since the taxes are counted inside it.
        assertMoney("12.50", inclusive.subTotal)
        assertMoney("12.50", inclusive.grandTotal)
    }

    /**
     * The check passes when compareTo returns 0, so 2.350 and 2.35 count as equal, and the failure
     * message shows both values.
     */
    private fun assertMoney(expected: String, actual: DollarValue) =
        assertEquals("$expected != $actual", 0, actual.value.compareTo(BigDecimal.parseString(expected)))

    private suspend fun calculated(scheme: SingletonBase): Cart {
        val line = RegularEachLineItem(
            ItemCopier(null, null, null, emptyList(), emptyList(), emptyList(), emptyList()), null, null,
            PriceInfo(DollarValue(BigDecimal.parseString("12.50")), false), EachQuantity2(1), emptyList<Any?>(), product,
        )
        val cart = Cart(
            Uuid.random(), true, null, 1, 5, null, listOf(line), emptyList(), SaleStatus.OpenForEdit,
            Settings(scheme, TaxApplication.PostTax, TaxApplication.PostTax),
            mapOf(
                TaxKey(city) to TaxDetail("City", city, PercentTaxRate(BigDecimal.parseString("0.08")), 0),
                TaxKey(excise) to TaxDetail("Excise", excise, PercentTaxRate(BigDecimal.parseString("0.10")), 1),
            ),
            TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO), CartTaxExemptions(emptySet<Any>(), emptySet<Any>()),
            emptyMap(), emptyMap(), emptyList(), emptyList(), emptyList(),
            mapOf(ProductUuidKey(product) to CatalogItemDetail(
                product, "Gummies 10pk", true, null, null, null, null, listOf<Any?>(TaxKey(city), TaxKey(excise)), false, null, null,
                null, null, null, null, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), null, emptyMap<Any?, Any?>(),
            )),
            emptySet(), emptySet(), null, null, TraceabilityStatus.NotRequired, emptyList(), null,
        )
        // The totals stage is given the cart the tax stage returned, so the two calls have to stay
        // in this order.
        return CartTotalsCalculator().calculateTotals(
            CartTaxCalculator().calculate(cart), null, object : TaxRounding {}, scheme is SingletonBase.Second, 2, 2, true, false,
        )
    }
}
