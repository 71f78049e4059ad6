package com.dorlelia.pos.testing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.work.WorkManager
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.fragments.UserLoginView
import com.dorlelia.pos.fragments.loginfragments.LoginFragmentBase
import com.dorlelia.pos.fragments.loginfragments.LoginNoUserFragment
import com.dorlelia.pos.fragments.salesV2.SaleConsoleFragmentV2
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.utilities.settings.BaseUrlSetting
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppContext
import unnamed.CaptureClient
import unnamed.CaptureHub
import unnamed.ClientConfiguration
import unnamed.ProviderCredentials
import unnamed.SalesServiceLocator
import unnamed.ServiceConfig
import unnamed.UserSession

/**
 * The login screens as a user goes through them, for tests that start at the launcher (as LoginScreenSignInTest
 * does): behind the Capture SDK's app-key check on the activated device 3, sign-in through the login form, the
 * sales console, the logout and the login screen's list of users.
 */
object LoginScreens {
    /** What no thread caught, as [reportUncaughtExceptions] reported it (on a device the app would have ended). */
    @JvmField
    val uncaught: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())

    /**
     * As Android's runtime does for every app process: a default handler that reports what no thread catches (the app's
     * own handler, installed by POSApplication.onCreate, hands on to it), and keeps it in [uncaught].
     */
    @JvmStatic
    fun reportUncaughtExceptions() {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            println("FATAL EXCEPTION: " + thread.name)
            e.printStackTrace(System.out)
            uncaught.add(e)
        }
    }

    /** The Capture hub as after its setup (a client that never connects); frames come only as the clock moves, 16 ms apart. */
    fun behindTheCaptureCheck() {
        val app = POSApplication.getInstance()
        val configuration = ClientConfiguration()
        configuration.credentials = ProviderCredentials("", "android:" + app.packageName, "")
        configuration.context = app
        configuration.version = "2.0.22"
        CaptureHub.instance = CaptureHub(CaptureClient(configuration))
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /**
     * [behindTheCaptureCheck], device 3 (named [name]) as its activation left it, online: provisioning also kept the
     * device's location as the user's (DeviceApplicationService.provisionDevice, when none was set), which every later
     * sign-in finds before it reads the user's permissions and the location's loyalty configuration.
     */
    fun behindTheCaptureCheckOnAnActivatedDevice(name: String = "Register 1") {
        behindTheCaptureCheck()
        AppContext.deviceSettings.setPosDevice(POSDevice(name).also { it.Id = 3 })
        if (AppContext.userSettings.location == null) {
            activatedLocation()?.let { AppContext.userSettings.location = it }
        }
        waitUntil { ConnectionUtil.isInternetAvailable() }
    }

    /** The location the backend stand-in holds for device 3 of company 1, as provisioning read it; null without one. */
    private fun activatedLocation(): EntityManagerLocation? {
        val base = System.getProperty(BaseUrlSetting.PROPERTY) ?: return null
        val device = runCatching { URL("$base/devices/companies(1)/Devices(3)").readText() }.getOrNull() ?: return null
        val locationId = JsonParser.parseString(device).asJsonObject["LocationId"]?.takeIf { !it.isJsonNull }?.asInt ?: return null
        return runCatching { Gson().fromJson(URL("$base/entities/companies(1)/Locations($locationId)").readText(), EntityManagerLocation::class.java) }.getOrNull()
    }

    /** The settings' holders are static: the next test starts signed out on a device not activated. */
    fun signOut() {
        CaptureHub.instance = null
        AppContext.deviceSettings.setPosDevice(null)
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
    }

    /** The launcher activity, the login screen. */
    fun loginScreen(): UserLoginView {
        rearmComposeDispatcher()
        return Robolectric.buildActivity(UserLoginView::class.java).setup().get().also { idle() }
    }

    /**
     * Types [name] and [password] into the login form for another user and presses its sign-in control; the name field
     * is shown with a size (also under the low-disk warning, which Robolectric always raises).
     */
    fun signIn(login: UserLoginView, name: String, password: String) {
        val form = login.supportFragmentManager.findFragmentById(R.id.loginView)
        assertTrue(form.toString(), form is LoginNoUserFragment)
        val view = form!!.requireView()
        val nameField = view.findViewById<TextView>(R.id.nameOtherUser)
        SignedInShell.waitFor("the name field shown with a size") { nameField.takeIf { it.isShown && it.width > 0 && it.height > 0 } }.text = name
        view.findViewById<TextView>(R.id.passwordOtherUser).text = password
        assertTrue(view.findViewById<View>(R.id.loginOtherUser).performClick())
    }

    /** Types [password] into a picked user's form and presses its sign-in control. */
    fun signIn(form: LoginFragmentBase, password: String) {
        form.password.setText(password)
        assertTrue(form.loginButton.performClick())
    }

    /** MainActivity as the login screen started it (taken from the started activities). */
    fun startedMain(login: UserLoginView): MainActivity {
        var started: Intent? = null
        waitUntil { shadowOf(login).nextStartedActivity.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
    }

    /** Waits until the main screen shows the sales console first (at most [SalesConsoleStart.DEADLINE_MS]). */
    fun assertSalesConsoleShows(main: MainActivity) {
        var first: Fragment? = null
        runCatching { waitUntil { main.supportFragmentManager.findFragmentById(R.id.container).also { first = it }.let { it is SaleConsoleFragmentV2 && it.isVisible } } }
        assertTrue(first.toString(), first is SaleConsoleFragmentV2 && first!!.isVisible)
    }

    /**
     * Logs out as AuthNavigator.logout does, up to its restart of the app (which ends the process): the session's
     * workers and requests are cancelled, the user is cleared and the session reset.
     */
    fun logOut(main: MainActivity) {
        val app = POSApplication.getInstance()
        WorkManager.getInstance(app).cancelUniqueWork("RetryNexusWorker")
        WorkManager.getInstance(app).cancelUniqueWork("UpdateCachesWorker")
        ((app.appGraph as SalesServiceLocator).requestTrackerProvider.get() as ServiceConfig).requestQueue().cancelAll { true }
        UserSession.getInstance().setCurrentUser(null)
        app.resetSession()
        main.finish()
    }

    /** Taps the only user in the login screen's list: answers the login form for that user. */
    fun pickTheListedUser(login: UserLoginView): LoginFragmentBase {
        assertEquals(1, login.userListView.adapter!!.itemCount)
        assertTrue(login.userListView.findViewHolderForAdapterPosition(0)!!.itemView.performClick())
        var form: Fragment? = null
        waitUntil {
            form = login.supportFragmentManager.findFragmentById(R.id.loginView)
            form !is LoginNoUserFragment && form?.view != null
        }
        return form as LoginFragmentBase
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Sign-in runs on background threads while the main looper delivers its answers: waits up to [SalesConsoleStart.DEADLINE_MS]. */
    fun waitUntil(condition: () -> Boolean) {
        SignedInShell.waitFor("timed out") { condition().takeIf { it } }
    }
}
