/*
 * Builds by hand the pieces an inline ConstraintLayout uses: a measurer, a scope, a constraint
 * set, a content tracker and ConstraintContentMeasurePolicy. It lays out two boxes through
 * MultiMeasureLayout and checks their tops in root coordinates. The file-level suppression lets
 * the test name declarations that would otherwise be invisible to it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.dorlelia.pos.testing.composeRoot

/** The inline ConstraintLayouts' shared measure policy lays children out by their constraints. */
@RunWith(RobolectricTestRunner::class)
class ConstraintContentMeasurePolicyTest {
    @Test
    fun placesAChildBelowTheOneItIsLinkedTo() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The setup the ACH payment view's inline ConstraintLayouts make (variant 2 is its in-progress view)
            val density = LocalDensity.current
            // Each piece is remembered so it survives recomposition, and the policy is built from
            // the same instances the content writes to.
            val measurer = remember { Measurer2(density) }
            val scope = remember { ConstraintLayoutScope() }
            val helpersChanged = remember { mutableStateOf(false) }
            val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
            // With neverEqualPolicy every write counts as a change, even a write of Unit, so
            // anything reading the tracker sees each run of the content.
            val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            val policy = remember { ConstraintContentMeasurePolicy(contentTracker, measurer, constraintSet, helpersChanged, 2) }
            @Suppress("DEPRECATION")
            MultiMeasureLayout(Modifier, {
                contentTracker.value = Unit
                // Reset before the refs are created, because each run of the content creates them
                // anew.
                scope.reset()
                val first = scope.createRef()
                val second = scope.createRef()
                Box(with(scope) { Modifier.testTag("first").size(40.dp).constrainAs(first) { top.linkTo(parent.top, 10.dp) } })
                // Worked layout: the first box sits 10dp below the parent's top and is 40dp tall,
                // so the second box, linked to its bottom, starts at 10 + 40 = 50dp.
                Box(with(scope) { Modifier.testTag("second").size(40.dp).constrainAs(second) { top.linkTo(first.bottom) } })
            }, policy)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = composeRoot(activity.findViewById<View>(android.R.id.content)!!)
        val tops = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.TestTag)?.let { it to node.boundsInRoot.top } }
            .toMap()
        // The measured tops are in pixels, so the dp values are scaled by the display density and
        // compared within 1px.
        val density = activity.resources.displayMetrics.density
        assertEquals(10 * density, tops.getValue("first"), 1f)
        assertEquals(50 * density, tops.getValue("second"), 1f)
    }
}
