package com.dorlelia.pos.checkout

import android.os.Looper
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens.nodes
import com.dorlelia.pos.checkout.CheckoutScreens.press
import com.dorlelia.pos.checkout.CheckoutScreens.texts
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import com.dorlelia.pos.testing.SalesConsoleStart
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * A CovaPay terminal payment that the terminal never reports, completed by hand from [calculator]'s payment dialog: its
 * Manual completion (offered after a while), then what the terminal showed: an approval, the card's last digits [last4],
 * the card type [cardType] picked among those the form's menu offers, no tip and (where the form asks it) no cash back
 * [cashBack]; then Complete sale. [beforeCompleting] sees the form's window once filled in.
 */
fun completeByHand(calculator: CalculatorContentV2, last4: String, cardType: String, cashBack: String?, beforeCompleting: (View) -> Unit = {}) {
    val dialog = waitFor("the payment dialog") {
        calculator.childFragmentManager.findFragmentByTag("CovaPayPaymentPopup")?.let { (it as DialogFragment).dialog?.window?.decorView }
    }
    fun string(id: Int) = calculator.getString(id)
    pressOnTheWallClock(dialog, "Manual completion")
    // Asked what the terminal shows, the cashier answers that the payment succeeded and is told what to enter.
    press(dialog, "Payment succeeded")
    assertTrue(texts(dialog).toString(), texts(dialog).containsAll(listOf("What is the payment terminal showing?", "Payment failed",
        "Enter the card's last 4 digits and card type as the terminal shows them, then complete the sale.")))
    typeInto(dialog, string(R.string.cova_pay_last_4_digits), last4)
    press(dialog, string(R.string.cova_pay_card_type))
    val cardTypes = waitFor("the card types", { windows().map { texts(it) } }) { windows().lastOrNull { cardType in texts(it) } }
    press(cardTypes, cardType)
    typeInto(dialog, string(R.string.cova_pay_tip_amount), "0")
    if (cashBack != null) typeInto(dialog, string(R.string.cova_pay_cash_back_amount), cashBack)
    beforeCompleting(dialog)
    press(dialog, string(R.string.cova_pay_complete_sale))
}

/**
 * Presses the control inside [view] that reads [text] once it shows, the main looper's clock following the wall clock
 * as on a device: the dialog offers manual completion after 25 s of wall time (its screen's delay) and stops asking
 * the payment service after 30 s of the looper's clock, which the checkout screens' frames run ahead of the wall clock.
 */
private fun pressOnTheWallClock(view: View, text: String) {
    var last = System.currentTimeMillis()
    val deadline = last + SalesConsoleStart.DEADLINE_MS
    while (System.currentTimeMillis() < deadline) {
        Thread.sleep(16)
        val now = System.currentTimeMillis()
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
        last = now
        if (nodes(view).any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) {
            return press(view, text)
        }
    }
    throw AssertionError("waited in vain for \"$text\" " + texts(view))
}

/** Types [text] into the field inside [view] labelled [label], as the keyboard would. */
private fun typeInto(view: View, label: String, text: String) {
    val field = waitFor("a field labelled $label", { texts(view) }) {
        nodes(view).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
    }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    CheckoutScreens.idle()
}

/** The windows on screen (a menu opens in a window of its own). */
@Suppress("UNCHECKED_CAST")
private fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
}
