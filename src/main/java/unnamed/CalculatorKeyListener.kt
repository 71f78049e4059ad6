package unnamed

import android.view.KeyEvent
import android.view.View
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2

/**
 * The checkout calculator's hardware keys (kind 0, set on the calculator's view): a digit key,
 * on the main row or the number pad, is typed into the amount and Enter tenders the payment.
 * Only the key-down event acts.
 */
class CalculatorKeyListener(private val fragment: CalculatorContentV2, private val kind: Int) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) {
            return false
        }
        return when (keyCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                fragment.appendDigit((keyCode - KeyEvent.KEYCODE_0).toString())
                true
            }
            in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9 -> {
                fragment.appendDigit((keyCode - KeyEvent.KEYCODE_NUMPAD_0).toString())
                true
            }
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> {
                fragment.onTenderClicked()
                true
            }
            else -> false
        }
    }
}
