package com.dorlelia.pos.controllers

import android.os.Looper
import backend.BackendStubServer
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.UserNotFoundException
import com.dorlelia.pos.models.users.User
import com.dorlelia.pos.utilities.settings.BaseUrlSetting
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppContext
import unnamed.SalesServiceLocator
import unnamed.UserSession

/**
 * Sign-in through the app's LoginController against the backend stand-in, which the base-URL setting points at:
 * the right password gets a token, the user, the company and its locations; a wrong one the app's refusal.
 */
@RunWith(RobolectricTestRunner::class)
class LoginControllerSignInTest {

    companion object {
        private val server = BackendStubServer(0)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server.start()
            System.setProperty(BaseUrlSetting.PROPERTY, "http://localhost:${server.port()}")
            post("/accounts/users", """{"Id":7,"UserName":"ann@shop.test","Password":"right-pass","ParentEntityId":1}""")
            post("/entities/Companies", """{"Id":1,"Name":"Test Company"}""")
            post("/entities/Companies(1)/Locations", """{"Id":5,"Name":"Main Street","ParentEntityId":1}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(BaseUrlSetting.PROPERTY)
            server.stop()
        }

        private fun post(path: String, json: String) {
            val connection = URL("http://localhost:${server.port()}$path").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
            assertEquals(201, connection.responseCode)
        }
    }

    /** The signed-in user and company are static state: the next test starts signed out. */
    @After
    fun signOut() {
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
    }

    /** Runs the sign-in off the main thread while the main looper delivers Volley's answers. */
    private fun signIn(controller: LoginController, password: String): Result<User> {
        val login = GlobalScope.async(Dispatchers.IO) { runCatching { controller.doLogin("ann@shop.test", password) } }
        val deadline = System.currentTimeMillis() + 30_000
        while (!login.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { login.await() }
    }

    @Test
    fun rightPasswordGetsATokenWrongOneIsRefused() {
        val controller = (POSApplication.getInstance().appGraph as SalesServiceLocator).loginControllerProvider.get()

        val user = signIn(controller, "right-pass").getOrThrow()
        assertFalse(user.access_token.isNullOrEmpty())
        assertEquals(7, user.APIUser.Id)
        assertEquals(1, AppContext.companyHolder.company.Id)
        assertEquals(listOf(5), AppContext.deviceSettings.getLocationList()!!.map { it!!.Id })

        val refused = signIn(controller, "wrong-pass").exceptionOrNull()
        assertTrue(refused.toString(), refused is UserNotFoundException)
    }
}
