package com.dorlelia.pos.fragments.loginfragments

import android.view.View
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.utilities.settings.BaseUrlSetting
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserSession

/**
 * Sign-in with the backend out of reach: ann signs in, reaches the sales console and logs out; the
 * backend then stops. Picked on the login screen, a wrong password is refused and the right one signs her in from
 * the password cached at her last sign-in: the sales console shows.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineSignInTest {
    companion object {
        private val backend = SeededBackend()

        /** Before Robolectric makes the application, which reads the base-URL setting when it starts. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("pos.connectivityCheckPort", backend.port().toString())
            backend.seedDevice()
        }

        @AfterClass
        @JvmStatic
        fun clearSettings() {
            System.clearProperty("pos.connectivityCheckPort")
            System.clearProperty(BaseUrlSetting.PROPERTY)
        }
    }

    @Before
    fun behindTheCaptureCheck() = LoginScreens.behindTheCaptureCheckOnAnActivatedDevice()

    @After
    fun signOut() = LoginScreens.signOut()

    @Test
    fun offlineThePickedUserSignsInWithTheCachedPasswordOnly() {
        val first = LoginScreens.loginScreen()
        LoginScreens.signIn(first, "ann@shop.test", "right-pass")
        val online = LoginScreens.startedMain(first)
        LoginScreens.assertSalesConsoleShows(online)
        LoginScreens.logOut(online)
        backend.server.stop()
        LoginScreens.waitUntil { !ConnectionUtil.isInternetAvailable() }

        val login = LoginScreens.loginScreen()
        val form = LoginScreens.pickTheListedUser(login)
        LoginScreens.signIn(form, "wrong-pass")
        LoginScreens.waitUntil { form.errorText.visibility == View.VISIBLE }
        assertNull(shadowOf(login).peekNextStartedActivity())

        LoginScreens.signIn(form, "right-pass")
        val main = LoginScreens.startedMain(login)
        assertTrue(UserSession.getInstance().currentUser!!.isOffline)
        LoginScreens.assertSalesConsoleShows(main)
    }
}
