/*
 * Robolectric tests that drive the signed-in app into the Settings console's General pane against
 * a local backend, then check what the pane shows. The backend is started once for the class and
 * seeded with a device, an edit permission and a release note. Each test then signs in, opens the
 * pane, waits for layout and asserts on its views. One test checks that the camera-type row stays
 * hidden when no camera is registered. The other registers a camera, picks a camera type, follows
 * the What's New button and measures the contrast of the drawn title against its background.
 */
package com.dorlelia.pos.fragments.settings

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Camera
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.consoles.POSConsoleBase
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import unnamed.AppContext

/**
 * The general settings pane: from the start, each setting reads its caption beside what it holds, none over
 * another; with release notes held for this build, the pane shows its What's New button, which opens the
 * What's New console, whose title reads on the screen's background (drawn: native graphics); the camera type picked on
 * the pane is the one the picture capture reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GeneralSettingsTest {
    /**
     * One backend serves both tests: it is started before the first test and stopped after the
     * last, so anything posted to it stays for every test in the class.
     */
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The backend must be running before the posts below, since they are sent to it.
            backend.start()
            SignedInShell.seedDevice(backend)
            // Grants user 7 the editpointOfSaleDevice permission on the backend, before any test
            // signs in.
            backend.post("/accounts/users(7)/permissions", """{"Permission":"editpointOfSaleDevice","Granted":true}""")
            // The second test waits for the What's New button to become visible, and that rests on
            // this note being served with its version code.
            backend.post("/posappservices/AndroidVersionNotes", """{"Id":36666,"VersionCode":36666,"NotesMarkdown":"# Faster sales"}""")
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
    fun aTillWithoutACameraIsNotOfferedTheCameraType() {
        val main = SignedInShell.signIn()
        val pane = SettingsScreens.openPane<SettingsContentGeneral>(main, "General").requireView()
        // Waits for the "Barcode scanner" caption to show as a sign the pane has laid out.
        // Checking visibility before that could pass only because nothing is shown yet.
        SignedInShell.waitFor("the pane laid out") {
            SettingsScreens.views(pane).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Barcode scanner" }
        }
        // The camera-type caption and its value must both be hidden: any() fails the test if
        // either one is shown.
        assertFalse(listOf(R.id.camera_type_label, R.id.camera_type_text).any { pane.findViewById<View>(it).isShown })
    }

    @Test
    fun theWhatsNewButtonOpensTheWhatsNewConsoleAndTheCameraTypeIsKept() {
        // A till with a camera: only then does the pane offer the camera type.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // Both steps are needed: the shadow camera registers camera id 0, and the package manager
        // is made to report that some camera is present.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val main = SignedInShell.signIn()
        val general = SettingsScreens.openPane<SettingsContentGeneral>(main, "General")

        // Each setting reads its caption beside what it holds.
        val pane = general.requireView()
        // Ten captions. The wait below returns only once every one of them is a shown TextView
        // with a nonzero width.
        val captions = listOf("Device name", "Workstation ID", "IP address", "App version", "Location",
            "Default lock screen time out", "Camera type", "Barcode scanner", "Product category filtering on sales screen",
            "Product display on sales screen")
        val shown = SignedInShell.waitFor("the pane laid out") {
            SettingsScreens.views(pane).filterIsInstance<TextView>().filter { it.isShown && it.width > 0 }
                .takeIf { it.map { v -> v.text.toString() }.containsAll(captions) }
        }
        assertEquals("Camera type", pane.findViewById<TextView>(R.id.camera_type_label).text.toString())
        assertEquals("None", pane.findViewById<TextView>(R.id.category_filter_row_text).text.toString())
        assertEquals("Main Street", pane.findViewById<TextView>(R.id.location_row_text).text.toString())
        // The four tappable rows are checked along with the caption views, so that no row lies
        // over a caption.
        SignedInShell.assertLabelledApart(shown.filter { it.text.toString() in captions } +
            listOf(R.id.location_row, R.id.screen_lockout_row, R.id.category_filter_row, R.id.product_display_row).map { pane.findViewById<View>(it) })

        // The assertion reads the stored camera type straight after the tap, with no wait, so the
        // pane must write it during the click.
        SignedInShell.tap(pane.findViewById(R.id.inAppCameraRadioButton))
        assertEquals("CovaInAppCamera", AppContext.deviceSettings.cameraType)

        // The button is polled rather than read once, because it may become visible only after the
        // pane first shows.
        val whatsNew = SignedInShell.waitFor("the What's New button") {
            general.requireView().findViewById<View>(R.id.whats_new_button).takeIf { it.visibility == View.VISIBLE }
        }
        // performClick returns true only when a click listener ran, so this also checks that the
        // button is wired.
        assertTrue(whatsNew.performClick())
        // Waits until the shown console is a POSConsoleBase of type WHATS_NEW and has resumed, not
        // just been added.
        val console = SignedInShell.waitFor("the What's New console") {
            (SignedInShell.shownConsole(main) as? POSConsoleBase)?.takeIf { it.type == ConsoleType.WHATS_NEW && it.isResumed }
        }
        // Its title, drawn, stands out from the background around its words (a contrast of 3 or more: the theme draws its
        // text on that background in its onBackground colour, at 3.6).
        val screen = SignedInShell.waitFor("the console's screen") {
            // The first Compose root among the console's views holds the semantics tree used to
            // find the title.
            SettingsScreens.views(console.requireView()).filterIsInstance<ViewRootForTest>().firstOrNull()
        }
        val title = SignedInShell.waitFor("the title laid out") {
            // Measures and lays out on every poll, so the semantics bounds read below are current.
            screen.measureAndLayoutForTest()
            screen.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull {
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Whats new" } && it.size.width > 0
            }
        }
        // The contrast ratio of two colours is (lighter luminance + 0.05) / (darker luminance +
        // 0.05). For example, white on black gives 1.05 / 0.05 = 21, and equal colours give 1.
        fun contrast(a: Int, b: Int) = listOf(Color.luminance(a), Color.luminance(b)).sorted().let { (dark, light) -> (light + 0.05) / (dark + 0.05) }
        // Keeps the last measured colour pair, so the failure message can show what was drawn.
        var seen = ""
        // runCatching turns a throw from waitFor into a failed result, so the assertion below
        // reports the last colours seen instead of the wait's own error.
        val readable = runCatching { SignedInShell.waitFor("the title readable") {
            // Draws the whole Compose root into an ARGB bitmap. This relies on the class's native
            // graphics mode to produce real pixels.
            val drawn = (screen as View).let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) } }
            val box = title.boundsInRoot
            // Collects every pixel inside the title's bounds, with right and bottom excluded by
            // until.
            val pixels = (box.left.toInt() until box.right.toInt()).flatMap { x -> (box.top.toInt() until box.bottom.toInt()).map { y -> drawn.getPixel(x, y) } }
            // The most frequent colour in the box is taken as the background.
            val background = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
            // The pixel with the greatest contrast to that background is taken as the text colour,
            // so a single strongly contrasting pixel is enough.
            val words = pixels.maxBy { contrast(it, background) }
            seen = "#%08X on #%08X".format(words, background)
            (contrast(words, background) >= 3.0).takeIf { it }
        } }
        // readable succeeds only if some poll returned true. takeIf yields null when the ratio is
        // below 3.0, and waitFor keeps polling on null.
        assertTrue("the title drawn $seen", readable.isSuccess)
    }
}
