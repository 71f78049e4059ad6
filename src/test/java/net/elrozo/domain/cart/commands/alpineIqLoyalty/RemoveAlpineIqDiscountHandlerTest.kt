/*
 * Drives the loyalty discount removal handler with hand-made collaborators. A cart context's
 * reduce hands the handler one fixed cart, a refunder answers and records each call, and a
 * pipeline and settings source throw if they are used. A paid cart must give CartInInvalidState
 * with no refund call. An open cart must ask for one refund and pass the refunder's failure back
 * as RefundFailed.
 */
package net.elrozo.domain.cart.commands.alpineIqLoyalty

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import net.elrozo.domain.cart.models.TaxApplication
import net.elrozo.domain.covaresult.CovaResult
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AlpineAmountType
import unnamed.AlpineIqDiscount2
import unnamed.AlpineIqDiscountRemovalFailure
import unnamed.Cart
import unnamed.CartContext
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.CartTaxExemptions
import unnamed.ClosedForEditStatus
import unnamed.CommandHandler
import unnamed.CompanyId
import unnamed.CurrentSettings
import unnamed.DollarValue
import unnamed.ISetCartAsCurrentCartHandler
import unnamed.ISubscriber
import unnamed.ItemTag
import unnamed.LocationId
import unnamed.LoyaltyRedemptionRefunder
import unnamed.RefundError
import unnamed.RemoveAlpineIqDiscountCommand
import unnamed.SaleStatus
import unnamed.Settings
import unnamed.SingletonBase
import unnamed.StateChange
import unnamed.TaxValues
import unnamed.TraceabilityStatus

/**
 * Taking an AlpineIQ discount off a cart that is paid (closed for edit) refunds no points; taking it off an open cart
 * asks for the refund of the redemption the discount came from.
 */
class RemoveAlpineIqDiscountHandlerTest {
    @Test
    fun aClosedCartsDiscountIsNotRefunded() = runBlocking {
        // A five-dollar discount from template "d1"; its sixth field is "txn-1" here and "r-7" in
        // the second test.
        val discount = AlpineIqDiscount2(
            "Five dollars", "d1", AlpineAmountType.None, DollarValue(BigDecimal.parseString("5")),
            Instant.fromEpochMilliseconds(0), "txn-1", BigDecimal.parseString("200"),
        )
        // A cart carrying 1 and 5, the same numbers as the command, closed for edit under a "Paid"
        // tag, with this discount as its only discount.
        val paid = Cart(
            Uuid.random(), true, null, 1, 5, null, emptyList(), emptyList(), ClosedForEditStatus(ItemTag(Uuid.random(), "Paid")),
            Settings(SingletonBase.First.INSTANCE, TaxApplication.PostTax, TaxApplication.PostTax), emptyMap(),
            TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO), CartTaxExemptions(emptySet<Any>(), emptySet<Any>()),
            emptyMap(), emptyMap(), emptyList(), listOf(discount), emptyList(), emptyMap(), emptySet(), emptySet(), null, null,
            TraceabilityStatus.NotRequired, emptyList(), null,
        )
        // Only reduce is expected to run; save, execute and clear throw through error, so any call
        // to them fails the test.
        val carts = object : CartContext {
            override suspend fun save(cart: Cart) = error("not saved")
            override suspend fun <C> execute(cartId: Uuid, handler: ISetCartAsCurrentCartHandler<C>, command: C) = error("not run")
            // The handler's result on the paid cart is returned as the command's outcome.
            override suspend fun <C> reduce(handler: CommandHandler<C, List<StateChange>>, command: C): CovaResult<Any?, Any?> =
                handler.handle(paid, command)
            override suspend fun <C> clear(handler: ISubscriber<C>, command: C) = error("not run")
        }
        var refunds = 0
        // The refunder always succeeds and counts its calls, so a count of zero means the handler
        // never asked, not that a refund failed.
        val refunder = object : LoyaltyRedemptionRefunder {
            override suspend fun refundRedemption1(
                companyId: CompanyId, locationId: LocationId, customerUuid: Uuid, providerId: String, customerId: String, refundRedemptionId: String,
            ): CovaResult<Unit, RefundError> = CovaResult.Success(Unit).also { refunds++ }
        }
        // Any recalculation or settings lookup throws, so these paths must not be reached.
        val pipeline = object : CartPipeline {
            override suspend fun calculate(cart: Cart, currentSettings: CurrentSettings) = error("not calculated")
        }
        val settings = object : CartRepository2 {
            override suspend fun getSettings() = error("no settings")
        }
        val handler = RemoveAlpineIqDiscountHandler(carts, pipeline, settings, refunder)

