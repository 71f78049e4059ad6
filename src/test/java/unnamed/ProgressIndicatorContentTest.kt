/*
 * Draws ProgressIndicatorContent's box kind and divider kind in one column, each given its own
 * test tag through the modifier, then reads the tags from the unmerged semantics nodes. Finding
 * both tags shows that each kind was drawn and applied the modifier it was given.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dorlelia.pos.testing.composeRoot
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ProgressIndicatorContent's box (kind 0) and divider (any kind but 0 and 1) kinds. */
@RunWith(RobolectricTestRunner::class)
class ProgressIndicatorContentTest {
    @Test
    fun theBoxAndTheDividerKindsAreDrawn() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // The second argument picks the kind, and 0 is the box.
                ProgressIndicatorContent(Modifier.testTag("Box"), 0).invoke(currentComposer, 0)
                // Kind 2, passed as a byte, draws the divider.
                ProgressIndicatorContent(Modifier.testTag("Divider"), 2.toByte()).invoke(currentComposer, 0)
            }
        }
        // Idles for 200ms so composition finishes before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val tags = composeRoot(activity.findViewById<View>(android.R.id.content)!!)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        assertTrue(tags.toString(), "Box" in tags && "Divider" in tags)
    }
}
