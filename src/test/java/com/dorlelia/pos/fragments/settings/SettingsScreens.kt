package com.dorlelia.pos.fragments.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.activities.PopupFragmentWrapperActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.testing.SignedInShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The Settings console's panes as the cashier reaches them: signed in with SignedInShell, the side menu's
 * Settings, then a pane's row of the list of panes; the popups that the panes open (PopupFragmentManager.showPopup
 * starts PopupFragmentWrapperActivity for its result) and the rows of their lists.
 */
object SettingsScreens {
    /**
     * Opens Settings from the side menu and taps the row of the pane [row] (its title): the pane, shown, its row marked
     * in the list of panes (drawn in a colour of its own, the other rows alike).
     */
    inline fun <reified P : Fragment> openPane(main: MainActivity, row: String): P {
        val settings = SignedInShell.openConsole(main, ConsoleType.SETTINGS)
        SignedInShell.tapTheRowShowing(settings.requireView(), row)
        val pane = SignedInShell.waitFor("the pane $row") { shown<P>(main) }
        assertTheRowMarked(settings.requireView(), row)
        return pane
    }

    /**
     * The row of the list of panes under [settings] that reads [row] is drawn in its own colour, the others in one, once
     * the list has settled (the rows that changed are swapped in by an animation).
     */
    fun assertTheRowMarked(settings: View, row: String) {
        val list = views(settings).filterIsInstance<RecyclerView>().first { SignedInShell.rowShowing(it, row) != null }
        fun drawn(v: View) = (v.background.current as ColorDrawable).color
        val (chosen, others) = SignedInShell.waitFor("the list of panes settled") {
            list.takeIf { !it.isAnimating }?.let { (0 until it.childCount).map { i -> it.getChildAt(i) } }
                ?.partition { SignedInShell.rowShowing(list, row) == it }
        }
        assertEquals(1, chosen.size)
        assertEquals(1, others.map { drawn(it) }.distinct().size)
        assertNotEquals(drawn(others.first()), drawn(chosen.single()))
    }

    /**
     * Adds the till's keyboard (HID) scanner on the Barcode scanner pane as a cashier does: Add scanner, the HID connection
     * and model, a name, Save; answers once the pane lists it.
     */
    fun addHidScanner(main: MainActivity) {
        val pane = openPane<SettingsContentBarcodeScannerRoot>(main, "Barcode scanner")
        SignedInShell.tap(pane.requireView().findViewById(R.id.button_add_scanner))
        val form = SignedInShell.waitFor("the new scanner's form") { shown<SettingsContentBarcodeScannerNewDeviceFragment>(main) }.requireView()
        SignedInShell.tap(form.findViewById(R.id.HID_radio_button))
        SignedInShell.tap(form.findViewById(R.id.HIDModel_radio_button))
        form.findViewById<EditText>(R.id.device_name_edit_text).setText("Till scanner")
        SignedInShell.tap(form.findViewById(R.id.save_button))
        SignedInShell.waitFor("the scanner listed") {
            shown<SettingsContentBarcodeScannerRoot>(main)?.view?.findViewById<RecyclerView>(R.id.connected_scanner_recyclerview)?.takeIf { it.childCount == 1 }
        }
    }

    /** The fragment of type [F] that [activity] shows (at any depth), if any. */
    inline fun <reified F : Fragment> shown(activity: FragmentActivity): F? =
        activity.supportFragmentManager.fragments.flatMap { SignedInShell.descendants(it) }
            .filterIsInstance<F>().firstOrNull { it.view != null && it.isResumed }

    /** A popup activity, started for [opener]'s result by [intent]. */
    class Popup(val opener: ActivityController<out Activity>, val requestCode: Int, val controller: ActivityController<PopupFragmentWrapperActivity>) {
        val root: View get() = controller.get().window.decorView

        /**
         * What the cashier sees of the popup: [shown] sized and apart, each on the popup's panel, which is drawn opaque (what
         * lies beneath does not show through it) over a backdrop that dims the screen beneath.
         */
        fun assertShownOverItsBackdrop(shown: List<View>) {
            SignedInShell.assertLabelledApart(shown)
            fun View.onScreen() = IntArray(2).also { getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
            val panel = controller.get().findViewById<View>(R.id.fragmentContainer)
            shown.forEach { assertTrue("$it on the panel ${panel.onScreen()}", panel.onScreen().contains(it.onScreen())) }
            assertEquals(255, Color.alpha((panel.background as ColorDrawable).color))
            val backdrop = controller.get().findViewById<View>(R.id.rootView)
            assertTrue(Color.alpha((backdrop.background as ColorDrawable).color) in 1..254)
        }

        /**
         * The popup has finished (a pick, a save): as on a device, [opener] gets its result and resumes before the
         * finished popup activity is stopped and destroyed. The result goes with the request code [opener] started the
         * popup with (the host keeps one record for equal intents, and a popup opened from a popup has an equal one).
         */
        fun closed() {
            SignedInShell.waitFor("the popup finished") { controller.get().isFinishing.takeIf { it } }
            val popup = shadowOf(controller.get())
            controller.pause()
            ReflectionHelpers.callInstanceMethod<Unit>(opener.get(), "onActivityResult",
                ClassParameter.from(Int::class.javaPrimitiveType, requestCode),
                ClassParameter.from(Int::class.javaPrimitiveType, popup.resultCode),
                ClassParameter.from(Intent::class.java, popup.resultIntent))
            opener.resume()
            controller.stop().destroy()
            SignedInShell.idle(200)
        }
    }

    /** The popup activity that [opener]'s screen started last for its result (PopupFragmentManager.showPopup), over it. */
    fun popupOf(opener: ActivityController<out Activity>): Popup {
        val opened = SignedInShell.waitFor("a popup started") { shadowOf(opener.get()).nextStartedActivityForResult }
        assertEquals(PopupFragmentWrapperActivity::class.java.name, opened.intent.component!!.className)
        opener.pause()
        val popup = Robolectric.buildActivity(PopupFragmentWrapperActivity::class.java, opened.intent).setup()
        SignedInShell.idle(200)
        return Popup(opener, opened.requestCode, popup)
    }

    /** Taps the row of a list under [root] that shows [text] (waiting for the list to show it). */
    fun pick(root: () -> View, text: String) {
        val list = SignedInShell.waitFor("$text listed") {
            views(root()).filterIsInstance<AbsListView>().firstOrNull { SignedInShell.rowShowing(it, text) != null }
        }
        val row = SignedInShell.rowShowing(list, text)!!
        val position = list.getPositionForView(row)
        assertTrue(list.performItemClick(row, position, list.getItemIdAtPosition(position)))
        SignedInShell.idle(200)
    }

    /** [view] and every view under it. */
    fun views(view: View): List<View> = com.dorlelia.pos.testing.views(view)
}
