package com.dorlelia.pos.testing

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.dorlelia.pos.POSApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.MenuDrawer
import com.dorlelia.pos.fragments.UserLoginView
import com.dorlelia.pos.fragments.consoles.POSConsoleBase
import com.dorlelia.pos.models.devices.POSDevice
import java.security.Permission
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppContext

/**
 * The app from its start, as LoginScreenSignInTest begins, for tests that go on from the sales console: behind the
 * Capture SDK's app-key check on the activated device 3 (seeded on the stand-in by [seedDevice]), online, the seeded
 * cashier signs in through the login form's own views (LoginScreens) and MainActivity shows the sales console ([signIn]). From there
 * [openDrawer] taps the shown console header's menu button and [openConsole] taps a console's row in the side menu.
 * A logout restarts the app, which ends the process: [exitRecorded] stands in for the end (see [ExitRecorder]).
 */
object SignedInShell {
    /**
     * For a test class, before the app starts: the activated device the stand-in holds for [standBehindTheCaptureCheck]
     * (location 5), the connectivity check pointed at the stand-in, and, as Android's runtime does for every app
     * process, a default handler that reports what no thread catches (the app's own, installed by POSApplication,
     * hands on to it).
     */
    fun seedDevice(backend: SeededBackend) {
        LoginScreens.reportUncaughtExceptions()
        System.setProperty("pos.connectivityCheckPort", backend.port().toString())
        backend.seedDevice()
    }

    /** As LoginScreens: the Capture hub as its setup leaves it (its client never connects), device 3 activated, online. */
    fun standBehindTheCaptureCheck() = LoginScreens.behindTheCaptureCheckOnAnActivatedDevice()

    /** As LoginScreens: the next test starts signed out on a device not activated, and with no main activity. */
    fun leave() {
        LoginScreens.signOut()
        POSApplication.getInstance().mainActivity = null
    }

    /** The main activity's lifecycle, as [signIn] started it. */
    lateinit var mainController: ActivityController<MainActivity>

    /** The device settings' device as sign-in left it, when MainActivity was started (see [awaitTheDeviceRefresh]). */
    private var deviceAtSignIn: POSDevice? = null

    /** The login screen, the cashier's name and password typed into its form, its sign-in pressed: the sales console. */
    fun signIn(name: String = "ann@shop.test", password: String = "right-pass"): MainActivity {
        val login = LoginScreens.loginScreen()
        LoginScreens.signIn(login, name, password)
        // One main-looper task at a time: the task that starts MainActivity also launches sign-in's cache fill, and the
        // device is read before any later task (see [awaitTheDeviceRefresh]).
        assertTrue("MainActivity started", SalesConsoleStart.untilTask { shadowOf(login).peekNextStartedActivity() != null })
        deviceAtSignIn = AppContext.deviceSettings.posDevice
        val started = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        mainController = Robolectric.buildActivity(MainActivity::class.java, started).setup()
        idle(200)
        return mainController.get()
    }

    /**
     * Waits for the end of what sign-in's cache fill (CacheUtilities, launched in the task that started MainActivity) does
     * to the device settings: DeviceCacheItem replaces sign-in's device with the server's copy, so a device setting
     * changed before that is lost. Its copy can only come after Volley delivers the server's answer on the main looper,
     * later than the task [signIn] read the device in; until then the settings hold that same device.
     */
    fun awaitTheDeviceRefresh() {
        waitFor("the server's copy of the device in the settings") { AppContext.deviceSettings.posDevice.takeIf { it !== deviceAtSignIn } }
    }

    /**
     * After the app's restart, what the new process would hold that this one lacks: the application graph (Hilt's
     * component, whose singletons read the settings when first built) built anew on first use, and a new session.
     */
    fun asInANewProcess() {
        val app = POSApplication.getInstance()
        ApplicationComponentManager::class.java.getDeclaredField("component").apply { isAccessible = true }.set(app.componentManager, null)
        app.resetSession()
    }

    fun idle(millis: Long = 16) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Waits up to [SalesConsoleStart.DEADLINE_MS], the main looper running, for [probe] to give something. */
    fun <T> waitFor(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + SalesConsoleStart.DEADLINE_MS
        while (System.currentTimeMillis() < deadline) {
            idle()
            probe()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("waited in vain: $what")
    }

    fun drawerLayout(main: MainActivity): DrawerLayout = main.findViewById(R.id.drawer_layout)

    fun menuDrawer(main: MainActivity): MenuDrawer =
        main.supportFragmentManager.fragments.filterIsInstance<MenuDrawer>().single()

    fun shownConsole(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Taps the menu button of the console's header (a nav bar's toggle or the Compose header's); a console whose header
     * has none is left as on a device, by a swipe from the screen's left edge. Then the side menu is open.
     */
    fun openDrawer(main: MainActivity): MenuDrawer {
        val console = shownConsole(main)!!.requireView()
        val toggle = shownViews(console).firstOrNull { it.id == R.id.menuToggle }
        val button = composeRoots(console).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .firstOrNull { "☰" in texts(it) }
        when {
            toggle != null -> assertTrue(toggle.performClick())
            button != null -> button.config[SemanticsActions.OnClick].action!!.invoke()
            else -> swipeFromTheLeftEdge(drawerLayout(main))
        }
        waitFor("the side menu open") { drawerLayout(main).run { slide(); isDrawerOpen(GravityCompat.START).takeIf { it } } }
        return menuDrawer(main)
    }

    /** Opens the side menu from the console shown and taps [type]'s row: the side menu closes on [type]'s console. */
    fun openConsole(main: MainActivity, type: ConsoleType): POSConsoleBase {
        val drawer = openDrawer(main)
        val list = drawer.requireView().findViewById<ListView>(R.id.left_drawer_list_view)
        val label = type.toString()
        val row = waitFor("$label in the side menu") {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.drawer_item_name).text.toString() == label }
                // A row below the list's end is scrolled to, as a finger would.
                ?: null.also { (0 until list.count).firstOrNull { list.adapter.getItem(it).toString() == label }?.let(list::setSelection) }
        }
        val position = list.getPositionForView(row)
        assertTrue(list.performItemClick(row, position, list.getItemIdAtPosition(position)))
        return waitFor("$label shown, the side menu closed") {
            drawerLayout(main).slide()
            val shown = shownConsole(main) as? POSConsoleBase
            shown?.takeIf { it.type == type && it.isResumed && !drawerLayout(main).isDrawerOpen(GravityCompat.START) }
        }
    }

