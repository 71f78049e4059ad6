/*
 * Builds sales by hand, turns each into a completed invoice with the invoice factory, and maps
 * that to delivery receipt data. The checks cover the preparer, receipt number, line items,
 * payments, delivery window and loyalty lines. A third test inflates the receipt layout binding
 * and checks that one executePendingBindings call leaves nothing pending.
 */
package com.dorlelia.pos.utilities.receipts

import android.view.LayoutInflater
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesAccompanyingData
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesFulfilmentType
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesInvoiceAppliedDiscount
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesInvoiceAppliedDiscountType
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineDiscount
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineDiscountType
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineItem
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineItemType
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineTax
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPayment
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPaymentType
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPricingScheme
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesProduct
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesUser
import java.math.BigDecimal
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CompletedInvoice
import unnamed.CovaSalesInvoiceFactory
import unnamed.ReceiptFieldPair
import unnamed.ReceiptLayoutBinding

/**
 * The sale invoice screen's delivery receipt: the sale the sales service returns, made a completed invoice
 * by the graph's invoice mapper, then mapped to the delivery receipt's data as the print button does.
 */
@RunWith(RobolectricTestRunner::class)
class CompletedInvoiceDeliveryReceiptTest {

    @Test
    fun aSoldTaxedSaleGivesItsCashierLinesAndCardPayment() {
        // The same id goes on the line item and on the product in the accompanying data, where the
        // receipt's expected name and SKU are found.
        val productId = UUID.randomUUID()
        // Two units at 20.00 with a 1.50 tax and a 2.00 manual "Staff" discount, paid with one
        // 18.00 card payment; TenderedByUserId 7 matches the one user in the data.
        val sale = CovaSalesSale(
            ReceiptNumber = "R-1001", PricingScheme = CovaSalesPricingScheme.TaxExclusive,
            FulfillmentType = CovaSalesFulfilmentType.InStore, OrderSource = "POS",
            // Times at a whole minute, as the till writes them (OffsetInstant.toString): no seconds.
            CorrectedSaleTenderedDateTime = "2026-12-16T20:00Z", TenderedByUserId = 7, LocationId = 3, Customer = null,
            LineItems = listOf(CovaSalesLineItem(
                CovaSalesLineItemType.RegularEach, BigDecimal("20.00"), BigDecimal("2"), productId,
                listOf(CovaSalesLineTax(UUID.randomUUID(), BigDecimal("1.50"), false)),
                listOf(CovaSalesLineDiscount(CovaSalesLineDiscountType.ManualLineDiscount, BigDecimal("2.00"), null, null, null,
                    null, null, null, null, null, "Staff", null, null, null)),
                "PKG-1", null, null, emptyList(), null)),
            Payments = listOf(CovaSalesPayment(UUID.randomUUID(), CovaSalesPaymentType.IntegratedCard, BigDecimal("18.00"), null,
                "2026-12-16T20:00Z", 4, "Visa", null, null, null, 7, null, null, "VISA", "4242", 99L)),
            InvoiceAppliedDiscounts = emptyList(), SaleOverrideGrants = emptyList(),
            Data = CovaSalesAccompanyingData(emptyList(), emptyList(), listOf(CovaSalesProduct(
                productId, "SKU-9", "", "Blue Dream", 1, "", null, null, "", "", emptyList(), emptyList(), "", "", "", true, true)),
                listOf(CovaSalesUser(7, "Ada Clerk"))),
            Metadata = emptyList(), Id = UUID.randomUUID(), Notes = null, TimeSlotDisplayString = null,
        )
        // The cast fails the test if the factory returns another invoice kind for this sale; the
        // second argument is passed as null.
        val invoice = CovaSalesInvoiceFactory().create(sale, null) as CompletedInvoice

        val receipt = DeliveryReceiptGeneratorKt.mapToDeliveryReceiptData(invoice)

        // The expected name is that of the user whose id matches the tendering user, 7.
        assertEquals("Ada Clerk", receipt.preparedByName)
        assertEquals("R-1001", receipt.printableId)
        // One line item, even with a quantity of 2, gives one receipt line.
        assertEquals(listOf("Blue Dream" to "SKU-9"), receipt.lineItems.map { it.productName to it.sku })
        // The expected pair uses the payment's "Visa" and "4242" values, not its upper-case
        // "VISA".
        assertEquals(listOf(ReceiptFieldPair("Visa", "4242")), receipt.payments)
        // An in-store sale with no time slot string has no delivery window.
        assertNull(receipt.deliveryWindow)
    }

    @Test
    fun aSalesLoyaltyRedemptionShowsOnceWhateverItsLineCount() {
        val productId = UUID.randomUUID()
        // Each call builds an untaxed, undiscounted line of the same product, so the two lines
        // differ only as objects.
        fun line() = CovaSalesLineItem(CovaSalesLineItemType.RegularEach, BigDecimal("10.00"), BigDecimal("1"), productId,
            emptyList(), emptyList(), null, null, null, emptyList(), null)
        // This sale's tendered time has seconds, and the first test's has none; both go through
        // the same factory.
        val sale = CovaSalesSale(
            ReceiptNumber = "R-1002", PricingScheme = CovaSalesPricingScheme.TaxExclusive,
            FulfillmentType = CovaSalesFulfilmentType.InStore, OrderSource = "POS",
            CorrectedSaleTenderedDateTime = "2026-12-16T20:00:00Z", TenderedByUserId = 7, LocationId = 3, Customer = null,
            LineItems = listOf(line(), line()), Payments = emptyList(),
            InvoiceAppliedDiscounts = listOf(CovaSalesInvoiceAppliedDiscount(CovaSalesInvoiceAppliedDiscountType.LoyaltyRedemption,
                null, BigDecimal("5.00"), "Points", null, null, null, null, null, null, null, null, null)),
            SaleOverrideGrants = emptyList(),
            Data = CovaSalesAccompanyingData(emptyList(), emptyList(), listOf(CovaSalesProduct(
                productId, "SKU-9", "", "Blue Dream", 1, "", null, null, "", "", emptyList(), emptyList(), "", "", "", true, true)),
                listOf(CovaSalesUser(7, "Ada Clerk"))),
            Metadata = emptyList(), Id = UUID.randomUUID(), Notes = null, TimeSlotDisplayString = null,
        )
        val invoice = CovaSalesInvoiceFactory().create(sale, null) as CompletedInvoice

        val receipt = DeliveryReceiptGeneratorKt.mapToDeliveryReceiptData(invoice)

        // One invoice-level loyalty redemption over two lines must give exactly one loyalty line,
        // named by its "Points" text, not one per line.
        assertEquals(listOf("Points"), receipt.loyaltyDiscountLines.map { it.name })
    }

    @Test
    fun theReceiptLayoutBindsItsIncludesInOnePass() {
        // Inflated as the delivery receipt generator inflates it; its first rebind reaches the four included layouts.
        val layout = ReceiptLayoutBinding.inflate(LayoutInflater.from(POSApplication.getInstance().baseContext))

        // Runs the pending bindings once, on the calling thread.
        layout.executePendingBindings()

        // Nothing left pending means the one pass also bound the included layouts.
        assertFalse(layout.hasPendingBindings())
    }
}
