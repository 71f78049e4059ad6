package com.dorlelia.pos.fragments.consoles

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.checkout.checkOut
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.click
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.openInvoiceLookup
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.openTheSale
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.search
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.texts
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.waitFor
import com.dorlelia.pos.fragments.dialogs.EmailInvoiceDialog
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceFragmentV2
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.awaiting
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContext
import unnamed.SalesServiceLocator
import unnamed.SentToServices
import unnamed.SingletonBase
import unnamed.findStatusTag

/**
 * The Invoice lookup console's jobs from the start: the cashier signs in on the login screen (behind the Capture
 * key check, as LoginScreenSignInTest does), MainActivity shows the sales console, the Invoice lookup console is
 * opened from the side menu and its own screens are driven (InvoiceScreens). The backend stand-in holds a sale sent
 * earlier. The till is a landscape tablet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InvoiceLookupConsoleTest {

    companion object {
        private val backend = SeededBackend()
        private const val NOT_SENT = "Some sales are kept on this device and have not been sent yet."
        /** The cashier who signs in (ann@shop.test), by her names. */
        private const val CASHIER = "Ann Lee"
        private const val NOT_PROCESSED = "Some sales have been sent but are not processed yet."
        /** A time as the services write it (2026-12-19T07:13:16.41Z), which the cashier should not be shown. */
        private val RAW_INSTANT = Regex("""\d{4}-\d\d-\d\dT\d\d:""")
        /** A date and time as the invoice lists show them (Dec 19, 2026 7:13 AM). */
        private val SHOWN_DATE = Regex("""[A-Z][a-z]{2} \d\d, \d{4}\s\d{1,2}:\d\d\s[AP]M""")

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            InvoiceScreens.seed(backend)
            // The cashier as the user manager holds her, by her names.
            backend.put("/accounts/users(7)", """{"Id":7,"UserName":"ann@shop.test","Password":"right-pass","ParentEntityId":1,"FirstName":"Ann","LastName":"Lee"}""")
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
    fun aSaleSentEarlierIsFoundInTheDaysListAndByItsReceiptNumber() {
        val main = SignedInShell.signIn()
        val search = openInvoiceLookup(main)

        // The day's list at the current location shows the sale, its total in money and its date and time as the cashier
        // reads them (not the service's raw instant).
        val day = waitFor("the day's list") { texts(search).takeIf { "R-1001" in it } }
        assertTrue(day.toString(), "$22.60" in day && day.none { RAW_INSTANT.containsMatchIn(it) } && day.any { SHOWN_DATE.matches(it) })

        // Its receipt number typed into the search field and searched finds it; one that doesn't exist finds nothing.
        search("R-1001", search)
        waitFor("the receipt number's result") { texts(search).takeIf { "1 result found" in it && "R-1001" in it } }
        search("R-9999", search)
        val none = waitFor("the empty result") { texts(search).takeIf { "No results found" in it } }
        assertTrue(none.toString(), "R-1001" !in none)
    }

    @Test
    fun aFoundSaleOpensWithItsLineAndTotalAndIsEmailed() {
        val invoice = openTheSale(SignedInShell.signIn())
        // Its line (two, $20.00 in all), its total with the tax and its date as the cashier reads them, and the invoice's buttons.
        assertTrue(texts(invoice).toString(), texts(invoice).containsAll(
            listOf("R-1001", "Pre-roll", "2", "$20.00", "$22.60", "Print", "Email invoice", "Print delivery receipt", "Print labels", "Refund")
        ) && texts(invoice).none { RAW_INSTANT.containsMatchIn(it) } && texts(invoice).any { SHOWN_DATE.matches(it) })

        // E-mailed to the address typed into the e-mail dialog: the e-mail service gets the receipt for it (its body stays
        // empty here: the receipt's e-mail template, a file of the app's reports folder, is not in the tree).
        click(invoice, "Email invoice")
        val dialog = waitFor("the e-mail dialog") { invoice.childFragmentManager.fragments.filterIsInstance<EmailInvoiceDialog>().firstOrNull()?.view }
        // Its title, field and buttons, worded and apart.
        assertEquals(listOf("Email invoice", "Cancel", "Send"), listOf(R.id.Title, R.id.btnCancelDialog, R.id.btnSaveDialog)
            .map { dialog.findViewById<TextView>(it).text.toString() })
        SignedInShell.assertLabelledApart(listOf(R.id.Title, R.id.inputText, R.id.btnCancelDialog, R.id.btnSaveDialog).map { dialog.findViewById<View>(it) })
        dialog.findViewById<TextView>(R.id.inputText).text = "ann@shop.test"
        assertTrue(dialog.findViewById<View>(R.id.btnSaveDialog).performClick())
        val email = waitFor("the e-mail") { backend.server.collection("/email/email").values.firstOrNull() }
        assertEquals("ann@shop.test", email.getAsJsonArray("ToAddresses")[0].asString)
    }

    /**
     * A sale made at the till, its tax put on top of the price (the till's pricing scheme, by default): 20.00 and 13% tax
     * paid in cash. The sales service gets it as priced without its tax, and the Invoice lookup finds it at $22.60. Before
     * the service has processed it (its lookups don't list it yet), the lookup finds it on the till under the note that it
     * was sent but is not processed yet.
     */
    @Test
    fun aSaleTaxedOnTopIsSentSoAndListedAtItsTotal() {
        val main = CheckoutScreens.signInToSalesConsole()
        val held = backend.server.collections().filterKeys { it.endsWith("/saleintake") }.values.flatMap { it.keys }
        val (console, saleId) = checkOut(main)
        CheckoutScreens.takePayment(CheckoutScreens.calculator(console, "Cash"), "3000")
        CheckoutScreens.summary(console)
        val sent = waitFor("the sale at the sales service") {
            backend.server.collections().filterKeys { it.endsWith("/saleintake") }.values.flatMap { it.entries }
                .firstOrNull { it.key !in held }?.value
        }
        assertEquals("TaxExclusive", sent.get("PricingScheme").asString)
        // Tendered and completed by the cashier signed in (user 7), whom the sale's users name.
        assertEquals(7, sent.get("TenderedByUserId").asInt)
        assertEquals(listOf(7), sent.getAsJsonArray("Metadata").map { it.asJsonObject }
            .filter { it.get("Type").asString == "AndroidSaleCompletionDetails" }.map { it.get("CompletedByUserId").asInt })
        assertTrue(sent.toString(), sent.getAsJsonObject("Data").getAsJsonArray("Users").map { it.asJsonObject }
            .any { it.get("UserId").asInt == 7 && it.get("Name").asString == CASHIER })
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        waitFor("the sale marked sent on the till") { awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }.cart.cartStatus as? SentToServices }

        // Not processed by the sales service yet: its lookups don't list it.
        val intake = "/sales/Companies(1)/SaleIntake(${sent.get("Id").asString})"
        assertEquals(204, backend.send("DELETE", intake, ""))
        val search = openInvoiceLookup(main)
        val receipt = sent.get("ReceiptNumber").asString
        search(receipt, search)
        val kept = CheckoutScreens.waitFor("the sale under the note", { texts(search) }) {
            texts(search).takeIf { receipt in it && it.any { t -> NOT_PROCESSED in t } }
        }
        assertTrue(kept.toString(), NOT_SENT !in kept && "Main Street · $CASHIER" in kept && kept.any { SHOWN_DATE.matches(it) })

        // Processed: the service lists it, at its total and with its cashier, and the note is gone.
        backend.post(intake, sent.toString())
        search(receipt, search)
        CheckoutScreens.waitFor("the sale at its total", { texts(search) }) {
            texts(search).takeIf { receipt in it && "$22.60" in it && "Main Street · $CASHIER" in it && it.none { t -> NOT_PROCESSED in t } }
        }
    }

    /**
     * A sale made at a till whose location prices with the tax inside (the taxes service's TaxPricingConfiguration):
     * 20.00 with 13% tax in it, paid in cash. The sales service gets it as tax-inclusive, the Invoice lookup lists it at
     * 20.00 and the sale opened from there shows that total (not 22.30, its tax added again).
     */
    @Test
    fun aTaxInclusiveSaleIsListedAndShownAtItsTotal() {
        val pricing = "/taxes/companies(1)/Locations(5)/TaxPricingConfiguration"
        backend.put(pricing, """[{"TaxPricing":"Inclusive"}]""")
        try {
            val main = CheckoutScreens.signInToSalesConsole()
            waitFor("the location's pricing at the till") { AppContext.deviceSettings.getPricingScheme() as? SingletonBase.Second }
            val (console, _) = checkOut(main)
            CheckoutScreens.takePayment(CheckoutScreens.calculator(console, "Cash"), "2000")
            CheckoutScreens.summary(console)
            val sent = waitFor("the sale at the sales service") {
                backend.server.collections().filterKeys { it.endsWith("/saleintake") }.values.flatMap { it.values }
                    .firstOrNull { it.get("PricingScheme").asString == "TaxInclusive" }
            }
            val receipt = sent.get("ReceiptNumber").asString
            val search = openInvoiceLookup(main)
            search(receipt, search)
            CheckoutScreens.waitFor("the sale at its total", { texts(search) }) { texts(search).takeIf { receipt in it && "$20.00" in it } }
            click(search, receipt)
            val lookup = main.supportFragmentManager.findFragmentById(R.id.container) as InvoiceLookupConsoleFragment
            val invoice = waitFor("the sale") {
                (lookup.childFragmentManager.findFragmentById(R.id.middleContentHolder) as? ViewSaleInvoiceFragmentV2)
                    ?.takeIf { it.view != null && "Pre-roll" in texts(it) }
            }
            assertTrue(texts(invoice).toString(), "$22.30" !in texts(invoice) && texts(invoice).count { it == "$20.00" } == 2)
        } finally {
            backend.put(pricing, """[{"TaxPricing":"Exclusive"}]""")
            AppContext.deviceSettings.setPricingScheme(SingletonBase.First.INSTANCE)
        }
    }

    /**
     * A sale made at the till while the sales service refuses it (the back office has dropped the location from the
     * company, as OutboxTest does): it stays on the till, queued. Looked up by its receipt number, the Invoice lookup
     * finds it under the note that sales kept on this device have not been sent yet.
     */
    @Test
    fun aSaleNotSentYetIsFoundUnderTheNoteThatItIsKeptOnTheDevice() {
        val main = CheckoutScreens.signInToSalesConsole()
        assertEquals(204, (URL("http://localhost:${backend.port()}/entities/Companies(1)/Locations(5)").openConnection() as HttpURLConnection)
            .apply { requestMethod = "DELETE" }.responseCode)
        try {
            val (console, saleId) = checkOut(main)
            CheckoutScreens.takePayment(CheckoutScreens.calculator(console, "Cash"), "3000")
            CheckoutScreens.summary(console)
            val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
            val receipt = awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }.cart.cartStatus.findStatusTag()!!.name

            val search = openInvoiceLookup(main)
            search(receipt, search)
            val kept = CheckoutScreens.waitFor("the sale under the note", { texts(search) }) {
                texts(search).takeIf { receipt in it && NOT_SENT in it }
            }
            assertTrue(kept.toString(), kept.none { NOT_PROCESSED in it })
            // Listed with the cashier who made it and when.
            assertTrue(kept.toString(), "Main Street · $CASHIER" in kept && kept.any { SHOWN_DATE.matches(it) })

            // The day's date range (today picked as its start and end) lists it too, beside the sale sent earlier.
            click(search, "Date range")
            for (field in listOf("Start date", "End date")) {
                click(search, field)
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            click(search, "Search")
            CheckoutScreens.waitFor("the sale in the day's range", { texts(search) }) {
                texts(search).takeIf { "R-1001" in it && receipt in it }
            }
        } finally {
            backend.post("/entities/Companies(1)/Locations", """{"Id":5,"Name":"Main Street","ParentEntityId":1}""")
        }
    }
}
