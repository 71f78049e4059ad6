package com.dorlelia.pos.salesv2.carts

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.controls.PlatformEditText
import com.dorlelia.pos.R
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import com.dorlelia.pos.salesv2.carts.cartlist.CartListFragmentV2
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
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
import org.robolectric.annotation.GraphicsMode
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import unnamed.CartItem
import unnamed.ConfirmDialog
import unnamed.SalesServiceLocator
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart

/**
 * Several carts on the sales console: the cart panel's carts list puts the current cart aside for a new one and takes
 * a stored cart up again; the panel's delete, confirmed, deletes the current cart and leaves a new empty one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the dialogs are laid out as a till shows them (assertLabelledApart)
class SeveralCartsTest {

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

        fun <V : View> views(view: View, type: Class<V>): List<V> =
            (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList())
    }

    @After
    fun signOut() = start.signOut()

    private val graph get() = POSApplication.getInstance().appGraph as SalesServiceLocator

    private fun storedCarts(): Int = awaiting {
        (graph.posRoomDatabaseProvider.get() as POSRoomDatabase).openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM carts").use { it.moveToFirst(); it.getInt(0) }
    }

    private fun stored(cartId: Any): Boolean = awaiting {
        (graph.posRoomDatabaseProvider.get() as POSRoomDatabase).openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM carts WHERE cartId = ?", arrayOf<Any?>(cartId.toString())).use { it.moveToFirst(); it.getInt(0) > 0 }
    }

    private fun openCartList(cart: ShoppingCartContentV2): CartListFragmentV2 {
        SignedInShell.tap(cart.requireView().findViewById(R.id.discount_button))
        until { (cart.childFragmentManager.findFragmentByTag("cartList") as? CartListFragmentV2)?.dialog?.isShowing == true }
        return cart.childFragmentManager.findFragmentByTag("cartList") as CartListFragmentV2
    }

    private fun CartListFragmentV2.view(): View = dialog!!.window!!.decorView

    @Test
    fun aCartIsPutAsideTakenUpAgainAndDeleted() {
        val id = UUID.randomUUID()
        cacheProduct(id, "GUM-10", "Gummies 10pk", "12.50")
        val main = start.signIn()
        val cart = start.cart(main)
        addToCart(main, cart, id)
        until { cart.viewModel.getCurrentCart()?.lineItems?.size == 1 }
        val first = cart.viewModel.getCurrentCart()!!.cartId

        // New cart: the one with the gummies is saved under a name and put aside, and an empty one is current. The list's
        // search row (its icon, the field named by its hint) and New cart lie apart, worded.
        val list = openCartList(cart)
        val newCart = views(list.view(), AppCompatButton::class.java).single()
        val search = views(list.view(), PlatformEditText::class.java).single()
        val searchRow = listOf(list.view().findViewById<View>(R.id.searchIcon), search, newCart)
        until { searchRow.all { it.isShown && it.width > 0 } && !list.view().isLayoutRequested }
        assertEquals(listOf("New cart", "Search carts"), listOf(newCart.text, search.hint).map { it.toString() })
        SignedInShell.assertLabelledApart(searchRow)
        newCart.performClick()
        var save: MessageBoxFragmentBase? = null
        until { save = list.childFragmentManager.findFragmentByTag("shouldSave") as? MessageBoxFragmentBase; save?.trueButton != null }
        save!!.trueButton!!.performClick()
        var name: CartItem? = null
        // Its buttons are bound with its item on the next frame.
        until { name = list.childFragmentManager.findFragmentByTag("cartName") as? CartItem; name?.binding?.hasPendingBindings() == false }
        // The name dialog: its title, the field named by its hint, Cancel and Save, apart and worded.
        val naming = name!!.binding
        val nameViews = listOf(naming.root.findViewById<TextView>(R.id.Title), naming.inputField, naming.firstButton, naming.secondButton)
        until { nameViews.all { it.isShown && it.width > 0 } && !naming.root.isLayoutRequested }
        assertEquals(listOf("Name this cart", "Cart name", "Cancel", "Save"),
            listOf(nameViews[0].text, naming.inputField.hint, naming.firstButton.text, naming.secondButton.text).map { it.toString() })
        SignedInShell.assertLabelledApart(nameViews)
        name!!.binding.inputField.setText("Gummies for Ada")
        name!!.binding.secondButton.performClick()
        until { cart.viewModel.getCurrentCart()?.cartId != first }
        assertEquals(emptyList<Any>(), cart.viewModel.getCurrentCart()!!.lineItems)
        assertEquals(2, storedCarts())

        // The stored cart taken up again from the list.
        val rows = views(openCartList(cart).view(), RecyclerView::class.java).single()
        var row: TextView? = null
        until {
            rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 800, 1200)
            row = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.firstOrNull { it.text.startsWith("Gummies for Ada") }
            row != null
        }
        row!!.performClick()
        until { cart.viewModel.getCurrentCart()?.cartId == first }
        assertEquals(1, cart.viewModel.getCurrentCart()!!.lineItems.size)
        assertTrue(stored(first))

        // Delete, confirmed: the current cart is gone and a new empty one is current.
        SignedInShell.tap(cart.requireView().findViewById(R.id.clear_all_button))
        var confirm: ConfirmDialog? = null
        until { confirm = cart.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull(); confirm?.dialog?.isShowing == true }
        (confirm!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { cart.viewModel.getCurrentCart()?.cartId.let { it != null && it != first } }

        assertEquals(emptyList<Any>(), cart.viewModel.getCurrentCart()!!.lineItems)
        assertTrue("the deleted cart is no longer stored", until { !stored(first) })
    }
}
