/*
 * Runs the confirm-from-scan use case against a cart held in memory and checks the cart that comes
 * back. CurrentCart plays the CartContext: reduce hands the handler the held cart, and each
 * SaveCartCmd in a successful answer replaces it, so the test reads the outcome from current.cart.
 * The two lines differ only in package number, so the assertions show that the scan changed just
 * the line it matched.
 */
package com.dorlelia.pos.fragments.orders.confirm

import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import net.elrozo.domain.cart.models.TaxApplication
import net.elrozo.domain.covaresult.CovaResult
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BatchHeader
import unnamed.Cart
import unnamed.CartConfirmationLine
import unnamed.CartContext
import unnamed.CartTaxExemptions
import unnamed.CartUseCaseFactory
import unnamed.CommandHandler
import unnamed.ConfirmationStatus
import unnamed.DollarValue
import unnamed.EachQuantity2
import unnamed.ExposureRequest
import unnamed.ISetCartAsCurrentCartHandler
import unnamed.ISubscriber
import unnamed.MetaDataFinder
import unnamed.RawData
import unnamed.SaleStatus
import unnamed.SaveCartCmd
import unnamed.Settings
import unnamed.SingletonBase
import unnamed.SpanData
import unnamed.StateChange
import unnamed.TaxValues
import unnamed.TraceabilityStatus

/**
 * A barcode scanned in the confirm-order dialog confirms the order line it names: the dialog's injected
 * IConfirmLineFromScan (CartUseCaseFactory.provideCartSource, as its Hilt base builds it) runs the scan
 * against the current cart and saves the cart with the line confirmed and the scan recorded.
 */
class ConfirmOrderScanTest {
    /** The current cart held in memory: a handler's answer (SaveCartCmd) replaces it, as the cart DAO would store it. */
    private class CurrentCart(var cart: Cart) : CartContext {
        override suspend fun save(cart: Cart) { this.cart = cart }
        /**
         * The scan path in this test is not expected to call execute or clear; if either is
         * called, error() throws an IllegalStateException and the test fails.
         */
        override suspend fun <C> execute(cartId: Uuid, handler: ISetCartAsCurrentCartHandler<C>, command: C): CovaResult<Any?, Any?> = error("not used")
        override suspend fun <C> clear(handler: ISubscriber<C>, command: C): CovaResult<Any?, Any?> = error("not used")
        /**
         * Handles the command against the held cart. On success, every state change is cast to
         * SaveCartCmd, so any other change type throws a ClassCastException, and the last one's
         * cart wins. On failure, the cart is left as it was and the result is returned unchanged.
         */
        override suspend fun <C> reduce(handler: CommandHandler<C, List<StateChange>>, command: C): CovaResult<Any?, Any?> {
            val result = handler.handle(cart, command)
            if (result is CovaResult.Success) result.value.forEach { cart = (it as SaveCartCmd).cart }
            return result
        }
    }

    /**
     * Builds an unconfirmed line of one unit at zero price. Only the package number differs
     * between the calls, so the scan can match only on it.
     */
    private fun line(packageNumber: String) = CartConfirmationLine(
        Uuid.random(), "Blue Dream 3.5g", "BD-35", DollarValue.ZERO, DollarValue.ZERO, EachQuantity2(1), packageNumber, "B-7",
        ConfirmationStatus.RequiresConfirmation, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), "Blue Dream", "BD-35", 0, null,
    )

    @Test
    fun aScannedPackageNumberConfirmsItsLine() = runBlocking {
        val other = line("1A4000000000000000000999")
        val scanned = line("1A4000000000000000000123")
        val current = CurrentCart(
            Cart(
                Uuid.random(), true, "Pickup", 7, 12, null, emptyList(), emptyList(),
                SaleStatus.OpenForEdit, Settings(SingletonBase.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PostTax),
                emptyMap(), TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO), CartTaxExemptions(emptySet<Any>(), emptySet<Any>()),
                emptyMap(), emptyMap(), emptyList(), emptyList(), emptyList(), emptyMap(), emptySet(), emptySet(),
                null, null, TraceabilityStatus.NotRequired, listOf(other, scanned), null,
            )
        )
        // provideCartSource takes the cart context and returns the use case, which is invoked
        // below as a function.
        val confirmLineFromScan = CartUseCaseFactory().provideCartSource(current)

        // The raw scan carries the second line's package number exactly.
        val result = confirmLineFromScan(
            ExposureRequest(RawData("1A4000000000000000000123"), false, "2026-12-17T00:00:00Z", BatchHeader(5, "Dana"))
        )

        assertEquals(true, result is CovaResult.Success)
        // The lines keep their order: the first (ending 999) stays RequiresConfirmation and the
        // scanned one becomes FullyConfirmed.
        val lines = current.cart.cartConfirmationLines.map { (it as CartConfirmationLine).confirmationState }
        assertEquals(listOf(ConfirmationStatus.RequiresConfirmation, ConfirmationStatus.FullyConfirmed), lines)
        // The trace batch in the cart's metadata must hold exactly one span; single() throws for
        // none or several.
        val span = MetaDataFinder.findTraceBatch(current.cart.metaData).spans.single() as SpanData
        assertEquals("1A4000000000000000000123", span.lineItem.packageNumber)
        // The scan is recorded as raw data matched as a raw package number.
        assertEquals(listOf("Raw" to "RawPackage"), span.scans.map { it.scanDataType to it.matchType })
    }
}
