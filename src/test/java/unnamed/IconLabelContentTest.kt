/*
 * Draws IconLabelContent's label variant with a string resource and the icon flag set, then
 * gathers every text from the unmerged semantics nodes. The label must appear upper-cased in the
 * root locale, and the icon must appear as a text glyph of its own.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dorlelia.pos.R
import com.dorlelia.pos.testing.composeRoot
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** IconLabelContent's label variant: an upper-cased label and, when asked, its icon. */
@RunWith(RobolectricTestRunner::class)
class IconLabelContentTest {
    @Test
    fun theLabelVariantDrawsTheUpperCasedLabelAndItsIcon() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The resource id, the icon flag and the modifier; invoking with the current composer
        // draws the content in place.
        activity.setContent { IconLabelContent(R.string.all_item, true, Modifier).invoke(currentComposer, 0) }
        // Idles the main looper for 200ms so composition and layout finish before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val texts = composeRoot(activity.findViewById<View>(android.R.id.content)!!)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Upper-cased with Locale.ROOT, so the expected text does not depend on the device locale.
        val label = activity.getString(R.string.all_item).uppercase(Locale.ROOT)
        assertTrue(texts.toString(), label in texts && "\uf069" in texts)
    }
}
