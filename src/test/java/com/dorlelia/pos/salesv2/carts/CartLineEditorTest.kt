package com.dorlelia.pos.salesv2.carts

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditProductDetailsDialog
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.awaiting
import com.google.gson.Gson
import com.ionspin.kotlin.bignum.decimal.BigDecimal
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
import unnamed.AppContext
import unnamed.LineItemContent
import unnamed.ManualDiscount2
import unnamed.RegularEachLineItem
import unnamed.SalesServiceLocator

/**
 * The cart line editor on the sales console: tapping a line of the cart panel opens the line's editor; one more with
 * its + button and Save makes the line two of the product, and the cart's total follows; a swipe deletes the line. A
 * line discount (for a reason from the editor's list of the company's discount reasons, which sign-in's caches load) or
 * a new unit price typed in the editor and saved changes the line and the total, and the cart panel's Discount row reads
 * the line's discount. The editor shows its fields apart, each after its caption, and its buttons worded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class CartLineEditorTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            // A cashier who may give manual discounts: the editor's price and discount fields act for her.
            backend.post("/accounts/users(7)/permissions", """{"Permission":"PerformManualDiscounts","Granted":true}""")
            // The company's reason codes: a discount's reason, which the editor lists once sign-in's caches loaded it, and
            // a refund's, which it doesn't.
            backend.post("/reasoncodes/Companies(1)/ReasonCodes", """{"Id":"$damaged","Name":"Damaged","Type":"Discount"}""")
            backend.post("/reasoncodes/Companies(1)/ReasonCodes", """{"Id":"${UUID.randomUUID()}","Name":"Returned","Type":"Refund"}""")
        }

        private val damaged = UUID.randomUUID()

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    private fun rows(cart: ShoppingCartContentV2): RecyclerView {
        val rows = cart.requireView().findViewById<RecyclerView>(R.id.recyclerview_shopping_cart_content)
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 800, 1200)
        return rows
    }

    @Test
    fun aLineIsEditedToTwoAndSwipedAway() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val id = UUID.randomUUID()
        awaiting {
            graph.roomProductCache().saveProductDetails(
                Gson().fromJson(
                    """{"CatalogItemId":"$id","CatalogSku":"GUM-10","Name":"Gummies 10pk","IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],"UpcCodes":[],"Vendors":[],"Specifications":[],
                       "DetailedPrices":{"CatalogItemId":"$id","BasePrice":{"RegularPrice":12.50},"PricingShelfId":-1,"TierPrices":[]}}""",
                    SingleUnitProductDetails::class.java,
                )
            )
        }
        val main = start.signIn()
        val cart = start.cart(main)
        awaiting {
            graph.createCartFragmentFactory().tryAddProductToCurrentCartFromFragment(
                id.toKotlinUuid(), null, null, null, cart.childFragmentManager, main, emptyList(),
            )
        }
        until { rows(cart).childCount == 1 }

        rows(cart).getChildAt(0).performClick()
        var editor: CartEditProductDetailsDialog? = null
        until { editor = cart.childFragmentManager.findFragmentByTag("CartEditProductDetailsDialog") as? CartEditProductDetailsDialog; editor?.binding?.hasPendingBindings() == false }  // its + is bound on the next frame
        SignedInShell.tap(editor!!.binding.addButton)
        SignedInShell.tap(editor!!.binding.cancelButton)  // btnSaveDialog
        until { (cart.viewModel.getCurrentCart()?.lineItems?.singleOrNull() as? RegularEachLineItem)?.quantity?.count == 2 }

        val line = cart.viewModel.getCurrentCart()!!.lineItems.single() as RegularEachLineItem
        assertEquals(2, line.quantity.count)
        assertEquals(0, cart.viewModel.getCurrentCart()!!.grandTotal.value.compareTo(BigDecimal.parseString("25.00")))

        // The rows' list is diffed off the main thread: a swipe acts on the line the row shows, so wait until it shows two.
        until { ((cart.viewModel.itemAdapter.currentList.singleOrNull() as? LineItemContent)?.lineItem as? RegularEachLineItem)?.quantity?.count == 2 }
        val row = rows(cart).let { it.findViewHolderForAdapterPosition(0)!! }
        CartSwipeCallback(cart).onSwiped(row, ItemTouchHelper.LEFT)
        until { cart.viewModel.getCurrentCart()?.lineItems?.isEmpty() == true }
        assertEquals(emptyList<Any>(), cart.viewModel.getCurrentCart()!!.lineItems)
    }

    /** Types [text] into [field] of the line's editor as the cashier does (its watcher acts on the focused field). */
    private fun type(editor: CartEditProductDetailsDialog, field: android.widget.EditText, text: String) {
        val before = editor.viewModel.discountMode.value
        field.requestFocus()
        field.setText(text)
        assertTrue(until { editor.viewModel.discountMode.value != before })
    }

    /**
     * Opens the editor of the cart's one line from its row, once the row shows the line as the cart holds it (the rows'
     * list is diffed off the main thread, and a changed row's old view stays a while beside the new one).
     */
    private fun edit(cart: ShoppingCartContentV2, previous: CartEditProductDetailsDialog?): CartEditProductDetailsDialog {
        until { (cart.viewModel.itemAdapter.currentList.singleOrNull() as? LineItemContent)?.lineItem == cart.viewModel.getCurrentCart()?.lineItems?.singleOrNull() }
        rows(cart).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var editor: CartEditProductDetailsDialog? = null
        until { editor = cart.childFragmentManager.findFragmentByTag("CartEditProductDetailsDialog") as? CartEditProductDetailsDialog; editor !== previous && editor?.binding?.hasPendingBindings() == false }
        return editor!!
    }

    /** The editor's unit price field once the editor has priced the line (an entry before that is not acted on). */
    private fun unitPrice(editor: CartEditProductDetailsDialog, expected: String): String {
        until { editor.binding.commentEdit.text.toString() == expected }
        return editor.binding.commentEdit.text.toString()
    }

    @Test
    fun aLineDiscountOrANewUnitPriceChangesTheLineAndTheTotal() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val id = UUID.randomUUID()
        awaiting {
            graph.roomProductCache().saveProductDetails(
                Gson().fromJson(
                    """{"CatalogItemId":"$id","CatalogSku":"GUM-10","Name":"Gummies 10pk","IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],"UpcCodes":[],"Vendors":[],"Specifications":[],
                       "DetailedPrices":{"CatalogItemId":"$id","BasePrice":{"RegularPrice":12.50},"PricingShelfId":-1,"TierPrices":[]}}""",
                    SingleUnitProductDetails::class.java,
                )
            )
        }
        val main = start.signIn()
        val cart = start.cart(main)
        awaiting {
            graph.createCartFragmentFactory().tryAddProductToCurrentCartFromFragment(
                id.toKotlinUuid(), null, null, null, cart.childFragmentManager, main, emptyList(),
            )
        }
        until { rows(cart).childCount == 1 }
        fun total() = cart.viewModel.getCurrentCart()?.grandTotal?.value

        // A $2.00 line discount (the dollar discount field, priceEdit) for the reason Damaged (the editor's reason list:
        // the company's discount reasons, loaded by sign-in's caches) saved: the line carries both and the total is 10.50.
        assertTrue(until { AppContext.companyHolder.discountReasonCodes?.isNotEmpty() == true })
        var editor = edit(cart, null)
        assertEquals("12.50", unitPrice(editor, "12.50"))
        // The editor as the cashier reads it: the name; the quantity between - and +; the unit price; the discount, % or $
        // beside each field; the reason; the total price; Cancel and Save.
        with(editor.binding) {
            fun text(id: Int) = root.findViewById<android.widget.TextView>(id)
            val read = listOf(titleView, text(R.id.platformTextView2), removeButton, reasonEdit, addButton, errorView, commentEdit,
                fixedPriceLabel, discountRadio, quantityEdit, fixedPriceRadio, priceEdit, discountLabel, discountValueView, notesEdit,
                text(R.id.btnCancelDialog), text(R.id.btnSaveDialog))
            assertEquals(listOf("Gummies 10pk", "Quantity", "\u2212", "1", "+", "Unit price", "12.50", "Unit discount", "%", "", "\$", "0.00",
                "Reason", "Total price", "12.50", "Cancel", "Save"), read.map { it.text.toString() })
            SignedInShell.assertLabelledApart(read + categorySpinner)
        }
        val reasons = editor.binding.categorySpinner
        assertEquals(listOf("Damaged"), (1 until reasons.adapter.count).map { (reasons.adapter.getDropDownView(it, null, reasons) as android.widget.TextView).text.toString() })
        reasons.setSelection(1)
        type(editor, editor.binding.priceEdit, "2.00")
        editor.binding.cancelButton.performClick()  // btnSaveDialog
        assertTrue(total()?.toStringExpanded(), until { total()?.compareTo(BigDecimal.parseString("10.50")) == 0 })
        assertEquals(damaged.toKotlinUuid(), ((cart.viewModel.getCurrentCart()!!.lineItems.single() as RegularEachLineItem).status as ManualDiscount2).uuid)
        // The cart row's discount text carries the amount.
        fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? android.widget.TextView)?.text?.toString())
        assertTrue(texts(rows(cart)).toString(), until { "Discount off: \$2.00" in texts(rows(cart)) })
        // The panel's amounts read the discount on its own row, its caption in the other captions' colour, above Taxes
        // and the total.
        val panel = cart.requireView()
        val amounts = listOf(R.id.prompt_row_label, R.id.prompt_row_text, R.id.discount_label_text, R.id.primary_button_label_text,
            R.id.prompt2_label_text, R.id.progress_area_text, R.id.shopping_cart_total_label, R.id.cart_summary_total_text)
            .map { panel.findViewById<android.widget.TextView>(it) }
        assertTrue(amounts.map { it.text }.toString(), until { amounts[3].text.toString() == "\$2.00" && amounts[7].text.toString() == "\$10.50" })
        assertEquals(listOf("Subtotal", "\$10.50", "Discount", "\$2.00", "Taxes", "\$0.00", "Total", "\$10.50"), amounts.map { it.text.toString() })
        assertEquals(amounts[0].currentTextColor, amounts[2].currentTextColor)
        SignedInShell.assertLabelledApart(amounts)

        // A new unit price of $9.00 typed over the line's 10.50 (the unit price field, commentEdit) and saved: the total is
        // 9.00, and the line's editor shows its unit price as 9.00.
        editor = edit(cart, editor)
        assertEquals("10.50", unitPrice(editor, "10.50"))
        type(editor, editor.binding.commentEdit, "9.00")
        editor.binding.cancelButton.performClick()
        assertTrue(total()?.toStringExpanded(), until { total()?.compareTo(BigDecimal.parseString("9.00")) == 0 })
        editor = edit(cart, editor)
        assertEquals("9.00", unitPrice(editor, "9.00"))
    }
}
