/*
 * Builds one analytics event from a string, a whole number, a boolean and an attribute-type value,
 * then checks each value's stored type and how toJson and toBundle write it out. The JSON keeps
 * the number and the boolean as they were put, while the bundle turns the whole number into a Long
 * and the boolean into text.
 */
package unnamed

import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsAttributeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An event's properties keep their kind: whole numbers go to Firebase as Long, other values as text. */
@RunWith(RobolectricTestRunner::class)
class AnalyticEventTest {
    @Test
    fun propertiesKeepTheirKindForMixpanelAndFirebase() {
        val event = AnalyticEvent(AnalyticEventName.TimeZoneMismatchDialogShown)
        event.putString("HubTimeZoneId", "Eastern Standard Time")
        // putInt takes the value first and the key second, the reverse order of putString and
        // putBoolean.
        event.putInt(-18000, "HubOffsetSeconds")
        event.putBoolean("HubDstEnabled", true)
        event.put("Console", CovaAnalyticsAttributeType.Int)

        assertEquals(CovaAnalyticsAttributeType.Int, event.attributes["HubOffsetSeconds"]!!.type)
        val json = event.toJson()
        assertEquals(-18000, json.get("HubOffsetSeconds"))
        assertEquals(true, json.get("HubDstEnabled"))
        // An attribute-type value goes into the JSON as its enum name.
        assertEquals("Int", json.get("Console"))
        val bundle = event.toBundle()
        assertEquals(-18000L, bundle.get("HubOffsetSeconds"))
        assertEquals("true", bundle.get("HubDstEnabled"))
        assertEquals("Eastern Standard Time", bundle.getString("HubTimeZoneId"))
    }
}
