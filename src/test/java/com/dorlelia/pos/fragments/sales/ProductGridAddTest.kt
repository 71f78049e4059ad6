package com.dorlelia.pos.fragments.sales

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.STATE_TAX
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.IN_STOCK

/**
 * The sales console's product grid: a product of the catalog with no sale price shows in the grid with its regular
 * price, and tapping its cell puts it on the cart, whose panel shows the line and the total with its tax; a product
 * with no price is not sold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")  // a till's tablet: the product grid has room below the library's controls
class ProductGridAddTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        /** The texts of [node] and all under it. */
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    }

    @After
    fun signOut() = start.signOut()

    /**
     * The cell of the product [name] in the sales console's product grid, once drawn. When the grid's items arrive
     * after its first layout, Compose measures the grid again in the root's next draw; the host draws no views, so each
     * look first runs the root's pending measure and layout, as that draw would.
     */
    private fun cell(main: MainActivity, name: String): SemanticsNode {
        val grid = start.library(main)!!.requireView().findViewById<ComposeView>(R.id.compose_product_grid)
        val root = { (grid.getChildAt(0) as? ViewRootForTest)?.apply { measureAndLayoutForTest() }?.semanticsOwner?.rootSemanticsNode }
        var cell: SemanticsNode? = null
        until {
            cell = root()?.let { all(it) }?.firstOrNull { it.config.contains(SemanticsActions.OnClick) && name in texts(it) }
            cell != null
        }
        assertTrue(root()?.let { texts(it) }.toString(), cell != null)
        return cell!!
    }

    @Test
    fun aProductWithoutASalePriceShowsItsPriceAndATapSellsIt() {
        val id = UUID.randomUUID()
        cacheProduct(id, "PR-1", "Pre-roll", "20.00", more = IN_STOCK + STATE_TAX)
        val main = start.signIn()
        val cell = cell(main, "Pre-roll")
        assertTrue(texts(cell).toString(), texts(cell).any { "20.00" in it })

        // The grid is laid out with the height left below the library's controls, and the product's name is drawn in
        // it, inside the screen; the sort control ("Name A to Z") stands above it at its own size, over none of it.
        val library = start.library(main)!!.requireView()
        val grid = library.findViewById<ComposeView>(R.id.compose_product_grid)
        val sort = library.findViewById<ComposeView>(R.id.sortOptionComposeView)
        val screen = main.window.decorView
        val gridNodes = all((grid.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val shown = gridNodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Pre-roll" } == true }.boundsInWindow
        val gridAt = IntArray(2).also { grid.getLocationInWindow(it) }
        assertTrue("grid ${grid.width}x${grid.height} at ${gridAt.toList()}, name at $shown on ${screen.width}x${screen.height}",
            grid.isShown && grid.height > 200 && shown.width > 0 && shown.height > 0 && shown.left >= gridAt[0] &&
            shown.top >= gridAt[1] && shown.right <= minOf(screen.width, gridAt[0] + grid.width) &&
            shown.bottom <= minOf(screen.height, gridAt[1] + grid.height))
        val sortRoot = (sort.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        assertTrue(texts(sortRoot).toString(), until { "Name A to Z" in texts(sortRoot) })
        assertTrue("sort ${sort.width}x${sort.height}", sort.height in 1 until grid.height)
        // The search box above them reads what it searches.
        val search = library.findViewById<android.widget.EditText>(R.id.search_text_box)
        assertEquals("Search products", search.hint.toString())
        SignedInShell.assertLabelledApart(listOf(search, sort, grid))

        // With the products shown, the grid's loading spinner is gone and the pull-to-refresh is not refreshing.
        val spinners = { all((grid.getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) } }
        assertTrue("spinners: ${spinners().size}", until { spinners().isEmpty() })
        assertTrue(!library.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing)

        // A finger on the product's cell, where the screen shows it.
        val at = cell.boundsInWindow.center
        val down = android.os.SystemClock.uptimeMillis()
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, at.x, at.y, 0))

        // The cart panel lists the line, and its total (beside its "Total" label) holds the 13% State tax.
        val cart = start.cart(main).requireView()
        val total = cart.findViewById<TextView>(R.id.cart_summary_total_text)
        assertTrue("panel total: '${total.text}'", until { total.text.toString() == "$22.60" && total.isShown })
        val label = cart.findViewById<TextView>(R.id.shopping_cart_total_label)
        assertTrue(label.isShown && label.text.toString() == "Total")
        assertTrue(until { SignedInShell.rowShowing(cart.findViewById<android.view.ViewGroup>(R.id.recyclerview_shopping_cart_content), "Pre-roll") != null })
    }

    /** A search of more than 40 products shows them all: the grid scrolls to the 41st. */
    @Test
    fun theGridScrollsToThe41stProduct() {
        for (n in 1..41) cacheProduct(UUID.randomUUID(), "T-$n", "Tincture %02d".format(n), "9.00", more = IN_STOCK)
        val main = start.signIn()
        cell(main, "Tincture 01")
        val grid = start.library(main)!!.requireView().findViewById<ComposeView>(R.id.compose_product_grid)
        val root = (grid.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        val scroll = all(root).first { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex]
        assertTrue(until { runCatching { scroll.action!!.invoke(40) }.isSuccess })
        cell(main, "Tincture 41")
    }

    /** A product with no price is not sold: the cashier is told it needs a price, and the cart stays empty. */
    @Test
    fun aProductWithNoPriceIsNotSold() {
        val id = UUID.randomUUID()
        cacheProduct(id, "GUM-10", "Gummies 10pk", "12.50", more = IN_STOCK +
            ""","DetailedPrices":{"CatalogItemId":"$id","BasePrice":null,"PricingShelfId":-1,"TierPrices":[]}""")
        val main = start.signIn()
        cell(main, "Gummies 10pk").config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue(until { CheckoutScreens.allDialogTexts(main).any { it.startsWith("This product needs a price before it can be sold") } })
        assertEquals(0, start.cart(main).viewModel.getCurrentCart()!!.lineItems.size)
    }
}
