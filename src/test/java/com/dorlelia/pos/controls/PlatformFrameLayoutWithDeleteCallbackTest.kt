package com.dorlelia.pos.controls

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.dorlelia.pos.R
import com.dorlelia.pos.controls.PlatformFrameLayoutWithDeleteCallback.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        row.layout(0, 0, 100, 100)
        deleteButton.layout(0, 0, 50, 50)

        assertEquals(Result.IsClicked, PlatformFrameLayoutWithDeleteCallback.hitTest(row, touchAt(10f, 10f), 0))
        assertEquals(Result.NotContains, PlatformFrameLayoutWithDeleteCallback.hitTest(row, touchAt(150f, 10f), 0))

        deleteButton.visibility = View.GONE
        assertEquals(Result.Contains, PlatformFrameLayoutWithDeleteCallback.hitTest(row, touchAt(10f, 10f), 0))
    }
}
