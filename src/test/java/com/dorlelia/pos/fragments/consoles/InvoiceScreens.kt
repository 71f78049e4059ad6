package com.dorlelia.pos.fragments.consoles

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.Role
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
import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceFragmentV2
import com.dorlelia.pos.models.printing.StarIOPrinter
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import java.time.Duration
import java.util.Hashtable
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import unnamed.AppContext
import unnamed.SalesServiceLocator
import com.dorlelia.pos.testing.composeRoot

/**
 * The Invoice lookup console's screens as a cashier goes through them (InvoiceLookupConsoleTest, InvoiceRefundTest): the
 * backend stand-in seeded with the till and a sale sent earlier, as the app's SaleIntake POST leaves it (two of a
 * pre-roll at 10.00 with 13% tax, paid 30.00 cash with 7.40 change), and the drawn screens read and touched through
 * their semantics.
 */
object InvoiceScreens {
    const val SALE = "6f1c2a3b-4d5e-4f60-8a7b-9c0d1e2f3a4b"
    private const val TAX = "0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d"
    /** The sale's product, Pre-roll, under the catalog id the till's catalog gives it (ActivatedTill.product). */
    val PRODUCT = UUID.nameUUIDFromBytes("Pre-roll".toByteArray()).toString()
    private lateinit var backend: SeededBackend

    /** The location's integrated gift card method (refunds can be put on a gift card). */
    const val GIFT_CARD = """{"Id":34,"CustomName":"Gift card","Enabled":true,"CanOverpay":false,"EntityId":5,
        "PaymentMethod":{"Id":14,"PaymentName":"Integrated Gift Card","PaymentMethodType":"IntegratedGiftCard"}}"""

    /** The sale's payment: 30.00 in cash, 7.40 given back. */
    const val PAID_IN_CASH = """{"Id":"2a3b4c5d-6e7f-4a8b-9c0d-1e2f3a4b5c6d","Type":"PhysicalCurrency","AmountTaken":30.00,"Tip":null,
        "TimeTakenUtc":"NOW","MappedPaymentMethodId":31,"PaymentMethodName":"Cash","DrawerId":null,
        "CashBack":null,"ChangeGiven":7.40,"TakenByUserId":7,"CustomerAccountId":null,"PaymentReference":null,
        "CardType":null,"Last4Digits":null,"IntegratedTransactionId":null}"""

    /** The sale's payment: 22.60 taken from a gift card through the location's integrated gift card method. */
    const val PAID_BY_GIFT_CARD = """{"Id":"2a3b4c5d-6e7f-4a8b-9c0d-1e2f3a4b5c6d","Type":"IntegratedGiftCard","AmountTaken":22.60,
        "Tip":null,"TimeTakenUtc":"NOW","MappedPaymentMethodId":34,"PaymentMethodName":"Gift card","DrawerId":null,
        "CashBack":null,"ChangeGiven":null,"TakenByUserId":7,"CustomerAccountId":null,"PaymentReference":"7d1e",
        "CardType":null,"Last4Digits":"9876","IntegratedTransactionId":null}"""

    /** The location's customer account (house account) method. */
    const val HOUSE_ACCOUNT = """{"Id":35,"CustomName":"House account","Enabled":true,"CanOverpay":false,"EntityId":5,
        "PaymentMethod":{"Id":15,"PaymentName":"Customer Account","PaymentMethodType":"CustomerAccount"}}"""

    /** The sale's customer, as the sales service holds a sale's customer. */
    fun saleCustomer(id: String, first: String, last: String) = """{"Id":"$id","PrimaryName":"$first","FamilyName":"$last",
        "MobileNumber":"","LoyaltyPointsEarned":0,"DateOfBirth":null,"BillingAddress":null,"ShippingAddress":null,
        "MedicalInformation":null,"PricingGroup":null}"""

