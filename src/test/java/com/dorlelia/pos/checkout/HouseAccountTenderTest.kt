package com.dorlelia.pos.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens.shown
import com.dorlelia.pos.checkout.CheckoutScreens.takePayment
import com.dorlelia.pos.checkout.CheckoutScreens.texts
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.mapToDomain
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import java.util.UUID
import kotlinx.coroutines.flow.first
import net.elrozo.domain.covaresult.CovaResult
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HeaderEntry
import unnamed.OrderPrintUtils
import unnamed.SalesServiceLocator
import unnamed.SentToServices
import unnamed.SetCustomerRequest

/**
 * The customer's house account at checkout, from the sales console: the sale's customer holds 15.00 on her account with
 * the customer accounts service; the location's customer account method opens the calculator at what the account can
 * pay (capped at her credit, not the sale's 22.60), 10.00 of it is taken and cash pays the rest; the sale sent takes it
 * off her account (5.00 left), and the summary shows her new balance.
 */
@RunWith(RobolectricTestRunner::class)
class HouseAccountTenderTest {

    companion object {
        private val backend = SeededBackend()
        private val ada = UUID.fromString("5e6f7a8b-9c0d-4e1f-8a2b-3c4d5e6f7a8b")

        private const val HOUSE_ACCOUNT = """{"Id":35,"CustomName":"House account","Enabled":true,"CanOverpay":false,"EntityId":5,
            "PaymentMethod":{"Id":15,"PaymentName":"Customer Account","PaymentMethodType":"CustomerAccount"}}"""

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH, HOUSE_ACCOUNT)
            backend.post(
                "/customers/companies(1)/CustomerFull",
                """{"Id":"$ada","PrimaryName":"Ada","FamilyName":"King","DateOfBirth":"Dec 10, 1985","CustomerTypeId":2,
                   "Addresses":[],"ContactMethods":[],"Documents":[],"CustomerExtensions":[]}"""
            )
            backend.post(
                "/customeraccounts/companies(1)/Accounts",
                """{"Id":"$ada","Name":"Ada King","CreditLimit":"0.00","Balance":"15.00",
                   "Customer":{"Id":"$ada","PrimaryName":"Ada","FamilyName":"King"}}"""
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = CheckoutScreens.signOut()

    @Test
    fun theAccountPaysUpToItsCredit() {
        val main = CheckoutScreens.signInToSalesConsole()
        // The customer picked for the sale, as the customers console sets her (fetched with her account, then set on the cart).
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val fetched = awaiting { graph.customerGatewayProvider.get().repository.fetchCustomerByIdAndFallbackToCache(ada) }
        val customer = (fetched as CovaResult.Success).value as Customer
        assertTrue(awaiting { graph.createCartSyncService().handle(SetCustomerRequest(customer.mapToDomain(), true)) } is CovaResult.Success)
        val (console, saleId) = checkOut(main)

        val account = CheckoutScreens.calculator(console, "House account")
        waitFor("the account's credit on the keypad", { texts(account.requireView()) }) { "$15.00" in texts(account.requireView()) }
        takePayment(account, "1000")

        val selection = waitFor("the payment methods again") { shown(console, R.id.middleContentHolder) as? PaymentSelectionFragment }
        waitFor("the balance left", { texts(selection.requireView()) }) { texts(selection.requireView()).any { "12.60" in it } }
        takePayment(CheckoutScreens.calculator(console, "Cash"), "1260")

        val summary = CheckoutScreens.summary(console)
        val invoice = waitFor("the sale sent") {
            awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
        }
        val paid = invoice.payments.first() as HeaderEntry
        assertEquals("10", OrderPrintUtils.getPayload(paid).amount.value.toStringExpanded())
        waitFor("the account's new balance on the summary", { texts(summary.requireView()) }) { "$5.00" in texts(summary.requireView()) }
        assertEquals("5.00", backend.server.collection("/customeraccounts/companies(1)/accounts")[ada.toString()]!!.get("Balance").asString)
    }
}
