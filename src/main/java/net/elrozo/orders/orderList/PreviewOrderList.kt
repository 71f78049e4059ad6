/*
 * Builds paging data holding exactly one order summary from hard-coded values, so order-list code
 * can be shown without a data source; each call produces a distinct order.
 */
package net.elrozo.orders.orderList

import androidx.paging.PagingData

import java.math.BigDecimal
import java.time.Instant

import kotlin.uuid.Uuid

import kotlinx.coroutines.flow.flowOf

import unnamed.AddressData
import unnamed.AndroidDevice
import unnamed.Choice
import unnamed.Customer4
import unnamed.OrderSummary2
import unnamed.PaymentStatus
import unnamed.Variant3

/**
 * Create a preview order list.
 *
 * Builds [PagingData] holding a single mock [OrderSummary2].
 */
suspend fun previewOrderList(): PagingData<OrderSummary2> {
    // Arguments are positional, so their order must match the OrderSummary2 constructor; the
    // random ids and Instant.now() differ on every call.
    val orders = listOf(
        OrderSummary2(
            Uuid.random(),
            AddressData(
                "123 Fake St",
                "123 Fake St",
                "City, State, Zip",
            ),
            Instant.now(),
            Variant3.FirstVariant.INSTANCE,
            Choice.FirstChoice.INSTANCE,
            PaymentStatus.Unpaid,
            "FirstName LastName",
            AndroidDevice("device id"),
            "INSMLZ-14553WP",
            Customer4(
                Uuid.random(),
                "FirstName LastName",
                "123-123-1234",
                "fake@email.com",
            ),
            BigDecimal("888.88"),
            1,
            1,
            "Jun 2nd, 2020 - 4:00pm",
        )
    )

    // PagingData.from wraps the list as static data, so no further pages are ever loaded.
    return PagingData.from(orders)

}
