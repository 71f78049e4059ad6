package net.elrozo.orders.orderList

import androidx.paging.PagingData

import java.math.BigDecimal
import java.time.Instant

import kotlin.uuid.Uuid

import kotlinx.coroutines.flow.flowOf

import net.elrozo.orders.OrderId

import unnamed.AddressData
import unnamed.AndroidOrderSource
import unnamed.AppointmentType
import unnamed.Customer4
import unnamed.DeliveryStatus
import unnamed.OrderSummary2
import unnamed.PaymentStatus

/**
 * Create a preview order list.
 *
 * Builds [PagingData] holding a single mock [OrderSummary2].
 */
suspend fun previewOrderList() {
    // One summary built from placeholder values. The id and customer id come from Uuid.random()
    // and orderDate from Instant.now(), so each call produces different ids and dates.
    val orders = listOf(
        OrderSummary2(
            id = OrderId(Uuid.random()),
            displayAddress = AddressData(
                line1 = "123 Fake St",
                line2Label = "123 Fake St",
                line3Total = "City, State, Zip",
            ),
            orderDate = Instant.now(),
            largestAppointmentType = AppointmentType.Delivery,
            largestAppointmentStatus = DeliveryStatus.Active,
            largestAppointmentPaymentStatus = PaymentStatus.Unpaid,
            storeUsername = "FirstName LastName",
            orderSourceData = AndroidOrderSource("device id"),
            orderNumber = "INSMLZ-14553WP",
            customer = Customer4(
                id = Uuid.random(),
                name = "FirstName LastName",
                phone = "123-123-1234",
                email = "fake@email.com",
            ),
            total = BigDecimal("888.88"),
            totalItems = 1,
            appointmentCount = 1,
            deliveryWindow = "Jun 2nd, 2020 - 4:00pm",
        )
    )

    // The same one-item list is passed through the flow and also returned by the trailing lambda.
    PagingData.from(orders)

}
