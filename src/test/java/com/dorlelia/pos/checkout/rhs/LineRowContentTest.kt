/*
 * Draws one cart line's row in a bare ComponentActivity under Robolectric and checks what it shows
 * by reading texts and test tags from the Compose semantics tree. line builds a
 * RegularEachLineItem for a fixed product, with or without a manual discount. catalog supplies
 * that product's name. drawn renders the row, runs the main looper, then collects the unmerged
 * semantics nodes. The two tests differ only in the discount flag, and both check which texts and
 * tags appear.
 */
package com.dorlelia.pos.checkout.rhs

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.time.Duration
import kotlin.uuid.Uuid
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CatalogItemDetail
import unnamed.CheckoutCartContentV2ViewKt
import unnamed.DollarValue
import unnamed.EachQuantity2
import unnamed.ItemCopier
import unnamed.ManualDiscount
import unnamed.ManualDiscount2
import unnamed.ManualDiscountMode
import unnamed.PriceInfo
import unnamed.ProductUuidKey
import unnamed.ReasonCodeId
import unnamed.RegularEachLineItem
import unnamed.SingletonBase
import com.dorlelia.pos.testing.composeRoot

/** A cart line's row on the checkout panel (CheckoutCartContentV2ViewKt.LineView), drawn with the cart's catalog. */
@RunWith(RobolectricTestRunner::class)
class LineRowContentTest {
    /**
     * A new id for each test instance; line and catalog both use it, so the product in the line
     * matches the catalog entry whose name the tests look for.
     */
    private val productId = Uuid.random()
    /**
     * Shared by both discount objects and by the reason map passed to the row, so the discount's
     * reason id is one the row is given a name for.
     */
    private val reasonId = Uuid.random()

    /**
     * The flag sets or clears both discount arguments together, so a line without a discount
     * carries null in each. The price of 20.00 and the quantity of 2 are the same either way, and
     * the first test checks that 2 is drawn.
     */
    private fun line(withManualDiscount: Boolean) = RegularEachLineItem(
        ItemCopier(
            if (withManualDiscount) ManualDiscount(DollarValue(BigDecimal.parseString("5.00")), reasonId) else null,
            null, null, emptyList(), emptyList(), emptyList(), emptyList(),
        ),
        DollarValue.ZERO,
        if (withManualDiscount) ManualDiscount2(ManualDiscountMode(BigDecimal.parseString("0.25")), reasonId) else null,
        PriceInfo(DollarValue(BigDecimal.parseString("20.00")), false),
        EachQuantity2(2),
        emptyList<Any?>(),
        productId,
    )

    /**
     * A new map on each call, holding only the line's product, named Blue Dream, the text both
     * tests assert.
     */
    private fun catalog(): Map<Any?, Any?> = mapOf(
        ProductUuidKey(productId) to CatalogItemDetail(
            productId, "Blue Dream", true, null, null, null, null, emptyList<Any?>(), false, null, null, null, null,
            null, null, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), null, emptyMap<Any?, Any?>(),
        ),
    )

    /** The texts and the test tags the row draws. */
    private fun drawn(line: RegularEachLineItem): Pair<List<String>, List<String>> {
        // setup() takes the activity through create, start and resume, so setContent has a live
        // window to draw into.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CheckoutCartContentV2ViewKt.LineView(
                line, catalog(), mapOf(ReasonCodeId(reasonId) to "Damaged"), SingletonBase.First.INSTANCE,
                emptyMap<Any?, Any?>(), emptyMap<Any?, Any?>(), currentComposer, 0,
            )
        }
        // Advancing the main looper lets composition and layout run before the semantics tree is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // mergingEnabled = false keeps each node's own text and tag rather than folding children
        // into merged parents, so tags on inner elements stay in the list.
        val nodes = composeRoot(activity.findViewById<View>(android.R.id.content)!!)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        // A node's Text property is a list of strings, so flatMap takes each of them; nodes
        // without text add nothing.
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val tags = nodes.mapNotNull { node -> node.config.getOrNull(SemanticsProperties.TestTag) }
        return texts to tags
    }

    @Test
    fun theRowShowsTheProductItsQuantityItsPriceAndItsManualDiscount() {
        val (texts, tags) = drawn(line(withManualDiscount = true))
        // Each assert's message is the whole list, so a failure shows everything the row drew.
        assertTrue(texts.toString(), "Blue Dream" in texts)
        assertTrue(texts.toString(), "2" in texts)
        for (tag in listOf("CheckoutProductNameColumn", "ProductNameTextView", "ManualDiscountTextView", "ProductQuantityTextView", "ProductPriceTextView")) {
            assertTrue(tags.toString(), tag in tags)
        }
    }

    @Test
    fun aLineWithoutAManualDiscountShowsNoDiscountText() {
        val (texts, tags) = drawn(line(withManualDiscount = false))
        assertTrue(texts.toString(), "Blue Dream" in texts)
        // The name is still found, so the row was drawn; only the discount's tag is absent.
        assertFalse(tags.toString(), "ManualDiscountTextView" in tags)
    }
}
