package com.dorlelia.pos.fragments.loginfragments

import android.view.ViewGroup
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The login screen's list of users: ann, who has no first or last name on the backend, signs in, reaches
 * the sales console and logs out; the login screen then lists her, and picking her shows her login form: under the
 * low-disk warning (always raised under Robolectric) its worded rows stand in place of her name, above her password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        val heading = form.requireView().findViewById<ViewGroup>(R.id.checkEnvironmentLayout).getChildAt(0) as TextView
        val freeDisk = form.requireView().findViewById<TextView>(R.id.freeDiskLink)
        SignedInShell.waitFor("the password field shown with a size") { form.password.takeIf { it.isShown && it.width > 0 } }
        assertEquals("This till does not meet the app's requirements:", heading.text.toString())
        assertEquals("Less than 1 GB of storage is free. Tap here to free some space.", freeDisk.text.toString())
        SignedInShell.assertLabelledApart(listOf(heading, freeDisk, form.password, form.loginButton))
    }
}
