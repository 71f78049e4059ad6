package com.dorlelia.pos.fragments.consoles

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.UserLoginView
import com.dorlelia.pos.fragments.dialogs.EmailInvoiceDialog
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceFragmentV2
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppContext
import unnamed.CaptureClient
import unnamed.CaptureHub
import unnamed.ClientConfiguration
import unnamed.ProviderCredentials
import unnamed.ShowConsoleEvent
import unnamed.UserSession

/**
 * The Invoice lookup console's jobs from the start: the cashier signs in on the login screen (behind the Capture
 * key check, as LoginScreenSignInTest does), MainActivity shows the sales console, the Invoice lookup console is
 * opened and its own screens are driven. The backend stand-in holds a sale sent earlier, as the app's SaleIntake
 * POST leaves it (two of a pre-roll at 10.00 with 13% tax, paid 30.00 cash with 7.40 change).
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceLookupConsoleTest {

    companion object {
        private val backend = SeededBackend()
        const val SALE = "6f1c2a3b-4d5e-4f60-8a7b-9c0d1e2f3a4b"
        private const val TAX = "0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d"
        private const val PRODUCT = "1b2c3d4e-5f60-4b7c-8d9e-0f1a2b3c4d5e"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // As Android's runtime does: what no thread catches is reported.
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> println("FATAL EXCEPTION: ${thread.name}"); e.printStackTrace(System.out) }
            backend.start()
            System.setProperty("pos.connectivityCheckPort", backend.port().toString())
            backend.post("/devices/companies(1)/Devices", """{"Id":3,"Name":"Register 1","LocationId":5,"LocationName":"Main Street"}""")
            backend.post(
                "/sales/Companies(1)/SaleIntake($SALE)",
                """{"Id":"$SALE","ReceiptNumber":"R-1001","PricingScheme":"TaxExclusive","FulfillmentType":"InStore",
                   "OrderSource":"POS","CorrectedSaleTenderedDateTime":null,"TenderedByUserId":7,"LocationId":5,"Customer":null,
                   "LineItems":[{"Type":"RegularEach","DollarAmount":20.00,"Quantity":2,"CatalogId":"$PRODUCT",
                     "Taxes":[{"Id":"$TAX","Amount":2.60,"IsExempt":false}],"Discounts":[],"Package":null,"Batch":null,
                     "IsActivate":null,"RetailIdCodes":[],"ScanToConfirmData":null}],
                   "Payments":[{"Id":"2a3b4c5d-6e7f-4a8b-9c0d-1e2f3a4b5c6d","Type":"PhysicalCurrency","AmountTaken":30.00,"Tip":null,
                     "TimeTakenUtc":"${java.time.Instant.now()}","MappedPaymentMethodId":3,"PaymentMethodName":"Cash","DrawerId":null,
                     "CashBack":null,"ChangeGiven":7.40,"TakenByUserId":7,"CustomerAccountId":null,"PaymentReference":null,
                     "CardType":null,"Last4Digits":null,"IntegratedTransactionId":null}],
                   "InvoiceAppliedDiscounts":[],"SaleOverrideGrants":[],
                   "Data":{"Taxes":[{"Id":"$TAX","Type":"Percentage","DisplayName":"GST","Rate":13,"Layer":0}],"Discounts":[],
                     "Products":[{"Id":"$PRODUCT","Sku":"PR-1","Description":"","Name":"Pre-roll","UnitOfMeasure":0,"Brand":"",
                       "NetWeight":null,"Supplier":null,"Category":"Flower","Subcategory":"","VendorSkus":[],"CatalogIdentifiers":[],
                       "ProductType":"Each","StrainType":"","CannabisType":"","IsCannabis":true,"IsActive":true}],
                     "Users":[{"UserId":7,"Name":"Ann"}]},
                   "Metadata":[],"Notes":null,"TimeSlotDisplayString":null}"""
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }
    }

    /** Behind the Capture check on the activated register 3, as LoginScreenSignInTest stands. */
    @Before
    fun behindTheCaptureCheckOnAnActivatedDevice() {
        val app = POSApplication.getInstance()
        CaptureHub.instance = CaptureHub(CaptureClient(ClientConfiguration().apply {
            credentials = ProviderCredentials("", "android:" + app.packageName, "")
            context = app
            version = "2.0.22"
        }))
        AppContext.deviceSettings.setPosDevice(POSDevice("Register 1").apply { Id = 3 })
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val deadline = System.currentTimeMillis() + 10_000
        while (!ConnectionUtil.isInternetAvailable() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    @After
    fun signOut() {
        CaptureHub.instance = null
        AppContext.deviceSettings.setPosDevice(null)
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
    }

    @Test
    fun aSaleSentEarlierIsFoundInTheDaysListAndByItsReceiptNumber() {
        val main = signInToTheSalesConsole()
        val search = openInvoiceLookup(main)

        // The day's list at the current location shows the sale.
        waitFor("the day's list") { texts(search).takeIf { "R-1001" in it } }

        // Its receipt number typed into the search field and searched finds it; one that doesn't exist finds nothing.
        search("R-1001", search)
        waitFor("the receipt number's result") { texts(search).takeIf { "1 result found" in it && "R-1001" in it } }
        search("R-9999", search)
        val none = waitFor("the empty result") { texts(search).takeIf { "No results found" in it } }
        assertTrue(none.toString(), "R-1001" !in none)
    }

    @Test
    fun aFoundSaleOpensWithItsLineAndTotalAndIsEmailed() {
        val main = signInToTheSalesConsole()
        val search = openInvoiceLookup(main)
        waitFor("the day's list") { texts(search).takeIf { "R-1001" in it } }

        click(search, "R-1001")
        val console = main.supportFragmentManager.findFragmentById(R.id.container) as InvoiceLookupConsoleFragment
        val invoice = waitFor("the invoice") {
            (console.childFragmentManager.findFragmentById(R.id.middleContentHolder) as? ViewSaleInvoiceFragmentV2)
                ?.takeIf { it.view != null && "Pre-roll" in texts(it) }
        }
        // Its line (two, 20.00 in all) and its total with the tax, and the invoice's buttons.
        assertTrue(texts(invoice).toString(), texts(invoice).containsAll(
            listOf("R-1001", "Pre-roll", "2", "20", "22.6", "Print", "Email invoice", "Print delivery receipt", "Print labels", "Refund")
        ))

        // E-mailed to the address typed into the e-mail dialog: the e-mail service gets the receipt for it (its body stays
        // empty here: the receipt's e-mail template, a file of the app's reports folder, is not in the tree).
        click(invoice, "Email invoice")
        val dialog = waitFor("the e-mail dialog") { invoice.childFragmentManager.fragments.filterIsInstance<EmailInvoiceDialog>().firstOrNull()?.view }
        dialog.findViewById<TextView>(R.id.inputText).text = "ann@shop.test"
        assertTrue(dialog.findViewById<View>(R.id.btnSaveDialog).performClick())
        val email = waitFor("the e-mail") { backend.server.collection("/email/email").values.firstOrNull() }
        assertEquals("ann@shop.test", email.getAsJsonArray("ToAddresses")[0].asString)
    }

    // ---- the screens' own views ----

    /** Taps the clickable element that holds [text]. */
    private fun click(screen: Fragment, text: String) {
        val all = nodes(screen)
        val target = all.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var node: SemanticsNode? = target
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    private fun signInToTheSalesConsole(): MainActivity {
        val login = Robolectric.buildActivity(UserLoginView::class.java).setup().get()
        idle()
        val form = login.supportFragmentManager.findFragmentById(R.id.loginView)!!.requireView()
        form.findViewById<TextView>(R.id.nameOtherUser).text = "ann@shop.test"
        form.findViewById<TextView>(R.id.passwordOtherUser).text = "right-pass"
        assertTrue(form.findViewById<View>(R.id.loginOtherUser).performClick())
        val started: Intent = waitFor("MainActivity") { shadowOf(login).peekNextStartedActivity() }
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idle()
        return main
    }

    /** Opens the Invoice lookup console as the side menu does; answers its search screen. */
    private fun openInvoiceLookup(main: MainActivity): Fragment {
        POSApplication.getInstance().eventBus.post(ShowConsoleEvent(ConsoleType.INVOICE_LOOKUP))
        val console = waitFor("the Invoice lookup console") {
            main.supportFragmentManager.findFragmentById(R.id.container) as? InvoiceLookupConsoleFragment
        }
        return waitFor("the search screen") {
            console.childFragmentManager.findFragmentById(R.id.middleContentHolder)?.takeIf { it.view != null }
        }
    }

    private fun search(number: String, screen: Fragment) {
        val field = nodes(screen).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(number))
        idle()
        field.config[SemanticsActions.OnImeAction].action!!()
        idle()
    }

    private fun busy(screen: Fragment) = nodes(screen).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    private fun nodes(screen: Fragment): List<SemanticsNode> =
        composeRoot(screen.requireView()).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    /** The texts drawn (a field's own text left out). */
    private fun texts(screen: Fragment): List<String> = nodes(screen).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { index ->
            runCatching { composeRoot(view.getChildAt(index)!!) }.getOrNull()
        }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Moves the main looper on until [probe] answers (at most 30 s). */
    private fun <T> waitFor(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            probe()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("$what did not come")
    }
}
