package com.dorlelia.pos.fragments.loginfragments

import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SeededBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login screen's list of users (issue 21): ann, who has no first or last name on the backend, signs in, reaches
 * the sales console and logs out; the login screen then lists her, and picking her shows her login form.
 */
@RunWith(RobolectricTestRunner::class)
class LoginUserListTest {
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
        fun stopBackend() {
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }
    }

    @Before
    fun behindTheCaptureCheck() = LoginScreens.behindTheCaptureCheckOnAnActivatedDevice()

    @After
    fun signOut() = LoginScreens.signOut()

    @Test
    fun theSignedInUserIsListedToPickAfterLogout() {
        val first = LoginScreens.loginScreen()
        LoginScreens.signIn(first, "ann@shop.test", "right-pass")
        val main = LoginScreens.startedMain(first)
        LoginScreens.assertSalesConsoleShows(main)
        LoginScreens.logOut(main)

        val form = LoginScreens.pickTheListedUser(LoginScreens.loginScreen())
        assertEquals("ann@shop.test", form.username.text.toString())
    }
}
