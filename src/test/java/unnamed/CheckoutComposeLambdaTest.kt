/*
 * Draws two kinds of CheckoutComposeLambda in one column of a Robolectric activity. It then reads
 * the test tags from the compose tree's unmerged semantics nodes to prove both kinds were drawn.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dorlelia.pos.testing.composeRoot
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CheckoutComposeLambda's kinds drawn with the payloads its class names for them. */
@RunWith(RobolectricTestRunner::class)
class CheckoutComposeLambdaTest {
    @Test
    fun theRefundCheckboxAndThePaymentAmountScreenAreDrawn() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // Kind 1 takes a modifier, two booleans and a boolean callback. The final byte
                // picks the kind, and invoking with the current composer draws the content in
                // place inside the column.
                CheckoutComposeLambda(Modifier, true, { _: Boolean -> }, true, 1.toByte()).invoke(currentComposer, 0)
                // Kind 3 takes an amount of 12.50, two booleans, a callback and an int.
                CheckoutComposeLambda(BigDecimal("12.50"), false, false, {}, 0, 3.toByte()).invoke(currentComposer, 0)
            }
        }
        // A bounded run of the looper: the amount screen's progress bar animates for as long as it is shown.
        repeat(40) { if (!shadowOf(Looper.getMainLooper()).isIdle) shadowOf(Looper.getMainLooper()).runOneTask() }
        // Unmerged nodes are read so that tags inside merged parents are still found.
        val tags = composeRoot(activity.findViewById<View>(android.R.id.content)!!)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        // The tag list is the failure message, so a miss shows what was drawn.
        assertTrue(tags.toString(), "RefundCheckBox" in tags && "ACHCustomerInstructions" in tags)
    }
}
