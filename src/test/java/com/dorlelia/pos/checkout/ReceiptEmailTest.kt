package com.dorlelia.pos.checkout

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dorlelia.pos.checkout.CheckoutScreens.calculator
import com.dorlelia.pos.checkout.CheckoutScreens.dialogTexts
import com.dorlelia.pos.checkout.CheckoutScreens.takePayment
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.testing.SeededBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The receipt e-mailed from the sale's summary: the sale paid in cash, the customer's address typed in the summary's
 * e-mail field and its send button pressed; the e-mail service (the backend stand-in, which keeps what it is sent)
 * gets the receipt for that address and the summary tells the cashier it was sent.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptEmailTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = CheckoutScreens.signOut()

    @Test
    fun theSummarySendsTheReceiptToTheAddressTyped() {
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, _) = checkOut(main)
        takePayment(calculator(console, "Cash"), "2260")
        val summary = CheckoutScreens.summary(console).requireView()

        val field = waitFor("the e-mail field") { node(summary, "InputEmailAddress") }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("buyer@shop.test"))
        CheckoutScreens.idle()
        waitFor("the send button enabled") { node(summary, "BtnEmailReceipt")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        node(summary, "BtnEmailReceipt")!!.config[SemanticsActions.OnClick].action!!.invoke()

        val sent = waitFor("the e-mail at the e-mail service", { backend.server.collections().keys }) {
            backend.server.collections().filterKeys { it.startsWith("/email") }.values.flatMap { it.values }.singleOrNull()
        }
        assertEquals("buyer@shop.test", sent["ToAddresses"].asJsonArray.single().asString)
        assertEquals("Your receipt", sent["Subject"].asString)
        waitFor("the summary's word that it was sent", { dialogTexts(CheckoutScreens.summary(console)) }) {
            "Email sent" in dialogTexts(CheckoutScreens.summary(console))
        }
    }

    /** The drawn control inside [view] tagged [tag] (the summary's test tags). */
    private fun node(view: View, tag: String): SemanticsNode? = roots(view)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
