package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.startTheRefund
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.waitFor
import com.dorlelia.pos.models.PaymentTerminal
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import java.math.BigDecimal
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import terminal.PaymentTerminalStandIn
import unnamed.AppContext

/**
 * A sale paid by card on the till's CovaPay terminal (Adyen) is refunded onto that card from the start: the invoice's
 * Refund button, a line picked, the sale's card payment chosen and the amount taken go through the integrated payment
 * popup to the Adyen payment service, which refunds it against the payment taken; the refund is created with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InvoiceAdyenRefundTest {

    companion object {
        private const val PAYMENT = "5e6f7a8b-9c0d-4e1f-8a2b-3c4d5e6f7a8b"
        private const val INTEGRATED_CARD = """{"Id":36,"CustomName":"Adyen card","Enabled":true,"CanOverpay":false,"EntityId":5,
            "PaymentMethod":{"Id":13,"PaymentName":"Integrated Card Payment","PaymentMethodType":"CovaPay"}}"""
        private const val PAID_BY_ADYEN = """{"Id":"2a3b4c5d-6e7f-4a8b-9c0d-1e2f3a4b5c6d","Type":"CovaPayAdyen","AmountTaken":22.60,
            "Tip":null,"TimeTakenUtc":"NOW","MappedPaymentMethodId":36,"PaymentMethodName":"Adyen card","DrawerId":null,
            "CashBack":null,"ChangeGiven":null,"TakenByUserId":7,"CustomerAccountId":null,"PaymentReference":"$PAYMENT",
            "CardType":"VISA","Last4Digits":"4242","IntegratedTransactionId":null}"""

        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            InvoiceScreens.seed(backend, INTEGRATED_CARD, payment = PAID_BY_ADYEN)
            CheckoutScreens.seedAdyen(backend)
            // The sale's payment as the Adyen service took it on the terminal: 22.60 on the customer's card.
            backend.post("/adyen/companies/1/locations/5/terminal-payment", """{"Id":"$PAYMENT","ReceiptNumber":"R-1001",
                "DeviceName":"Register 1","TerminalId":"A-7","MotoEnabled":false,"PaymentId":null,"RequestedAmount":"22.60"}""")
            PaymentTerminalStandIn.named("A-7").presentCard("VISA", "4242")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }
    }

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    @After
    fun signOut() = InvoiceScreens.signOut()

    @Test
    fun aSalePaidByAdyenIsRefundedOntoItsCard() {
        AppContext.deviceSettings.setCovaPayPaymentTerminal(PaymentTerminal("A-7", "Counter reader"))
        val main = SignedInShell.signIn()
        waitFor("the location's CovaPay integration") { AppContext.covaPayIntegrationType == CovaPayIntegrationType.Adyen }
        val refund = startTheRefund(main)

        InvoiceScreens.refundOneOntoTheCard(refund, "Adyen card")

        // The Adyen service refunded 11.30 onto the sale's payment, and the refund holds it as paid back to that card.
        val adyenRefund = backend.server.collection("/adyen/terminal-refunds").values.single()
        assertEquals(listOf(PAYMENT, "Completed"), listOf(adyenRefund.get("PaymentId").asString, adyenRefund.get("Outcome").asString))
        assertEquals(0, adyenRefund.get("RequestedAmount").asBigDecimal.compareTo(BigDecimal("11.30")))
        val payment = InvoiceScreens.refundedPayment(backend)
        assertEquals(listOf("CovaPayAdyen", PAYMENT, "4242"), listOf("Type", "PaymentReference", "Last4Digits").map { payment.get(it).asString })
        assertEquals(0, payment.get("AmountRefunded").asBigDecimal.compareTo(BigDecimal("11.30")))
    }
}
