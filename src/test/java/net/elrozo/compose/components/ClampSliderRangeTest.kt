/*
 * Calls clampSliderRange with a requested range, a maximum and a state holder, then checks what
 * the holder ends with.
 */
package net.elrozo.compose.components

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.FloatRange2
import unnamed.FloatRangeLike

/** The range slider's clamp: the start into 0..max, the end into start..max, written only on change. */
class ClampSliderRangeTest {
    @Test
    fun aRangeBeyondTheMaximumCollapsesOntoIt() {
        val position = mutableStateOf<FloatRangeLike>(FloatRange2(0f, 10f))
        // For (5, 8) with maximum 3, the start becomes 3 and the end is clamped into 3..3, so it
        // is also 3.
        clampSliderRange(FloatRange2(5f, 8f), 3f, position)
        assertEquals(FloatRange2(3f, 3f), position.value)
    }

    @Test
    fun anEqualRangeIsNotWrittenAgain() {
        val current = FloatRange2(1f, 2f)
        val position = mutableStateOf<FloatRangeLike>(current)
        clampSliderRange(FloatRange2(1f, 2f), 3f, position)
        // assertSame proves that the original instance is kept, not replaced by an equal one.
        assertSame(current, position.value)
    }
}
