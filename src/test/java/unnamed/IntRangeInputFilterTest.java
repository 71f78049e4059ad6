/*
 * Types text into IntRangeInputFilter at a cursor position. A null result accepts the edit, and an
 * empty one rejects it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntRangeInputFilterTest {
    private final IntRangeInputFilter filter = new IntRangeInputFilter();

    private CharSequence type(String typed, String shown, int at) {
        return filter.filter(typed, 0, typed.length(), new SpannableString(shown), at, at);
    }

    @Test
    public void onlyQuantitiesFromZeroToTenThousandAreAccepted() {
        // Worked cases: "0" after "100" gives 1000 and is kept, while "1" after "1000" gives
        // 10001, which is above the limit. A letter and a lone minus sign are both refused.
        assertNull(type("0", "100", 3));
        assertEquals("", type("1", "1000", 4));
        assertEquals("", type("x", "12", 2));
        assertEquals("", type("-", "", 0));
    }
}
