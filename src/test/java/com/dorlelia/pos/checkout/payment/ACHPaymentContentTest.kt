/*
 * Renders ACHPaymentContent in a bare ComponentActivity for a given PaymentUiState and reads back
 * every text its semantics tree exposes, so each test checks which labels, values and buttons that
 * state draws. The Processing state must show the waiting message, the amount label and Cancel;
 * the Idle state shows the customer form filled from the names passed in.
 */
package com.dorlelia.pos.checkout.payment

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import com.dorlelia.pos.testing.composeRoot

/** The ACH payment view, drawn from its entry point with the dialog's data. */
@RunWith(RobolectricTestRunner::class)
class ACHPaymentContentTest {
    /**
     * Pauses the choreographer before composing so frames come only from the idled clock; 200 ms
     * gives about twelve frames at 16 ms. Texts are then read from unmerged nodes, both displayed
     * Text and EditableText, so typed field values such as the names count too.
     */
    private fun drawnTexts(state: PaymentUiState): List<String> {
        // The progress bar animates without end: frames come only as the clock moves, one each 16 ms.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Called with an explicit composer and 0 as its last two arguments, the form the
            // composable takes when invoked from outside Compose code.
            ACHPaymentContent(
                "Ada", "Lovelace", "4155550123", "", BigDecimal("12.50"), state,
                {}, {}, {}, {}, {}, {}, {}, true, currentComposer, 0,
            )
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val root = composeRoot(activity.findViewById<View>(android.R.id.content)!!)
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
    }

    @Test
    fun processingShowsTheWaitingMessageAndTheCancelButton() {
        val texts = drawnTexts(PaymentUiState.Processing.INSTANCE)
        assertTrue(texts.toString(), "Waiting for customers response" in texts)
        assertTrue(texts.toString(), "Payment amount" in texts)
        assertTrue(texts.toString(), "Cancel" in texts)
    }

    @Test
    fun idleShowsTheCustomerFormWithItsValues() {
        val texts = drawnTexts(PaymentUiState.Idle.INSTANCE)
        assertTrue(texts.toString(), "Customer first name" in texts)
        assertTrue(texts.toString(), "Ada" in texts)
        assertTrue(texts.toString(), "Lovelace" in texts)
        assertTrue(texts.toString(), "Pay via SMS" in texts)
    }
}
