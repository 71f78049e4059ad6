/*
 * Tests how a push message's string map is parsed into a NewOnlineOrder with typed fields, and
 * that the parsed order survives being written to and read back from a Parcel. A message missing a
 * key, holding an unparsable total or naming an unknown type parses to null instead. Robolectric
 * supplies the Android Parcel.
 */
package com.dorlelia.pos.firebase.messaging

import android.os.Parcel
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingMessageTypeTest {
    private val message = mapOf(
        "messageType" to "NewOnlineOrder",
        "source" to "web",
        "total" to "42.50",
        "orderId" to "0d3a5f2e-8c1b-4a7e-9f00-1234567890ab",
        "companyId" to "7",
        "locationId" to "12",
    )

    @Test
    fun newOnlineOrderIsParsedAndSurvivesAParcel() {
        val order = FirebaseMessagingMessageType.parse(message) as FirebaseMessagingMessageType.NewOnlineOrder
        assertEquals(BigDecimal("42.50"), order.total)
        assertEquals("0d3a5f2e-8c1b-4a7e-9f00-1234567890ab", order.orderId.toString())
        // The string "12" arrives as the Int 12.
        assertEquals(12, order.locationId)

        val parcel = Parcel.obtain()
        parcel.writeParcelable(order, 0)
        // The read must start from the beginning, so the position is rewound after writing.
        parcel.setDataPosition(0)
        // Passing the class loader and class lets readParcelable rebuild the exact subtype so it
        // can be compared with the original.
        assertEquals(order, parcel.readParcelable(javaClass.classLoader, FirebaseMessagingMessageType.NewOnlineOrder::class.java))
        parcel.recycle()
    }

    @Test
    fun incompleteMalformedOrUnknownMessagesGiveNull() {
        // Each map below differs from the complete message in one respect: a missing key, a total
        // that is not a number, or an unknown type.
        assertNull(FirebaseMessagingMessageType.parse(message - "companyId"))
        assertNull(FirebaseMessagingMessageType.parse(message + ("total" to "forty")))
        assertNull(FirebaseMessagingMessageType.parse(message + ("messageType" to "Other")))
    }
}