        // Carries 1 and 5 as the cart does, a random uuid, "txn-1" and the discount itself; the
        // handler is called directly as a function.
        val result = handler(RemoveAlpineIqDiscountCommand(1, 5, Uuid.random(), "txn-1", discount))

        // The closed cart is refused as being in an invalid state.
        assertEquals(CovaResult.Failure(AlpineIqDiscountRemovalFailure.CartInInvalidState), result)
        assertEquals(0, refunds)
    }

    @Test
    fun anOpenCartsDiscountRefundsItsRedemption() = runBlocking {
        // The redemption "r-7" gave template "d1"'s five dollars off; the cart keeps the redemption's id as the description.
        val discount = AlpineIqDiscount2(
            "Five dollars", "d1", AlpineAmountType.None, DollarValue(BigDecimal.parseString("5")),
            Instant.fromEpochMilliseconds(0), "r-7", BigDecimal.parseString("200"),
        )
        // The same cart as in the first test, except that it is open for edit.
        val open = Cart(
            Uuid.random(), true, null, 1, 5, null, emptyList(), emptyList(), SaleStatus.OpenForEdit,
            Settings(SingletonBase.First.INSTANCE, TaxApplication.PostTax, TaxApplication.PostTax), emptyMap(),
            TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO), CartTaxExemptions(emptySet<Any>(), emptySet<Any>()),
            emptyMap(), emptyMap(), emptyList(), listOf(discount), emptyList(), emptyMap(), emptySet(), emptySet(), null, null,
            TraceabilityStatus.NotRequired, emptyList(), null,
        )
        val carts = object : CartContext {
            override suspend fun save(cart: Cart) = error("not saved")
            override suspend fun <C> execute(cartId: Uuid, handler: ISetCartAsCurrentCartHandler<C>, command: C) = error("not run")
            override suspend fun <C> reduce(handler: CommandHandler<C, List<StateChange>>, command: C): CovaResult<Any?, Any?> =
                handler.handle(open, command)
            override suspend fun <C> clear(handler: ISubscriber<C>, command: C) = error("not run")
        }
        // The loyalty gateway is down here, so the refund fails and the cart is not recalculated.
        val asked = mutableListOf<List<String>>()
        // Fails every time with RequestFailed and records the provider, customer and redemption
        // ids it was given.
        val refunder = object : LoyaltyRedemptionRefunder {
            override suspend fun refundRedemption1(
                companyId: CompanyId, locationId: LocationId, customerUuid: Uuid, providerId: String, customerId: String, refundRedemptionId: String,
            ): CovaResult<Unit, RefundError> = CovaResult.Failure(RefundError.RequestFailed).also {
                asked += listOf(providerId, customerId, refundRedemptionId)
            }
        }
        val pipeline = object : CartPipeline {
            override suspend fun calculate(cart: Cart, currentSettings: CurrentSettings) = error("not calculated")
        }
        val settings = object : CartRepository2 {
            override suspend fun getSettings() = error("no settings")
        }
        val handler = RemoveAlpineIqDiscountHandler(carts, pipeline, settings, refunder)

        val result = handler(RemoveAlpineIqDiscountCommand(1, 5, Uuid.random(), "txn-1", discount))

        // The refunder's failure comes back as RefundFailed.
        assertEquals(CovaResult.Failure(AlpineIqDiscountRemovalFailure.RefundFailed), result)
        // One call: the provider id is the command's "txn-1", the customer id is the discount's
        // template "d1", and the redemption id is the discount's "r-7".
        assertEquals(listOf(listOf("txn-1", "d1", "r-7")), asked)
    }
}
