package com.dorlelia.pos.checkout

import android.os.Looper
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import com.dorlelia.pos.components.OutboxComponent
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.models.payments.MappedPaymentMethod
import com.dorlelia.pos.models.payments.PaymentMethod
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.time.Duration
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.elrozo.domain.cart.models.TaxApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppContext
import unnamed.BatchHeader
import unnamed.BlankEntry
import unnamed.DeviceData
import unnamed.DeviceOs
import unnamed.InstantFactory
import unnamed.InvoiceTiming
import unnamed.Cart
import unnamed.CartTaxExemptions
import unnamed.CashBack
import unnamed.CompletedStatus
import unnamed.ClosedForEditStatus
import unnamed.DollarValue
import unnamed.EachQuantity2
import unnamed.ItemCopier
import unnamed.ItemTag
import unnamed.ManufacturerEntity
import unnamed.ProductEntity
import unnamed.VendorSnapshot
import unnamed.OrderPrintUtils
import unnamed.PriceInfo
import unnamed.RegularEachLineItem
import unnamed.SaleStatus
import unnamed.SalesServiceLocator
import unnamed.Settings
import unnamed.SettingsStore
import unnamed.SingletonBase
import unnamed.TaxBreakdown
import unnamed.TaxValues
import unnamed.TraceabilityStatus

/**
 * A sale in the current cart paid in cash through the checkout calculator, as the checkout console opens
 * it for the cash button's method and its Hilt base injects it (the app's graph): the calculator starts
 * with a cash payment for the invoice; 30.00 typed and tendered adds the cash payment with its change
 * (7.40 on 20.00 and 2.60 tax) through the add-payment command and tenders the invoice through the
 * tender-and-reset command, which closes the sale as completed.
 */
@RunWith(RobolectricTestRunner::class)
class CashTenderTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() = backend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** Runs [block] off the main thread while the main looper delivers Volley's answers. */
    private fun <T> awaiting(block: suspend () -> T): T {
        val work = GlobalScope.async(Dispatchers.IO) { block() }
        idleUntil { work.isCompleted }
        return runBlocking { work.await() }
    }

    /** Moves the main looper's clock on until [done] (at most 30 s of wall time). */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    @Test
    fun aCashSaleIsPaidWithItsChangeAndCompleted() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        // A register left in the device settings by an earlier test is one this stand-in doesn't hold: sign in without one.
        AppContext.deviceSettings.posDevice = null
        awaiting { graph.loginControllerProvider.get().doLogin("ann@shop.test", "right-pass") }
        // The location the cashier picks after signing in, and the register this device was set up as.
        AppContext.getInstance().setCurrentLocation(AppContext.deviceSettings.getLocationList()!!.single())
        AppContext.deviceSettings.setPosDevice(POSDevice("Front register").apply { Id = 11 })
        // The company's and location's loyalty tax settings, as the settings cache stores them.
        SettingsStore.setValue(SettingType.COMPANY, com.dorlelia.pos.utilities.settings.company.Setting.LoyaltyTaxApplication, TaxApplication.PreTax)
        SettingsStore.setValue(SettingType.LOCATION, Setting.SpringBigLoyaltyTaxApplication, TaxApplication.PostTax)
        (graph.outboxProvider.get() as OutboxComponent).startOutbox()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val cartId = awaiting { graph.cartDao().getCurrentCartId() }?.toKotlinUuid() ?: Uuid.random()
        // The calculator the checkout console opens for the cash button's method (paymentMethodSelected's
        // arguments), on the activity.
        val cash = MappedPaymentMethod(3, "Cash").apply {
            PaymentMethod = PaymentMethod(1, "Cash").apply { PaymentMethodType = "PhysicalCurrency" }
            Enabled = true
            CanOverpay = true
        }
        val calculator = CalculatorContentV2()
        calculator.arguments = CalculatorContentV2.createArguments(
            cartId, cash.Id, cash.PaymentMethod.PaymentMethodType, cash.PaymentMethod.PaymentName, cash.CustomName,
            cash.CanOverpay, null, null,
        )
        // The sales console leaves the container (its product grid is not part of this job); the calculator is not drawn.
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, androidx.fragment.app.Fragment()).add(calculator, "middleContent").commit()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The current cart as the cart's move to checkout leaves it: closed for edit under its sale's tag.
        val saleId = Uuid.random()
        // The line's product as the catalog cache holds it (the payment's analytics read it).
        val productId = java.util.UUID.randomUUID()
        awaiting {
            graph.createRoomProductCache().productDao.upsertProducts(
                listOf(
                    ProductEntity(
                        productId, "Pre-roll", "Pre-roll", "", "", "", "", 1, "Both", 3, "", "", "Single",
                        """{"CatalogItemId":"$productId","Name":"Pre-roll","Specifications":[]}""", false,
                        null, null, null, null, null, null, null, null, null, null, "", null, null,
                    )
                ),
                listOf(ManufacturerEntity(3, "Maker", productId, false)), listOf(VendorSnapshot(5, "Supplier", productId, false)),
            )
        }
        val line = RegularEachLineItem(
            ItemCopier(null, null, null, emptyList(), emptyList(), emptyList(), emptyList()), DollarValue.ZERO, null,
            PriceInfo(DollarValue(BigDecimal.parseString("20.00")), false), EachQuantity2(2), emptyList<Any?>(), productId.toKotlinUuid(),
        )
        val cart = Cart(
            cartId, true, null, 1, 5, null, listOf(line),
            listOf(InvoiceTiming(InstantFactory.nowInLocal(), BatchHeader(7, "Ann"), DeviceData(11, "Front register", DeviceOs.Android.INSTANCE), "Main Street", "R-1")),
            ClosedForEditStatus(ItemTag(saleId, "R-1")),
            Settings(SingletonBase.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PostTax), emptyMap(),
            TaxValues(listOf(TaxBreakdown(Uuid.random(), DollarValue(BigDecimal.parseString("2.60")), DollarValue.ZERO)), DollarValue(BigDecimal.parseString("2.60")), DollarValue.ZERO),
            CartTaxExemptions(emptySet<Any>(), emptySet<Any>()), emptyMap(), emptyMap(), emptyList(), emptyList(), emptyList(),
            emptyMap(), emptySet(), emptySet(), null, null, TraceabilityStatus.NotRequired, emptyList(), null,
        )
        awaiting { graph.cartDao().saveCart(cart) }
        idleUntil { calculator.isAdded && calculator.viewModel.payment.value != null }
        "3000".forEach { calculator.appendDigit(it.toString()) }
        calculator.onTenderClicked()

        // The tender completes the sale: the invoice holds the cash payment with 7.40 change and is closed as completed.
        val invoice = awaiting { graph.createRoomStore().getInvoiceByIdFlow(cartId).first { it.cart.cartStatus is CompletedStatus } }
        assertEquals(CompletedStatus(ItemTag(saleId, "R-1")), invoice.cart.cartStatus)
        val payment = invoice.payments.single() as BlankEntry
        assertEquals(0, OrderPrintUtils.getPayload(payment).amount.value.compareTo(BigDecimal.parseString("30.00")))
        val change = OrderPrintUtils.getPayload(payment).excessPayment as CashBack
        assertEquals(0, change.amount.value.compareTo(BigDecimal.parseString("7.40")))
    }
}
