/*
 * Measures an empty PlatformMaxSizeFrameLayout under 500 by 500 EXACTLY specs to check how its
 * size limits override the parent's spec.
 */
package com.dorlelia.pos.controls

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlatformMaxSizeFrameLayoutTest {
    @Test
    fun exactSizeWinsOverMaxAndMinusOneKeepsTheParentsSpec() {
        val layout = PlatformMaxSizeFrameLayout(RuntimeEnvironment.getApplication())
        layout.setMaxHeight(300)
        layout.setExactHeight(120)
        layout.setMaxWidth(80)
        layout.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        // The exact height of 120 is used even though a max height of 300 is also set.
        assertEquals(120, layout.measuredHeight)
        // An empty layout under an AT_MOST cap measures to nothing, not to the parent's 500.
        assertEquals(0, layout.measuredWidth)

        // Setting both values to -1 clears the limits, so the height follows the parent's 500.
        layout.setExactHeight(-1)
        layout.setMaxHeight(-1)
        layout.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        assertEquals(500, layout.measuredHeight)
    }
}
