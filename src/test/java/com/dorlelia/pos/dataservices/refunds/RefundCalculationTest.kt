package com.dorlelia.pos.dataservices.refunds

import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid
import net.elrozo.domain.completedInvoice.model.InvoiceType
import net.elrozo.domain.completedInvoice.model.PricingScheme
import net.elrozo.domain.covaresult.CovaResult
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContext
import unnamed.CompletedInvoice
import unnamed.DollarValue
import unnamed.FetchResult
import unnamed.InstantFactory
import unnamed.LineItem2
import unnamed.PercentSaleTax
import unnamed.RefundCalculation
import unnamed.RefundCalculationRequest
import unnamed.RefundLineItem
import unnamed.RefundPaymentKind
import unnamed.RefundsModule
import unnamed.SalesServiceLocator
import unnamed.ServiceConfig

/**
 * A refund's calculation as the refund console starts it (CalculateRefunds, built as the console's
 * injector builds it), through RefundsDataService, against the backend stand-in holding the sale.
 */
@RunWith(RobolectricTestRunner::class)
class RefundCalculationTest {

    companion object {
        private val backend = SeededBackend()
        private const val SALE = "6f1c2a3b-4d5e-4f60-8a7b-9c0d1e2f3a4b"
        private const val TAX = "0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            // The sale as the app sends it: two of one line at 20.00 with 2.60 tax, paid in cash (30.00, 7.40 change).
            backend.post(
                "/sales/Companies(1)/SaleIntake($SALE)",
                """{"Id":"$SALE","PricingScheme":"TaxExclusive","LocationId":5,
                   "LineItems":[{"DollarAmount":20.00,"Quantity":2,"Taxes":[{"Id":"$TAX","Amount":2.60,"IsExempt":false}],"Discounts":[]}],
                   "Payments":[{"Type":"PhysicalCurrency","AmountTaken":30.00,"ChangeGiven":7.40,"MappedPaymentMethodId":3,"PaymentMethodName":"Cash"}]}"""
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    @Test
    fun aLineOfTheSaleComesBackWithItsTaxOntoTheCashPayment() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val controller = graph.loginControllerProvider.get()
        awaiting { controller.doLogin("ann@shop.test", "right-pass") }
        assertEquals(1, AppContext.companyHolder.company.Id)

        val module = RefundsModule()
        val refundService = module.provideRefundService(
            graph.apiNetworkClient(), graph.serviceConfigProvider.get() as ServiceConfig, module.providePaymentGetter(), graph.sessionProvider()
        )
        val calculateRefunds = module.provideCalculateRefunds(
            refundService, graph.sessionProvider(), POSApplication.getInstance(), DeviceDataProvider(), graph.cartRepository()
        )
        val line = LineItem2(
            DollarValue(BigDecimal.parseString("20.00")), BigDecimal.fromInt(2), Uuid.random(), null, "Pre-roll", null, null, null,
            emptyList<Any>(), emptyList<Any>(), BigDecimal.parseString("10.00"), null, null, BigDecimal.ZERO, null, null
        )
        val sale = CompletedInvoice(
            InvoiceType.Sale, Uuid.parse(SALE), 5, "R-1", PricingScheme.TaxExclusive, InstantFactory.nowInLocal(), null, null,
            listOf(line), emptyList(), emptyList(), listOf<Any>(PercentSaleTax(TAX, "GST", 1, BigDecimal.parseString("13"))),
            emptyList(), null, null, null, null, null
        )
        val refundId = Uuid.random()

        val result = awaiting {
            calculateRefunds.calculate(RefundCalculationRequest(sale, listOf(RefundLineItem(0, DollarValue(BigDecimal.ONE))), refundId))
        }

        assertTrue(result.toString(), result is CovaResult.Success)
        val calculation = (result as CovaResult.Success).value as RefundCalculation
        assertEquals(Uuid.parse(SALE), calculation.saleId)
        assertEquals(refundId.toString(), calculation.refundType)
        assertEquals(0, calculation.lines.single().originalLineIndex)
        assertEquals(0, calculation.lines.single().total.value.compareTo(BigDecimal.parseString("10.00")))
        assertEquals(0, calculation.dueToCustomer.value.compareTo(BigDecimal.parseString("11.30")))
        val payment = calculation.payments.single()
        assertEquals(RefundPaymentKind.PhysicalCurrency, payment.kind)
        assertEquals(0, payment.availableAmount.value.compareTo(BigDecimal.parseString("22.60")))

        // More of the line than the sale holds is refused by the service.
        val refused = awaiting {
            calculateRefunds.calculate(RefundCalculationRequest(sale, listOf(RefundLineItem(0, DollarValue(BigDecimal.fromInt(3)))), refundId))
        }
        assertEquals(CovaResult.Failure(FetchResult.Failure.INSTANCE), refused)
    }
}
