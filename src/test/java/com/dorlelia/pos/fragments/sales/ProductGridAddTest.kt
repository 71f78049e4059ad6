package com.dorlelia.pos.fragments.sales

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorlelia.pos.R
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import java.util.UUID
import kotlin.uuid.toKotlinUuid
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
 * price, and tapping its cell puts it on the cart.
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

    @Test
    fun aProductWithoutASalePriceShowsItsPriceAndATapSellsIt() {
        val id = UUID.randomUUID()
        cacheProduct(id, "GUM-10", "Gummies 10pk", "12.50", more = IN_STOCK)
        val main = start.signIn()
        val grid = start.library(main)!!.requireView().findViewById<ComposeView>(R.id.compose_product_grid)
        val root = { (grid.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.rootSemanticsNode }

        var cell: SemanticsNode? = null
        until {
            cell = root()?.let { all(it) }?.firstOrNull { it.config.contains(SemanticsActions.OnClick) && "Gummies 10pk" in texts(it) }
            cell != null
        }
        assertTrue(root()?.let { texts(it) }.toString(), cell != null)
        assertTrue(texts(cell!!).toString(), texts(cell!!).any { "12.50" in it })

        cell!!.config[SemanticsActions.OnClick].action!!.invoke()
        val cart = start.cart(main)
        until { cart.viewModel.getCurrentCart()?.lineItems?.size == 1 }

        assertEquals(id.toKotlinUuid(), cart.viewModel.getCurrentCart()!!.lineItems.single().uuid)
    }
}