    /**
     * The drawer's slide moves a step in each frame's draw pass (DrawerLayout.computeScroll); the host draws no frames,
     * so the waits take that step themselves, once a frame.
     */
    private fun DrawerLayout.slide() = computeScroll()

    /**
     * Taps the shown row (the nearest view that takes clicks) around the text [text] under [root], once both are laid out
     * with a size (a view of no size is nothing a finger can find).
     */
    fun tapTheRowShowing(root: View, text: String) {
        fun View.sized() = width > 0 && height > 0
        val row = waitFor("a row laid out around \"$text\"") {
            shownViews(root).filterIsInstance<TextView>().filter { it.text.toString() == text && it.sized() }
                .mapNotNull { label -> generateSequence<View>(label) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
                .firstOrNull { it.sized() }
        }
        assertTrue(row.performClick())
    }

    /**
     * Taps [view] as a finger does, once it is shown, laid out with a size and enabled (a view of no size is nothing a
     * finger can find, though its performClick still runs); a radio button or check box takes it without a listener.
     */
    fun tap(view: View) {
        waitFor("$view shown with a size, enabled") { view.takeIf { it.isShown && it.width > 0 && it.height > 0 && it.isEnabled } }
        assertTrue(view.performClick() || view is android.widget.Checkable)
        idle(200)
    }

    /** [shown] are each laid out with a size (a button with a label) and none lies over another on the screen. */
    fun assertLabelledApart(shown: List<View>) {
        val rects = shown.map { v ->
            assertTrue("$v", v.isShown && v.width > 0 && v.height > 0 && (v !is Button || v.text.isNotBlank()))
            IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        }
        rects.forEachIndexed { i, r -> rects.drop(i + 1).forEach { assertFalse("$r over $it", Rect.intersects(r, it)) } }
    }

    /** The row of [list] laid out with a text that holds [text], if any. */
    fun rowShowing(list: ViewGroup, text: String): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { row -> shownViews(row).filterIsInstance<TextView>().any { text in it.text.toString() } }

    /** [fragment] and the fragments under it, at every depth. */
    fun descendants(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { descendants(it) }

    /** A finger put down at the screen's left edge and moved a third of the way across in ten frames, then lifted. */
    private fun swipeFromTheLeftEdge(drawer: DrawerLayout) {
        val start = SystemClock.uptimeMillis()
        val y = drawer.height / 2f
        fun touch(action: Int, frame: Int, x: Float) {
            val event = MotionEvent.obtain(start, start + frame * 16L, action, x, y, 0)
            drawer.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0, 1f)
        for (frame in 1..10) {
            touch(MotionEvent.ACTION_MOVE, frame, 1f + frame * drawer.width / 30f)
        }
        touch(MotionEvent.ACTION_UP, 11, 1f + 10 * drawer.width / 30f)
    }

    private fun shownViews(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownViews(group.getChildAt(it)) } } ?: emptyList())

    private fun composeRoots(view: View): List<ViewRootForTest> = shownViews(view).filterIsInstance<ViewRootForTest>()

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The intent that [AuthNavigator.restartApp] started from [main] before ending the process: the app's launcher, the login screen. */
    fun restartedToTheLoginScreen(main: MainActivity): Intent {
        val restart = shadowOf(main).nextStartedActivity ?: throw AssertionError("nothing was started")
        assertEquals(UserLoginView::class.java.name, restart.component!!.className)
        assertTrue(main.isFinishing)
        return restart
    }
}

/**
 * The app restarts itself by starting its launcher and ending its process (AuthNavigator.restartApp: System.exit(0)).
 * In a test the process must live on: while [exitRecorded] runs, the exit is refused by this security manager (every
 * other permission is granted), which records the status and stops the app's code there as the exit would.
 */
class ExitRecorder : SecurityManager() {
    @Volatile var status: Int? = null

    override fun checkPermission(perm: Permission) {}
    override fun checkPermission(perm: Permission, context: Any?) {}
    override fun checkExit(status: Int) {
        this.status = status
        throw ProcessExit(status)
    }

    class ProcessExit(status: Int) : SecurityException("the app ended its process (status $status)")
}

/** Runs [block] with [ExitRecorder] standing in for the process's end; answers the status the app exited with. */
fun exitRecorded(block: (ExitRecorder) -> Any?): Int? {
    val recorder = ExitRecorder()
    val previous = System.getSecurityManager()
    @Suppress("DEPRECATION")
    System.setSecurityManager(recorder)
    try {
        block(recorder)
    } catch (e: Throwable) {
        if (generateSequence(e) { it.cause }.none { it is ExitRecorder.ProcessExit }) throw e
    } finally {
        @Suppress("DEPRECATION")
        System.setSecurityManager(previous)
    }
    return recorder.status
}
