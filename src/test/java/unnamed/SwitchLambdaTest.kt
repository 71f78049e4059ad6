/*
 * Composes SwitchLambda in a Robolectric activity with its busy state set to true and lets the
 * main looper run 200 ms. It then collects every text in the unmerged semantics tree and expects
 * the refresh icon string to be among them.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dorlelia.pos.R
import com.dorlelia.pos.testing.composeRoot
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SwitchLambda's loading skeleton (type 0). */
@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    @Test
    fun theBusySkeletonRowDrawsTheRefreshIcon() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val isBusy = mutableStateOf(true)
        activity.setContent { SwitchLambda(isBusy, true).invoke(currentComposer, 0) }
        // Advancing the clock lets the composition and any pending frames settle before the
        // semantics are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // With mergingEnabled false, each node keeps its own Text, so an icon glyph inside a
        // merged row still shows up.
        val texts = composeRoot(activity.findViewById<View>(android.R.id.content)!!)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), activity.getString(R.string.icon_refresh) in texts)
    }
}
