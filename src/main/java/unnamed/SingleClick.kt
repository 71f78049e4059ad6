package unnamed

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this to the last one handled are dropped. */
private const val SINGLE_CLICK_INTERVAL_MS = 1000L

/**
 * Runs [action] on a click unless the previous handled click was less than a second ago, so a
 * double tap does not start the same action twice.
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SINGLE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action(view)
        }
    }
}
