package com.dorlelia.pos.components

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.checkout.CheckoutScreens.press
import com.dorlelia.pos.checkout.CheckoutScreens.shown
import com.dorlelia.pos.checkout.CheckoutScreens.texts
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import com.dorlelia.pos.checkout.checkOut
import com.dorlelia.pos.checkout.summary.SummaryContentV2
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CompletedStatus
import unnamed.SalesServiceLocator
import unnamed.SentToServices

/**
 * The outbox, from the sales console: a sale tendered in cash is sent to the sales service (SaleIntake) by the outbox's
 * worker. While the service refuses it (the sale's location is not one the service holds for the company) it stays
 * completed and queued; once the service takes it, the next pass sends it and marks it sent.
 */
@RunWith(RobolectricTestRunner::class)
class OutboxTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH, CheckoutScreens.OTHER)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = CheckoutScreens.signOut()

    @Test
    fun aRefusedSaleStaysQueuedUntilTheServiceTakesIt() {
        val main = CheckoutScreens.signInToSalesConsole()
        // The back office drops the location from the company: the sales service refuses its sales.
        assertEquals(204, call("DELETE", "/entities/Companies(1)/Locations(5)"))
        val (console, saleId) = checkOut(main)
        CheckoutScreens.choose(console, "Cash")
        val calculator = waitFor("the calculator") { shown(console, R.id.middleContentHolder) as? CalculatorContentV2 }
        waitFor("the keypad drawn") { "Take payment" in texts(calculator.requireView()) }
        for (key in listOf("3", "0", "0", "0")) press(calculator.requireView(), key)
        press(calculator.requireView(), "Take payment")
        waitFor("the summary") { shown(console, R.id.middleContentHolder) as? SummaryContentV2 }

        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val outbox = graph.outboxProvider.get() as OutboxComponent
        waitFor("the sale sent and refused") { "/saleintake(" in requests() }
        assertTrue(awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }.cart.cartStatus is CompletedStatus)
        assertEquals(listOf(saleId), awaiting { outbox.invoicesToSendReader.getInvoicesToSend() }.map { it.cart.cartId })

        backend.post("/entities/Companies(1)/Locations", """{"Id":5,"Name":"Main Street","ParentEntityId":1}""")
        outbox.reset()
        val sent = waitFor("the sale marked sent") {
            awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }.cart.cartStatus as? SentToServices
        }
        // The service holds it under the sale's tag.
        assertEquals(200, call("GET", "/sales/Companies(1)/Invoice(${sent.saleIdentifier.id})"))
        assertTrue(awaiting { outbox.invoicesToSendReader.getInvoicesToSend() }.isEmpty())
    }

    private fun call(method: String, path: String): Int {
        val connection = URL("http://localhost:${backend.port()}$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        return connection.responseCode
    }

    /** The requests the stand-in was sent, as it lists them (lower case). */
    private fun requests(): String = URL("http://localhost:${backend.port()}/_requests").readText().lowercase()
}
