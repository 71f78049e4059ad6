/*
 * Shows message box fragments in a bare AppCompatActivity through one helper that adds the box,
 * flushes pending work and returns its view. The tests then check the view's contents and what a
 * click reports. The first test expects exactly one TRUE on the listener after btnTrue is clicked,
 * and expects the box to be gone from the manager. The second expects the message and btnFalse to
 * be hidden for a box built through newInstance with false, -1 and null.
 */
package com.dorlelia.pos.fragments.dialogs

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorlelia.pos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MessageBoxFragmentBaseTest {
    private val activity = Robolectric.setupActivity(AppCompatActivity::class.java)

    private fun show(box: MessageBoxFragmentBase): View {
        box.show(activity.supportFragmentManager, "messageBox")
        // Runs the queued show transaction and then the main looper's pending work, so that
        // requireView below finds a created view instead of throwing.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return box.requireView()
    }

    @Test
    fun trueButtonClosesTheBoxAndReportsTrue() {
        val results = ArrayList<MessageBoxFragmentBase.MessageBoxClosedValue>()
        val box = MessageBoxFragmentBase.newInstanceWithMessage(R.string.all_error, "Printer offline", R.string.all_ok, R.string.all_cancel)
        box.listener = MessageBoxCallback { value, _ -> results.add(value) }
        val view = show(box)
        assertEquals("Printer offline", view.findViewById<android.widget.TextView>(R.id.Message)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnFalse)!!.visibility)
        view.findViewById<View>(R.id.btnTrue)!!.performClick()
        // Lets any work posted by the click run before the listener's results and the fragment
        // manager are checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE), results)
        // A null lookup under the tag that show used means the click removed the box from the
        // manager.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("messageBox"))
    }

    @Test
    fun withoutAMessageOrFalseButtonBothStayHidden() {
        val view = show(MessageBoxFragmentBase.newInstance(R.string.all_error, R.string.all_ok, R.string.all_cancel, false, -1, null))
        assertEquals(View.GONE, view.findViewById<View>(R.id.Message)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnFalse)!!.visibility)
    }
}
