/*
 * Tests the static hitTest of PlatformFrameLayoutWithDeleteCallback, which sorts a touch against a
 * row's deleteButton child into IsClicked, Contains or NotContains. The first test lays out a
 * plain FrameLayout by hand, with no window. The second places a real row 200 pixels down in an
 * activity and feeds it a tap already moved into the row's coordinates, as a parent would pass it
 * on.
 */
package com.dorlelia.pos.controls

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.dorlelia.pos.R
import com.dorlelia.pos.controls.PlatformFrameLayoutWithDeleteCallback.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlatformFrameLayoutWithDeleteCallbackTest {
    private fun touchAt(x: Float, y: Float) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0)

    @Test
    fun aTouchOnTheVisibleDeleteButtonIsAClickAndAHiddenButtonIsNot() {
        val context = RuntimeEnvironment.getApplication()
        val row = FrameLayout(context)
        val deleteButton = View(context).apply { id = R.id.deleteButton }
        row.addView(deleteButton)
        // Manual layout sets the bounds that hitTest reads without a measure pass: the row is 100
        // by 100, and the button fills its top-left 50 by 50 corner.
        row.layout(0, 0, 100, 100)
        deleteButton.layout(0, 0, 50, 50)

        assertEquals(Result.IsClicked, PlatformFrameLayoutWithDeleteCallback.hitTest(row, touchAt(10f, 10f), 0))
        // x = 150 lies past the row's 100-pixel width.
        assertEquals(Result.NotContains, PlatformFrameLayoutWithDeleteCallback.hitTest(row, touchAt(150f, 10f), 0))

        deleteButton.visibility = View.GONE
        // The same point as the click above, but with the button gone the touch is only inside the
        // row.
        assertEquals(Result.Contains, PlatformFrameLayoutWithDeleteCallback.hitTest(row, touchAt(10f, 10f), 0))
    }

    /** A row lower in the window gets the tap in its own coordinates, as its parent hands it on: on its delete button. */
    @Test
    fun aTouchOnTheDeleteButtonOfARowLowerInTheWindowIsAClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = FrameLayout(activity)
        val row = PlatformFrameLayoutWithDeleteCallback(activity)
        row.addView(View(activity).apply { id = R.id.deleteButton }, FrameLayout.LayoutParams(50, 50))
        list.addView(row, FrameLayout.LayoutParams(100, 100).apply { topMargin = 200 })
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        val onScreen = IntArray(2).also { row.getLocationOnScreen(it) }
        // The tap is made at screen coordinates, then shifted back by the row's screen offset, so
        // hitTest receives it at (10, 10) in the row's own coordinates.
        val tap = touchAt(onScreen[0] + 10f, onScreen[1] + 10f).apply { offsetLocation(-onScreen[0].toFloat(), -onScreen[1].toFloat()) }
        assertEquals(Result.IsClicked, PlatformFrameLayoutWithDeleteCallback.hitTest(row, tap, 0))
    }
}
