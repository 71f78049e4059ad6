package com.dorlelia.pos.salesv2.carts.loyalty

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.testing.SalesConsoleStart
import org.junit.Assert.assertTrue

/**
 * The cart's loyalty panels as a cashier sees and touches them: the Compose screens drawn in the app's windows (the
 * cart panel's and its dialogs'), read and pressed through their semantics.
 */
object LoyaltyPanelScreens {

    /** Runs frames until [done] (at most 30 s), announcing state written outside composition first, as the app's runtime does. */
    fun until(done: () -> Boolean): Boolean = SalesConsoleStart.until {
        Snapshot.sendApplyNotifications()
        done()
    }

    /** Waits until [done], failing with what the panels draw from when it never comes. */
    fun expect(cart: ShoppingCartContentV2, backend: com.dorlelia.pos.testing.SeededBackend, done: () -> Boolean) {
        val ok = until(done)
        assertTrue(state(cart, backend), ok)
    }

    /** What the panels draw from, for a failure's message. */
    fun state(cart: ShoppingCartContentV2, backend: com.dorlelia.pos.testing.SeededBackend? = null): String {
        val seen = backend?.let {
            java.net.URL("http://localhost:${it.port()}/_requests").readText().split("},{").filter { r -> "springbig" in r || "alpineiq" in r || "loyalty" in r }
        }
        val top = cart.requireView().findViewById<View>(com.dorlelia.pos.R.id.compose_top)
        return "springbig=${cart.viewModel.isSpringbigAvailable.value} alpine=${cart.viewModel.isAlpineIqAvailable.value} " +
            "customer=${cart.viewModel.cart.value?.customerId}/${cart.viewModel.customer.value != null} top=${top?.isAttachedToWindow}/${(top as? ViewGroup)?.childCount}/${roots(top!!).size} " +
            "windows=${windows().size} texts=${texts()} requests=$seen"
    }

    /** The texts drawn in the app's windows. */
    fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The text of the node tagged [tag] (a text inside a control too), or null while none is drawn. */
    fun tagged(tag: String): String? = nodes(merged = false).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        ?.let { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } }

    /** Presses the control that reads [text] (a clickable row or button merges the texts inside it). */
    fun pressText(text: String) {
        val node = nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        } ?: throw AssertionError("no control reads \"$text\" among ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Presses the [index]th control tagged [tag]. */
    fun press(tag: String, index: Int = 0) {
        val node = nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.getOrNull(index)
            ?: throw AssertionError("no control tagged $tag among ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The drawn nodes; merged as a user reads a control (a row or button with the texts inside it), or each on its own. */
    private fun nodes(merged: Boolean = true): List<SemanticsNode> = windows().flatMap { roots(it) }.flatMap {
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.toList()
    }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
