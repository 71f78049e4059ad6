/*
 * Reads the colour scheme from inside PosTheme during composition and checks two of its colours.
 * The scheme stores each colour as the Long form of a Compose Color's packed value.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screens inside the app's theme read its colour scheme through PosTheme.getColors. */
@RunWith(RobolectricTestRunner::class)
class PosThemeTest {
    @Test
    fun readsTheAppsColourSchemeInsideTheTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Captured inside the composable and read after the looper is idled, by which point
        // composition has run.
        var colors: PosColors? = null
        activity.setContent {
            PosTheme {
                colors = PosTheme.getColors(currentComposer)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color(0xFF3C97D5).value.toLong(), colors!!.primary)
        assertEquals(Color(0xFF6E7173).value.toLong(), colors!!.onSurface)
    }
}
