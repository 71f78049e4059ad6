package com.dorlelia.pos.activities

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorlelia.pos.R
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.exitRecorded
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.UserSession

/**
 * Logging out, from the start, signed in on the sales console: the side menu's logout, and a back press
 * whose question "are you sure you want to logout" is answered Yes, each sign the cashier out and restart the app on
 * its login screen (the restart ends the process: the tests record that end, see ExitRecorder).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class LogoutTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    @After
    fun leave() = SignedInShell.leave()

    @Test
    fun theSideMenusLogoutReturnsToTheLoginScreen() {
        val main = SignedInShell.signIn()
        val logout = SignedInShell.openDrawer(main).requireView().findViewById<TextView>(R.id.logoutButton)
        assertEquals(main.getString(R.string.all_logout), logout.text.toString())

        val status = exitRecorded { exit ->
            logout.performClick()
            SignedInShell.waitFor<Int>("the app restarted") { exit.status }
        }
        assertEquals(0, status)
        assertNull(UserSession.getInstance().currentUser)
        SignedInShell.restartedToTheLoginScreen(main)
    }

    @Test
    fun backPressAsksToLogOutAndYesDoes() {
        val main = SignedInShell.signIn()
        main.onBackPressed()
        val question = SignedInShell.waitFor("the logout question") {
            SignedInShell.shownConsole(main)!!.childFragmentManager.findFragmentByTag("messageBox") as? DialogFragment
        }
        val box = question.requireView()
        assertEquals(main.getString(R.string.auth_are_you_sure_you_want_to_logout), box.findViewById<TextView>(R.id.Message).text.toString())
        // The question waits for an answer: the console stays.
        assertFalse(main.isFinishing)
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.btnTrue).visibility)

        val status = exitRecorded { exit ->
            box.findViewById<View>(R.id.btnTrue).performClick()
            SignedInShell.waitFor<Int>("the app restarted") { exit.status }
        }
        assertEquals(0, status)
        assertNull(UserSession.getInstance().currentUser)
        SignedInShell.restartedToTheLoginScreen(main)
    }
}
