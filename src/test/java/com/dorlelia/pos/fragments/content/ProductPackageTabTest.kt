/*
 * Activates the till through the login screens, opens the sales console's product library, and
 * finds the product's cell in the Compose grid by walking its semantics tree rather than its
 * views. From there it invokes the cell's details icon and taps the package tab. It then waits
 * until the tab's composed text includes the seeded package number. The companion's helpers read
 * semantics: root forces a layout pass and returns the tree's root, all flattens a subtree, and
 * texts collects a subtree's strings.
 */
package com.dorlelia.pos.fragments.content

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorlelia.pos.R
import com.dorlelia.pos.testing.ActivatedTill
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The package tab of a product's details, as the sales console's product library opens them from a cell's
 * details icon, after the device was activated through the login screens: it lists the product's package in stock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class ProductPackageTabTest {
    /**
     * One till serves every test in the class; it is started before the first test and stopped
     * after the last.
     */
    companion object {
        private val till = ActivatedTill()
        private const val PACKAGE = "1A4000000000000000000777"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            till.start()
            // The product is batch-tracked and its one availability entry names PACKAGE, which is
            // the value the package tab must later show.
            till.product("Blue Dream Gummies", 11, 100, 21, "Kind Co", "12.50", null,
                ""","IsBatchTracked":true,"Availability":[${till.availability(5, 8, 0, PACKAGE)}]""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = till.stop()

        /**
         * Depth-first: a node's own Text values come before its children's, and a node without
         * Text adds nothing.
         */
        private fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

        /**
         * Pre-order: each node comes before its descendants, so firstOrNull finds the outermost
         * match and last finds the final one in its subtree.
         */
        private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

        /**
         * Gives null unless the view is a ComposeView whose first child is the Compose root. The
         * forced measure and layout keeps the tree in step with what was just composed.
         */
        private fun root(view: View?): SemanticsNode? = ((view as? ComposeView)?.getChildAt(0) as? ViewRootForTest)?.apply { measureAndLayoutForTest() }?.semanticsOwner?.rootSemanticsNode
    }

    @Before
    fun behindTheCaptureCheck() = LoginScreens.behindTheCaptureCheck()

    @After
    fun signOut() = LoginScreens.signOut()

    @Test
    fun thePackageTabListsTheProductsPackage() {
        val main = till.activateAndSignIn()
        val library = waitFor { SalesConsoleStart(till.backend).library(main)?.takeIf { it.view != null } }
        val grid = library.requireView().findViewById<ComposeView>(R.id.compose_product_grid)
        // The cell is the outermost node whose subtree holds the name and a details icon.
        // Requiring children skips the bare text node, and the icon taken is the last one inside
        // that cell.
        val icon = waitFor {
            root(grid)?.let { all(it) }?.firstOrNull { "Blue Dream Gummies" in texts(it) && it.children.isNotEmpty() &&
                all(it).any { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "ProductDetailsIcon" } }
                ?.let { cell -> all(cell).last { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "ProductDetailsIcon" } }
        }
        // The click runs through the semantics action, not a touch; the !! fails the test if the
        // icon has no click action.
        icon.config[SemanticsActions.OnClick].action!!.invoke()

        val details = waitFor { library.childFragmentManager.findFragmentByTag("ProductDetails")?.takeIf { it.view != null } }
        // performClick returns true only when a click listener is set, so this also checks that
        // the tab button is wired.
        assertTrue(details.requireView().findViewById<View>(R.id.package_details).performClick())
        val tab = waitFor { details.childFragmentManager.fragments.filterIsInstance<InventoryPackageDetailsFragment>().firstOrNull()?.view }
        // Retries until the package number appears, since the tab fills in after it opens. On
        // failure, the assertion message prints every text that was shown.
        val shown = waitFor { root(tab)?.let { texts(it) }?.takeIf { PACKAGE in it } }
        assertTrue(shown.toString(), "Blue Dream Gummies" in shown)
    }
}