    /**
     * Starts [backend] with the till 3 at Main Street, its cash method (and [methods]) and the sale R-1001 sent earlier, paid
     * by [payment], to [customer] (JSON; none by default); its line is of [lineType], sold from [packageId] (none by default).
     */
    fun seed(backend: SeededBackend, vararg methods: String, payment: String = PAID_IN_CASH, customer: String = "null",
             lineType: String = "RegularEach", packageId: String? = null) {
        this.backend = backend
        backend.start()
        SignedInShell.seedDevice(backend)
        for (method in listOf(CheckoutScreens.CASH) + methods) backend.post("/paymentservice/Companies(1)/Entities(5)/MappedPayments", method)
        backend.post(
            "/sales/Companies(1)/SaleIntake($SALE)",
            """{"Id":"$SALE","ReceiptNumber":"R-1001","PricingScheme":"TaxExclusive","FulfillmentType":"InStore",
               "OrderSource":"POS","CorrectedSaleTenderedDateTime":null,"TenderedByUserId":7,"LocationId":5,"Customer":$customer,
               "LineItems":[{"Type":"$lineType","DollarAmount":20.00,"Quantity":2,"CatalogId":"$PRODUCT",
                 "Taxes":[{"Id":"$TAX","Amount":2.60,"IsExempt":false}],"Discounts":[],"Package":${packageId?.let { "\"$it\"" } ?: "null"},"Batch":null,
                 "IsActivate":null,"RetailIdCodes":[],"ScanToConfirmData":null}],
               "Payments":[${payment.replace("NOW", java.time.Instant.now().toString())}],
               "InvoiceAppliedDiscounts":[],"SaleOverrideGrants":[],
               "Data":{"Taxes":[{"Id":"$TAX","Type":"Percentage","DisplayName":"GST","Rate":13,"Layer":0}],"Discounts":[],
                 "Products":[{"Id":"$PRODUCT","Sku":"PR-1","Description":"","Name":"Pre-roll","UnitOfMeasure":0,"Brand":"",
                   "NetWeight":null,"Supplier":null,"Category":"Flower","Subcategory":"","VendorSkus":[],"CatalogIdentifiers":[],
                   "ProductType":"Each","StrainType":"","CannabisType":"","IsCannabis":true,"IsActive":true}],
                 "Users":[{"UserId":7,"Name":"Ann"}]},
               "Metadata":[],"Notes":null,"TimeSlotDisplayString":null}"""
        )
    }

    /** The next test starts signed out, with no printer. */
    fun signOut() {
        AppContext.deviceSettings.setPrinters(Hashtable())
        AppContext.deviceSettings.setDefaultReceiptPrinter(null)
        SignedInShell.leave()
    }

    /**
     * Opens the sale from the Invoice lookup console and presses its Refund button, once the payment methods (the cache
     * fill after sign-in) are held, as the refund's ways to pay back are read from them: answers the refund console.
     */
    fun startTheRefund(main: MainActivity): RefundCheckoutConsoleFragment {
        val methods = (POSApplication.getInstance().appGraph as SalesServiceLocator).paymentMethodUtilitiesProvider.get() as PaymentMethodUtilities
        waitFor("the payment methods after sign-in") { methods.enabledMethods.takeIf { it.isNotEmpty() } }
        receiptPrinter()
        click(openTheSale(main), "Refund")
        return waitFor("the refund console") {
            (SignedInShell.shownConsole(main) as? RefundCheckoutConsoleFragment)?.takeIf { it.view != null && "Pre-roll" in texts(it) }
        }
    }

    /**
     * On the refund console: one of the sale's line picked and calculated (11.30 back), the sale's payment by [method]
     * chosen and its card as the way back, and the 11.30 taken: waits for the refund's summary.
     */
    fun refundOneOntoTheCard(refund: Fragment, method: String) {
        click(refund, Role.Checkbox)
        typeInto(refund, "1")
        click(refund, "Next")
        waitFor("the refund's calculation") { texts(refund).takeIf { "-11.30" in it && method in it } }
        click(refund, method)
        waitFor("the ways to pay back") { texts(refund).takeIf { "Select payment method" in it && method in it } }
        click(refund, method)
        CheckoutScreens.waitFor("the amount to pay back", { texts(refund) }) { texts(refund).takeIf { "Enter payment amount" in it } }
        typeInto(refund, "11.30")
        click(refund, "Take payment")
        CheckoutScreens.waitFor("the refund's summary", { texts(refund) + CheckoutScreens.dialogTexts(refund) }) { texts(refund).takeIf { "Transaction complete" in it } }
    }

