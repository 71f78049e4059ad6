package com.dorlelia.pos.checkout

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.payment.ACHPaymentDialog
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SalesServiceLocator
import unnamed.SentToServices
import unnamed.SpacerEntry
import unnamed.findStatusTag

/**
 * ACH pay-by-bank, from the cart's checkout button: the method's calculator opens the ACH dialog, where the cashier types
 * the customer's name and mobile phone and sends the link; the payment service starts the payment, the dialog waits for
 * the customer, who gives the bank's consent at the link: the sale is paid with the payment's id. Refused at the bank,
 * the sale stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class AchPaymentTest {

    companion object {
        private const val ACH = """{"Id":35,"CustomName":"Pay by bank","Enabled":true,"CanOverpay":false,"EntityId":5,
            "PaymentMethod":{"Id":14,"PaymentName":"ACH In-Store","PaymentMethodType":"CovaPay"}}"""
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH, ACH)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = CheckoutScreens.signOut()

    /** The sale in checkout, its balance sent as a pay link to the customer typed on the ACH dialog. */
    private fun sendTheLink(): Triple<CheckoutConsoleFragment, com.dorlelia.pos.checkout.calculator.CalculatorContentV2, kotlin.uuid.Uuid> {
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, saleId) = checkOut(main)
        val calculator = CheckoutScreens.calculator(console, "Pay by bank")
        CheckoutScreens.takePayment(calculator)
        val dialog = waitFor("the ACH dialog", { calculator.childFragmentManager.fragments }) {
            calculator.childFragmentManager.fragments.filterIsInstance<ACHPaymentDialog>().singleOrNull()?.dialog?.window?.decorView
        }
        waitFor("the form", { CheckoutScreens.texts(dialog) }) { "Pay via SMS" in CheckoutScreens.texts(dialog) }
        fill(dialog, "Ada", "Lovelace", "6045550101")
        waitFor("Pay via SMS enabled", { CheckoutScreens.texts(dialog) }) { CheckoutScreens.enabled(dialog, "Pay via SMS") }
        val before = payments().size
        CheckoutScreens.press(dialog, "Pay via SMS")
        waitFor("the payment started", { CheckoutScreens.texts(dialog) }) { payments().size > before }
        return Triple(console, calculator, saleId)
    }

    /** Types [values] into the dialog's fields, in their order (first name, last name, phone). */
    private fun fill(dialog: View, vararg values: String) {
        val fields = roots(dialog).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        for ((field, value) in fields.zip(values)) {
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            CheckoutScreens.idle()
        }
    }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The ACH payments the payment service holds, in the order they were started. */
    private fun payments(): List<JsonObject> =
        JsonParser.parseString(URL("http://localhost:${backend.port()}/ach/payments").readText()).asJsonArray.map { it.asJsonObject }

    /** The customer at the pay link: the bank's consent given ([approve]) or refused. */
    private fun atTheLink(link: String, approve: Boolean) {
        val connection = URL(link).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"approve":$approve}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    private fun sale(saleId: kotlin.uuid.Uuid) = awaiting {
        (POSApplication.getInstance().appGraph as SalesServiceLocator).createRoomStore().getInvoiceByIdFlow(saleId).first()
    }

    @Test
    fun theCustomerPaysAtTheLinkAndTheSaleCompletes() {
        val (console, _, saleId) = sendTheLink()
        val payment = payments().last()
        assertEquals(listOf("Ada", "Lovelace", "6045550101", "22.60"),
            listOf("firstName", "lastName", "mobilePhoneNumber", "amount").map { payment.get(it).asString.let { v -> if (it == "amount") java.math.BigDecimal(v).setScale(2).toPlainString() else v } })

        atTheLink(payment.get("paymentLinkUrl").asString, approve = true)

        CheckoutScreens.summary(console)
        val invoice = waitFor("the sale sent") { sale(saleId).takeIf { it.cart.cartStatus is SentToServices } }
        assertEquals(payment.get("covaPaylinkId").asString, (invoice.payments.single() as SpacerEntry).body)
        // Started under the sale's receipt number, the payment's external id at the payment service.
        assertEquals(invoice.cart.cartStatus.findStatusTag()!!.name, payment.get("receiptNumber").asString)
    }

    @Test
    fun aPaymentRefusedAtTheBankLeavesTheSaleUnpaid() {
        val (_, calculator, saleId) = sendTheLink()

        atTheLink(payments().last().get("paymentLinkUrl").asString, approve = false)

        waitFor("the ACH dialog closed", { calculator.childFragmentManager.fragments }) {
            calculator.childFragmentManager.fragments.none { it is ACHPaymentDialog }
        }
        assertEquals(emptyList<Any>(), sale(saleId).payments)
        assertEquals(true, calculator.isVisible)
    }
}
