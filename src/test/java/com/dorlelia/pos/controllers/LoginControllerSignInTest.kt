package com.dorlelia.pos.controllers

import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.AccountsDataService
import com.dorlelia.pos.exceptions.UserNotFoundException
import com.dorlelia.pos.models.users.User
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContext
import unnamed.SalesServiceLocator
import unnamed.UserSession

/**
 * Sign-in through the app's LoginController against the backend stand-in, which the base-URL setting points at:
 * the right password gets a token, the user, the company and its locations; a wrong one the app's refusal. Signed in,
 * the user manager (the secondary accounts service) finds a user by user name, and by id.
 */
@RunWith(RobolectricTestRunner::class)
class LoginControllerSignInTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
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
        return awaiting { runCatching { controller.doLogin("ann@shop.test", password) } }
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

    @Test
    fun theUserManagerFindsAUserByNameAndById() {
        val controller = (POSApplication.getInstance().appGraph as SalesServiceLocator).loginControllerProvider.get()
        signIn(controller, "right-pass").getOrThrow()
        val accounts = (POSApplication.getInstance().appGraph as SalesServiceLocator).authenticationApiProvider.get() as AccountsDataService

        assertEquals(listOf(7), awaiting { accounts.GetUserSync("ann@shop.test") }.map { it!!.Id })
        assertEquals("ann@shop.test", awaiting { accounts.GetUserByIDSync(7) }.UserName)
    }
}
