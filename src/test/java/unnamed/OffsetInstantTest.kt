/*
 * Worked case: noon UTC with a +2h offset prints as 14:00+02:00. Ordering compares only the
 * instant, while equality also compares the offset.
 */
package unnamed

import kotlinx.datetime.UtcOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import kotlin.time.Instant

class OffsetInstantTest {
    @Test
    fun theOffsetChangesLocalTimeAndEqualityButNotOrder() {
        val noon = Instant.parse("2026-03-01T12:00:00Z")
        val utc = OffsetInstant(noon, UtcOffset.ZERO)
        val east = OffsetInstant(noon, UtcOffset(hours = 2))

        assertEquals(0, utc.compareTo(east))
        assertNotEquals(utc, east)
        assertEquals("2026-03-01T14:00+02:00", east.toString())
    }
}
