package com.dorlelia.pos.fragments.loginfragments

import android.app.Activity
import android.widget.AbsListView
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.PopupFragmentWrapperActivity
import com.dorlelia.pos.constants.enums.Environment
import com.dorlelia.pos.fragments.UserLoginView
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.exitRecorded
import com.dorlelia.pos.utilities.settings.BaseUrlSetting
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings
import unnamed.AppContext
import unnamed.SettingsStore

/**
 * The backend environment switch: each environment has its own base-URL setting, here two stand-ins on
 * this machine (LIVE and RC). On the login screen, ten taps on the version label open the environment picker; RC
 * picked, the app restarts (the restart ends the process: the test records that end); started again, its label names
 * RC and the cashier's sign-in goes to RC's backend, not LIVE's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class EnvironmentSwitchTest {
    companion object {
        private val rc = SeededBackend()
        private val live = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackends() {
            rc.start()
            SignedInShell.seedDevice(rc)
            System.setProperty(BaseUrlSetting.property(Environment.RC), "http://localhost:${rc.port()}")
            live.start()
            SignedInShell.seedDevice(live)
        }

        @AfterClass
        @JvmStatic
        fun stopBackends() {
            live.stop()
            rc.stop()
            System.clearProperty(BaseUrlSetting.property(Environment.RC))
        }

        private fun signInsAt(backend: SeededBackend): Int =
            URL("http://localhost:${backend.port()}/_requests").readText().split("oauth2/token").size - 1
    }

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    @After
    fun leave() {
        SettingsStore.setValue(SettingType.STATIC, StaticSettings.Setting.CURRENT_ENVIRONMENT, Environment.LIVE)
        SignedInShell.leave()
    }

    @Test
    fun pickingRcRestartsTheAppAgainstRcsBackend() {
        val start = Robolectric.buildActivity(UserLoginView::class.java).setup()
        SignedInShell.idle(200)
        val form = start.get().supportFragmentManager.findFragmentById(R.id.loginView)!!.requireView()
        val version = form.findViewById<TextView>(R.id.versionName)
        repeat(10) { assertTrue(version.performClick()) }

        // The picker opens over the login screen, which pauses, in the popup activity.
        val opened = shadowOf(start.get()).nextStartedActivityForResult
        assertEquals(PopupFragmentWrapperActivity::class.java.name, opened.intent.component!!.className)
        start.pause()
        val popup = Robolectric.buildActivity(PopupFragmentWrapperActivity::class.java, opened.intent).setup()
        SignedInShell.idle(200)
        val list = SignedInShell.waitFor("RC listed") {
            popup.get().findViewById<AbsListView>(R.id.List)?.takeIf { SignedInShell.rowShowing(it, "RC") != null }
        }
        val row = SignedInShell.rowShowing(list, "RC")!!
        val position = list.getPositionForView(row)

        val status = exitRecorded { exit ->
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
            // The picker closes; the login screen comes back and hears the pick.
            assertTrue(popup.get().isFinishing)
            popup.pause().stop().destroy()
            shadowOf(start.get()).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
            start.resume()
            SignedInShell.waitFor<Int>("the app restarted") { exit.status }
        }
        assertEquals(0, status)
        val started = generateSequence { shadowOf(start.get()).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), UserLoginView::class.java.name in started)
        assertEquals(Environment.RC, AppContext.staticSettings.environment)

        // The app again, from its start in a new process: RC's, where the cashier signs in.
        SignedInShell.asInANewProcess()
        val (rcBefore, liveBefore) = signInsAt(rc) to signInsAt(live)
        val login = LoginScreens.loginScreen()
        val restarted = login.supportFragmentManager.findFragmentById(R.id.loginView)!!.requireView()
        assertTrue(restarted.findViewById<TextView>(R.id.versionName).text.endsWith("RC"))
        LoginScreens.signIn(login, "ann@shop.test", "right-pass")
        LoginScreens.assertSalesConsoleShows(LoginScreens.startedMain(login))
        assertTrue(signInsAt(rc) > rcBefore)
        assertEquals(liveBefore, signInsAt(live))
    }
}
