/*
 * Checks that an automatic percent-off promotion served by the seeded backend reaches the cart's
 * grand total. The companion starts one backend for the whole class, seeds the device and stores
 * the feature-flag and promotion responses before any test runs; each test signs in, and the
 * @After signs out so the shared backend can serve the next sign-in. The test caches the product
 * the promotion matches, waits until the promotions source reports an active promotion, adds the
 * product and reads the total once the row appears.
 */
package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LineItemContent
import unnamed.SalesServiceLocator
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart

/**
 * An automatic promotion on the sales console: the location's promotions service holds "Gummies 10% off" (each matched
 * line 10% off, always on) and the app-version service turns promotions v2 on for the device; the caches that sign-in
 * fills take the promotion, and the gummies put on the cart are priced with it (12.50 less 10%: 11.25).
 */
@RunWith(RobolectricTestRunner::class)
class PromotionOnCartTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)
        /**
         * Used both as the cached product's catalog id and as the promotion's ItemsToMatch Id, so
         * the line matches only because the two share this value.
         */
        private val gummies = UUID.randomUUID()
        /**
         * Used as the promotion's id in its URL and body and as the UID and SUMMARY of its VEVENT
         * schedule.
         */
        private val promotion = UUID.randomUUID()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            backend.server.store("PUT", "/appversions/featureflags/companies/1/locations/5/devices/3", """{"supportedFlags":["promotionsv2"]}""")
            // The doubled backslash leaves a literal backslash-n in the Kotlin string, which the
            // JSON body below decodes into line breaks between the VEVENT fields.
            val schedule = "BEGIN:VEVENT\\nUID:$promotion\\nSUMMARY:$promotion\\nDTSTART:20200101T000000\\nDTEND:20991231T235959\\nEND:VEVENT"
            // EachMatchedPercentOff with PercentOffOfEach 10 is the only discount amount set;
            // CartCondition and LineCondition of type None add no further condition to the match.
            backend.server.store(
                "PUT", "/promotions/covaandroid/v1/companies/1/locations/5/promotions('$promotion')",
                """{"PromotionId":"$promotion","Name":"Gummies 10% off","ICalVEventSchedule":"$schedule",
                   "PromotionType":{"Type":"EachMatchedPercentOff","DollarValueOfCheapest":null,"PercentOffOfCheapest":null,
                     "DollarOffOfCheapest":null,"DollarValueOfOther":null,"DollarOffOfOther":null,"PercentOffOfOther":null,
                     "DollarValueOfAll":null,"DollarOffOfAll":null,"PercentOffOfAll":null,"DollarOffOfEach":null,"PercentOffOfEach":10,
                     "ItemsToMatch":{"Type":"CatalogId","Conditions":null,"ParentCategoryOrClassificationId":null,"Id":"$gummies",
                       "SupplierId":null,"StringId":null,"Value":null},
                     "OtherItemConditions":null,"MatchConditions":null,"BundleItemsToMatch":null,"NumberToMatch":null,
                     "GramsPerMatchUnit":null,"MaxApplicationCount":null},
                   "CartCondition":{"Type":"None","CartConditions":null,"PricingGroupId":null},
                   "LineCondition":{"Type":"None","LineConditions":null},
                   "CreatedDateTimeUtc":"2026-01-01T00:00:00Z","IsVisibleInPos":true}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @Test
    fun theCachedPromotionPricesTheLineOnTheCart() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        cacheProduct(gummies, "GUM-10", "Gummies 10pk", "12.50")
        val main = start.signIn()
        val cart = start.cart(main)
        // The promotions cache is filled in the background after sign-in.
        assertTrue("no active promotion", until { awaiting { graph.promotionsSourceProvider.get().getActive() }.isNotEmpty() })

        addToCart(main, cart, gummies)
        // The cart panel's rows (diffed off the main thread) show the line.
        until { cart.viewModel.itemAdapter.currentList.singleOrNull() is LineItemContent }
        val total = cart.viewModel.getCurrentCart()!!.grandTotal.value
        // compareTo ignores scale, unlike equals: 12.50 less 10% (1.25) is 11.25 whether stored as
        // 11.25 or 11.250.
        assertEquals(total.toStringExpanded(), 0, total.compareTo(BigDecimal.parseString("11.25")))
    }
}
