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
 * A sale paid by card on the till's CovaPay terminal through Datacap (the location's integration) is refunded onto that
 * card from the start: the invoice's Refund button, a line picked, the sale's card payment chosen and the amount taken
 * go through the integrated payment popup to the Datacap payment service, which refunds the sale's payment, named by the
 * sale's receipt number (as the checkout took it); the refund is created with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InvoiceDatacapRefundTest {

    companion object {
        private const val PAYMENT = "7a8b9c0d-1e2f-4a3b-8c4d-5e6f7a8b9c0d"
        private const val INTEGRATED_CARD = """{"Id":37,"CustomName":"Datacap card","Enabled":true,"CanOverpay":false,"EntityId":5,
            "PaymentMethod":{"Id":16,"PaymentName":"Integrated Card Payment (US)","PaymentMethodType":"CovaPay"}}"""
        private const val PAID_BY_DATACAP = """{"Id":"2a3b4c5d-6e7f-4a8b-9c0d-1e2f3a4b5c6d","Type":"CovaPayDatacap","AmountTaken":22.60,
            "Tip":null,"TimeTakenUtc":"NOW","MappedPaymentMethodId":37,"PaymentMethodName":"Datacap card","DrawerId":null,
            "CashBack":null,"ChangeGiven":null,"TakenByUserId":7,"CustomerAccountId":null,"PaymentReference":"$PAYMENT",
            "CardType":"MC","Last4Digits":"5454","IntegratedTransactionId":null}"""

        // The location with its phone numbers, which the Datacap refund's receipt carries.
        private val backend = SeededBackend("""{"Id":5,"Name":"Main Street","ParentEntityId":1,"StorePhoneNumbers":[{"Number":"6045550100"}]}""")

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            InvoiceScreens.seed(backend, INTEGRATED_CARD, payment = PAID_BY_DATACAP)
            backend.put("/payintegration/companies/1/locations/5/payment-integration", """{"integration":"Datacap"}""")
            // The sale's payment as the Datacap service took it on the terminal: 22.60 on the customer's card, for R-1001.
            backend.post("/datacap/api/companies/1/locations/5/v1/terminal-payments", """{"Id":"$PAYMENT","ReceiptNumber":"R-1001",
                "DeviceName":"Register 1","TerminalId":"D-4","RequestedAmount":"22.60"}""")
            PaymentTerminalStandIn.named("D-4").presentCard("MC", "5454")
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
    fun aSalePaidByDatacapIsRefundedOntoItsCard() {
        AppContext.deviceSettings.setCovaPayPaymentTerminal(PaymentTerminal("D-4", "Counter reader"))
        val main = SignedInShell.signIn()
        waitFor("the location's CovaPay integration") { AppContext.covaPayIntegrationType == CovaPayIntegrationType.Datacap }
        val refund = startTheRefund(main)

        InvoiceScreens.refundOneOntoTheCard(refund, "Datacap card")

        // The Datacap service refunded 11.30 of the sale R-1001 onto its card, and the refund holds it as paid back to that card.
        val datacapRefund = backend.server.collection("/datacap/terminal-refunds").values.single()
        assertEquals(listOf("R-1001", "Approved"), listOf(datacapRefund.get("ReceiptNumber").asString,
            datacapRefund.getAsJsonObject("Response").get("Status").asString))
        assertEquals(0, datacapRefund.get("RequestedAmount").asBigDecimal.compareTo(BigDecimal("11.30")))
        val payment = InvoiceScreens.refundedPayment(backend)
        assertEquals(listOf("CovaPayDatacap", "5454"), listOf("Type", "Last4Digits").map { payment.get(it).asString })
        assertEquals(0, payment.get("AmountRefunded").asBigDecimal.compareTo(BigDecimal("11.30")))
    }
}
