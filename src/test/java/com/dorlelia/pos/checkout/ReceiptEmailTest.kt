/*
 * Runs two cash sales against a SeededBackend started once for the class, whose location carries
 * the address and phone the receipt's foot shows. Each test signs in, checks out, pays 30.00 cash
 * (typed as 3000) and waits for the summary's e-mail field. It then types an address and presses
 * BtnEmailReceipt. The first test reads the sent e-mail back from the backend's recorded
 * collections. The second first marks the e-mail path down through /_down, and signOut clears that
 * after each test.
 */
package com.dorlelia.pos.checkout

import com.dorlelia.pos.checkout.CheckoutScreens.calculator
import com.dorlelia.pos.checkout.CheckoutScreens.takePayment
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.testing.SeededBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The receipt e-mailed from the sale's summary: the address typed in the summary's e-mail field and sent; the e-mail
 * service gets the receipt (the app's e-mail template filled with the sale) and the summary says it was sent.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptEmailTest {

    /**
     * Shared by both tests and started once, so whatever one test leaves on the backend is still
     * there for the next unless signOut clears it.
     */
    companion object {
        /** The location as the receipt's foot shows it (the entity service's location, with its address and phone). */
        private val backend = SeededBackend(
            """{"Id":5,"Name":"Main Street","ParentEntityId":1,"StorePhoneNumbers":[{"Number":"555-0100"}],
               "Address":{"AddressLine1":"1 Main Street","City":"Springfield"}}""",
        )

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
    fun signOut() {
        // Clears any path the second test marked down, so a later test's e-mail reaches the
        // service again.
        backend.send("DELETE", "/_down", "")
        CheckoutScreens.signOut()
    }

    @Test
    fun theAddressTypedOnTheSummaryGetsTheReceipt() {
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, _) = checkOut(main)
        takePayment(calculator(console, "Cash"), "3000")
        val summary = CheckoutScreens.summary(console).requireView()
        waitFor("the e-mail field") { CheckoutScreens.texts(summary).isNotEmpty() }

        CheckoutScreens.type(summary, "buyer@shop.test")
        CheckoutScreens.pressTagged(summary, "BtnEmailReceipt")

        waitFor("the summary says it was sent", { CheckoutScreens.allDialogTexts(main) }) { "Email sent" in CheckoutScreens.allDialogTexts(main) }
        // Gathers every record under collections whose path ends in /email; single fails unless
        // exactly one e-mail arrived.
        val sent = backend.server.collections().filterKeys { it.endsWith("/email") }.values.flatMap { it.values }.single()
        assertTrue(sent.toString(), sent["ToAddresses"].asJsonArray.single().asString == "buyer@shop.test")
        val body = sent["HtmlBody"].asString
        // 22.60 is the sale's total and 7.40 the change from the 30.00 tendered; 1 Main Street
        // comes from the seeded location.
        assertTrue(body, listOf("Test Company", "Pre-roll", "22.60", "7.40", "1 Main Street").all { it in body })
    }

    @Test
    fun aReceiptTheEmailServiceDoesNotTakeIsReportedNotSent() {
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, _) = checkOut(main)
        takePayment(calculator(console, "Cash"), "3000")
        val summary = CheckoutScreens.summary(console).requireView()
        waitFor("the e-mail field") { CheckoutScreens.texts(summary).isNotEmpty() }
        // Marked down only once the summary is up, so payment and summary still work and only the
        // send fails.
        backend.put("/_down", """{"Path":"/email/email"}""")

        CheckoutScreens.type(summary, "buyer@shop.test")
        CheckoutScreens.pressTagged(summary, "BtnEmailReceipt")

        waitFor("the summary says it was not sent", { CheckoutScreens.allDialogTexts(main) }) { "Email not sent" in CheckoutScreens.allDialogTexts(main) }
    }
}
