package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.res.stringResource
import com.dorlelia.pos.R

/*
 * The gift-card balance form's actions (GiftCardEntryForm and the balance screen's buttons in
 * ComposeHelpers2): typing into the number and PIN fields, the keyboard's done action on each, a
 * card reader's Enter key, and the buttons that leave the fields before acting.
 */

/** A button's click: the fields lose focus (the keyboard closes), then [action] runs. [kind] 0 is Next, 1 is Check balance. */
class ClearFocusAction(private val action: () -> Unit, private val focusManager: FocusManager, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        action()
    }
}

/** Typing into a field: [kind] 0 stores the card number, 1 the PIN. */
class FieldChangeAction(private val state: CheckGiftCardBalanceViewModel, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        if (kind.toInt() == 0) state.cardNumber.value = text as String? else state.pin.value = text as String?
    }
}

/**
 * Done on the number field: when the card asks for a PIN that is not typed yet, the PIN field takes
 * the focus; otherwise the fields lose focus and the balance is checked.
 */
class NumberDoneAction(
    private val focusManager: FocusManager,
    private val state: CheckGiftCardBalanceViewModel,
    private val pinRequired: Boolean,
    private val pin: String,
    private val pinFocus: FocusRequester,
    private val onCheckBalance: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (pinRequired && pin.isEmpty()) {
            pinFocus.requestFocus()
        } else {
            focusManager.clearFocus()
            onCheckBalance()
        }
    }
}

/** Done on the PIN field: with a PIN typed, the fields lose focus and the balance is checked. */
class PinDoneAction(
    private val focusManager: FocusManager,
    private val state: CheckGiftCardBalanceViewModel,
    private val pin: String,
    private val onCheckBalance: () -> Unit,
    private val kind: Byte,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (pin.isNotEmpty()) {
            focusManager.clearFocus()
            onCheckBalance()
        }
    }
}

/**
 * A field's hardware key handler: the Enter a card reader sends after the number is taken by the
 * handler, so it never lands in the single-line field. [kind] 7 is the number field, 8 the PIN.
 */
class KeyEventLambda(private val kind: Byte) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = event.key == Key.Enter || event.key == Key.NumPadEnter
}

/** The form's texts: the fields' labels and the buttons' captions. */
object GiftCardLambdas {
    @JvmField val numberLabel: @Composable () -> Unit = { Text(stringResource(R.string.gift_card_scan_or_type_barcode_number)) }
    @JvmField val pinLabel: @Composable () -> Unit = { Text(stringResource(R.string.gift_card_pin)) }
    @JvmField val nextButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.all_next)) }
    @JvmField val checkBalanceContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.all_ok)) }
    @JvmField val checkingContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.gift_card_check_balance_checking)) }
}
