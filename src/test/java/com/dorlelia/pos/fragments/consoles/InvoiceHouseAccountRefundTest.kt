package com.dorlelia.pos.fragments.consoles

import androidx.compose.ui.semantics.Role
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.bounds
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.click
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.startTheRefund
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.texts
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.typeInto
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.waitFor
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import java.math.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A refund paid onto the customer's house account, from the start: the sale sent earlier to Ada King, who holds an account
 * with the customer accounts service, is opened from the Invoice lookup console and refunded (as InvoiceRefundTest does);
 * her account is picked as the payment to refund and the refund goes onto it through the location's customer account
 * method. In a JVM of its own (a refund leaves the app's static state behind).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InvoiceHouseAccountRefundTest {

    companion object {
        private val backend = SeededBackend()
        private val ada = UUID.randomUUID().toString()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            InvoiceScreens.seed(backend, InvoiceScreens.HOUSE_ACCOUNT, customer = InvoiceScreens.saleCustomer(ada, "Ada", "King"))
            backend.post(
                "/customers/companies(1)/CustomerFull",
                """{"Id":"$ada","PrimaryName":"Ada","FamilyName":"King","DateOfBirth":"Dec 10, 1985","CustomerTypeId":2,
                   "Addresses":[],"ContactMethods":[],"Documents":[],"CustomerExtensions":[]}"""
            )
            backend.post(
                "/customeraccounts/companies(1)/Accounts",
                """{"Id":"$ada","Name":"Ada King","CreditLimit":"500.00","Balance":"0.00",
                   "Customer":{"Id":"$ada","PrimaryName":"Ada","FamilyName":"King"}}"""
            )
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
    fun theRefundGoesOntoTheCustomersAccount() {
        val main = SignedInShell.signIn()
        val refund = startTheRefund(main)
        click(refund, Role.Checkbox)
        typeInto(refund, "1")
        click(refund, "Next")
        val account = "Refund to the customer's account"
        waitFor("the refund's calculation") { texts(refund).takeIf { "-11.30" in it && account in it } }
        // The account's button stands under the step's header (its Back and title), not above it.
        assertTrue(bounds(refund, account).top >= bounds(refund, "Back").bottom)
        click(refund, account)
        waitFor("the ways to pay back") { texts(refund).takeIf { "House account" in it } }
        click(refund, "House account")
        waitFor("the amount to pay back") { texts(refund).takeIf { "Enter payment amount" in it } }
        typeInto(refund, "11.30")
        click(refund, "Take payment")
        waitFor("the refund's summary") { texts(refund).takeIf { "Transaction complete" in it } }

        val created = backend.server.collections().filterKeys { it.endsWith("/refunds") }.values.flatMap { it.values }.single()
        val payment = created.getAsJsonArray("RefundedPayments").single().asJsonObject
        assertEquals("CustomerAccount", payment.get("Type").asString)
        assertEquals(ada, payment.get("CustomerAccountId").asString)
        assertEquals(35, payment.get("MappedPaymentMethodId").asInt)
        assertEquals(0, payment.get("AmountRefunded").asBigDecimal.compareTo(BigDecimal("11.30")))
    }
}
