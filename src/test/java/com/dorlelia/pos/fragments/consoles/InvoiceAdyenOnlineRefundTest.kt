package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.startTheRefund
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.waitFor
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
import unnamed.AppContext

/**
 * A sale paid online through Adyen (the web shop's payment session) is refunded onto that card from the till: the
 * invoice's Refund button, a line picked, the sale's online payment chosen and the amount taken go through the
 * integrated payment popup to the Adyen service's online refund, against the payment's session; the popup follows the
 * refund to its end and the refund is created with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InvoiceAdyenOnlineRefundTest {

    companion object {
        private const val SESSION = "cs_4b5c6d7e8f90"
        private const val ONLINE_CARD = """{"Id":38,"CustomName":"Web shop card","Enabled":true,"CanOverpay":false,"EntityId":5,
            "PaymentMethod":{"Id":13,"PaymentName":"Integrated Card Payment","PaymentMethodType":"CovaPay"}}"""
        private const val PAID_ONLINE = """{"Id":"2a3b4c5d-6e7f-4a8b-9c0d-1e2f3a4b5c6d","Type":"CovaPayAdyenOnline","AmountTaken":22.60,
            "Tip":null,"TimeTakenUtc":"NOW","MappedPaymentMethodId":38,"PaymentMethodName":"Web shop card","DrawerId":null,
            "CashBack":null,"ChangeGiven":null,"TakenByUserId":7,"CustomerAccountId":null,"PaymentReference":"$SESSION",
            "CardType":"VISA","Last4Digits":"1881","IntegratedTransactionId":null}"""

        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            InvoiceScreens.seed(backend, ONLINE_CARD, payment = PAID_ONLINE)
            CheckoutScreens.seedAdyen(backend)
            // The sale's payment as the web shop took it through Adyen: 22.60 on the customer's card, in its session.
            backend.post("/adyen/ecomm-payments", """{"Id":"$SESSION","RequestedAmount":"22.60","CardType":"VISA","Last4Digits":"1881"}""")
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
    fun aSalePaidOnlineIsRefundedOntoItsCard() {
        val main = SignedInShell.signIn()
        waitFor("the location's CovaPay integration") { AppContext.covaPayIntegrationType == CovaPayIntegrationType.Adyen }
        val refund = startTheRefund(main)

        InvoiceScreens.refundOneOntoTheCard(refund, "Web shop card")

        // The Adyen service refunded 11.30 of the session's payment, and the refund holds it as paid back to that card.
        val onlineRefund = backend.server.collection("/adyen/terminal-refunds").values.single()
        assertEquals(listOf(SESSION, "Completed"), listOf(onlineRefund.get("SessionId").asString, onlineRefund.get("Outcome").asString))
        assertEquals(0, onlineRefund.get("RequestedAmount").asBigDecimal.compareTo(BigDecimal("11.30")))
        val payment = InvoiceScreens.refundedPayment(backend)
        assertEquals(listOf("CovaPayAdyenOnline", "1881"), listOf("Type", "Last4Digits").map { payment.get(it).asString })
        assertEquals(0, payment.get("AmountRefunded").asBigDecimal.compareTo(BigDecimal("11.30")))
    }
}