    /** The refund the app created at the stand-in: its one refunded payment. */
    fun refundedPayment(backend: SeededBackend) = backend.server.collections().filterKeys { it.endsWith("/refunds") }.values
        .flatMap { it.values }.single().getAsJsonArray("RefundedPayments").single().asJsonObject

    /** The till's receipt printer (a Star printer on the network), as its settings hold it. */
    fun receiptPrinter() {
        val printer = StarIOPrinter().apply {
            setID(UUID.randomUUID())
            settings.type = PrinterEnums.PrinterType.TCP
            settings.IPAddress = "192.168.1.20"
            settings.WidthInPx = 512
        }
        AppContext.deviceSettings.setPrinters(Hashtable(mapOf(printer.id to printer)))
        AppContext.deviceSettings.setDefaultReceiptPrinter(printer)
    }

    /** Opens the Invoice lookup console and the sale from its day's list; answers the invoice's screen. */
    fun openTheSale(main: MainActivity): ViewSaleInvoiceFragmentV2 {
        val search = openInvoiceLookup(main)
        waitFor("the day's list") { texts(search).takeIf { "R-1001" in it } }
        click(search, "R-1001")
        val console = main.supportFragmentManager.findFragmentById(R.id.container) as InvoiceLookupConsoleFragment
        return waitFor("the invoice") {
            (console.childFragmentManager.findFragmentById(R.id.middleContentHolder) as? ViewSaleInvoiceFragmentV2)
                ?.takeIf { it.view != null && "Pre-roll" in texts(it) }
        }
    }

    /** Taps the first element of [role] (once the screen shows one). */
    fun click(screen: Fragment, role: Role) {
        waitFor("a $role") { nodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == role } }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Types [text] into the screen's (first) text field (once the screen shows one). */
    fun typeInto(screen: Fragment, text: String) {
        waitFor("a text field") { nodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText) != null } }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    /** Whether the clickable element that holds [text] is shown disabled. */
    fun disabled(screen: Fragment, text: String): Boolean {
        var node: SemanticsNode? = nodes(screen).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node!!.config.contains(SemanticsProperties.Disabled)
    }

    /** Taps the clickable element that holds [text] (once the screen shows it). */
    fun click(screen: Fragment, text: String) {
        val target = waitFor("\"$text\"") { nodes(screen).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
        var node: SemanticsNode? = target
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Opens the Invoice lookup console from the side menu; answers its search screen. */
    fun openInvoiceLookup(main: MainActivity): Fragment {
        val console = SignedInShell.openConsole(main, ConsoleType.INVOICE_LOOKUP)
        return waitFor("the search screen") {
            console.childFragmentManager.findFragmentById(R.id.middleContentHolder)?.takeIf { it.view != null }
        }
    }

    fun search(number: String, screen: Fragment) {
        val field = waitFor("the search field") { nodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText) != null } }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(number))
        idle()
        field.config[SemanticsActions.OnImeAction].action!!()
        idle()
    }

    /** The screen's semantics once laid out (the host draws no frames: its pending layout is done first, as Compose's test rule does). */
    fun nodes(screen: Fragment): List<SemanticsNode> =
        composeRoot(screen.requireView()).apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    /** Where the element that holds [text] is drawn. */
    fun bounds(screen: Fragment, text: String) =
        nodes(screen).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot

    /** The words of the refund step's header: those drawn level with its Back (Back and its arrow glyph left out). */
    fun header(screen: Fragment): List<String> {
        val back = bounds(screen, "Back")
        return nodes(screen).filter { it.boundsInRoot.center.y in back.top..back.bottom }.flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        } - setOf("Back", "\uF053")
    }

    /** The texts drawn (a field's own text left out). */
    fun texts(screen: Fragment): List<String> = nodes(screen).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Lets the main looper's clock keep pace with real time for 200 ms (the app's timeouts run on it, its answers come in real time). */
    fun idle() = repeat(12) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(16)
    }

    /** Moves the main looper on until [probe] answers (at most [SalesConsoleStart.DEADLINE_MS]). */
    fun <T> waitFor(what: String, probe: () -> T?): T = SignedInShell.waitFor(what, probe)
}
