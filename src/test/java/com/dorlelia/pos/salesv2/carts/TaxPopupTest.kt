/*
 * Drives the cart's tax popup end to end on a landscape till layout. The companion starts the
 * seeded backend once for the class, registers the device and grants user 7 tax exemption, and
 * each test's sign-in is undone after it. The test caches a taxed product and adds it to the cart,
 * opening the popup from the cart panel. It finds the popup's views through its dialog and data
 * binding, checks their texts and layout, ticks the State exemption and polls the cart model and
 * popup until both drop the tax.
 */
package com.dorlelia.pos.salesv2.carts

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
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
import org.robolectric.annotation.Config
import unnamed.TaxTotalPopupBinding
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart
import com.dorlelia.pos.testing.STATE_TAX

/**
 * The cart's taxes on the sales console: with a cannabis product taxed 13% (State) on the cart (20.00, 2.60 tax), the
 * cart panel's tax total opens the tax popup, which lists the State tax; a cashier who may exempt taxes ticks it and
 * the cart's tax goes to zero and its total to 20.00 (the location allows exemptions on cannabis only, its default). The
 * popup reads the tax charged beside its title, the taxes with their exemptions, and the taxes before exemptions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class TaxPopupTest {

    /**
     * Shared by every test in the class: the backend runs from startBackend until stopBackend.
     */
    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            // Without this grant the State row is not expected to become enabled, and the wait at
            // the row lookup would time out.
            backend.post("/accounts/users(7)/permissions", """{"Permission":"PerformTaxExemption","Granted":true}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @Test
    fun theTaxTotalOpensThePopupWhoseExemptionTakesTheTaxOff() {
        val main = start.signIn()
        val cart = start.cart(main)
        val id = UUID.randomUUID()
        cacheProduct(id, "PR-1", "Pre-roll", "20.00", more = STATE_TAX,
            specifications = """[{"Name":"Details","Fields":[{"StringId":"thc","Value":"20","Unit":"%"}]}]""")
        addToCart(main, cart, id)
        // 20.00 × 13% = 2.60. until re-checks because the line reaches the cart asynchronously,
        // and compareTo ignores scale differences.
        assertTrue(until { cart.viewModel.getCurrentCart()?.taxTotal?.value?.compareTo(BigDecimal.parseString("2.60")) == 0 })

        SignedInShell.tap(cart.requireView().findViewById<View>(R.id.tax_total_button))
        var popup: TaxTotalPopupV2Fragment? = null
        // popup is assigned inside the poll, so after it passes it holds the fragment found under
        // the "taxTotal" tag.
        assertTrue(start.shown(cart), until {
            popup = cart.childFragmentManager.findFragmentByTag("taxTotal") as? TaxTotalPopupV2Fragment
            popup?.dialog?.isShowing == true
        })
        val taxes = popup!!.dialog!!.findViewById<RecyclerView>(R.id.tax_exemptions_recycler_view)
        var state: CheckBox? = null
        assertTrue(until {
            // Every row is expected to be a CheckBox (the cast throws otherwise), and the State
            // row is found by its text prefix.
            state = (0 until taxes.childCount).map { taxes.getChildAt(it) as CheckBox }.firstOrNull { it.text.startsWith("State") }
            state?.isEnabled == true
        })
        // The popup's binding is taken from the recycler's parent, its root view.
        val binding = DataBindingUtil.getBinding<TaxTotalPopupBinding>(taxes.parent as View)!!
        val caption = popup!!.dialog!!.findViewById<TextView>(R.id.tax_exemptions_text_view)
        val totalCaption = popup!!.dialog!!.findViewById<TextView>(R.id.tax_total_label_textview)
        // The views in reading order, for the layout check below.
        val read = listOf(binding.taxLabel, binding.taxAmount, caption, state!!, totalCaption, binding.totalView)
        assertTrue(until { binding.taxAmount.text.toString() == "\$2.60" })
        // The checkbox is left out because its text was already matched by prefix.
        assertEquals(listOf("Taxes", "\$2.60", "Tax exemptions", "Taxes before exemptions", "\$2.60"),
            (read - state!!).map { it.text.toString() })
        SignedInShell.assertLabelledApart(read)
        SignedInShell.tap(state!!)

        assertTrue(until {
            val exempted = cart.viewModel.getCurrentCart()!!
            // After the exemption the tax is 0, so the grand total is 20.00 + 0 = 20.00.
            exempted.taxTotal.value.isZero() && exempted.grandTotal.value.compareTo(BigDecimal.parseString("20.00")) == 0
        })
        assertTrue(until { (0 until taxes.childCount).map { taxes.getChildAt(it) as CheckBox }.any { it.text.startsWith("State") && it.isChecked } })
        // Failure messages show the amount the popup last displayed.
        assertTrue(binding.taxAmount.text.toString(), until { binding.taxAmount.text.toString() == "\$0.00" })
    }
}
