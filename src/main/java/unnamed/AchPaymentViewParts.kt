@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.payment.ACHCustomerInstructions
import com.dorlelia.pos.checkout.payment.ACHPaymentAmount
import com.dorlelia.pos.checkout.payment.ACHPaymentContent
import com.dorlelia.pos.checkout.payment.ACHPaymentProgressBar
import com.dorlelia.pos.checkout.payment.ACHWaitingMessage
import com.dorlelia.pos.checkout.payment.ComposeCustomerDataView
import com.dorlelia.pos.checkout.payment.ComposeInProgressView
import com.dorlelia.pos.checkout.payment.FirstName
import com.dorlelia.pos.checkout.payment.LastName
import com.dorlelia.pos.checkout.payment.PaymentUiState
import com.dorlelia.pos.checkout.payment.PhoneNumber
import com.dorlelia.pos.checkout.payment.PhoneNumberInput
import com.dorlelia.pos.checkout.payment.PrimaryButton
import com.dorlelia.pos.checkout.payment.RequiredIndicator
import com.dorlelia.pos.checkout.payment.SecondaryButton
import java.math.BigDecimal
import java.text.NumberFormat

/*
 * Parts of the ACH payment view (ACHPaymentDialogViewKt): its colors, button labels, phone number
 * mask and keyboard action, and the restart blocks its composables leave in their restart scopes,
 * which call the composable again with the same arguments when the scope is invalidated.
 */

/** The view's fixed colors (packed), from the app's palette: red for the required marker, blue accents, grey borders. */
object ColorPalette {
    @JvmField val indicatorColor: Long = Color(0xFFFF0000).value.toLong()
    @JvmField val fieldAccentColor: Long = Color(0xFF3B5EB5).value.toLong()
    @JvmField val borderColor: Long = Color(0xFF6F7273).value.toLong()
}

object FontWeights {
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
    @JvmField val LABEL_WEIGHT: FontWeight = FontWeight.Bold
}

/** The amount shown while the customer pays, in the device's currency, after [prefix]. */
object AmountFormat {
    @JvmStatic fun format(prefix: String, amount: BigDecimal): String = prefix + NumberFormat.getCurrencyInstance().format(amount)
}

/** Keyboard options of the phone number field; [defaults] marks the options left at their defaults. */
fun KeyboardSettings(keyboardType: KeyboardType, imeAction: ImeAction, defaults: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction)

/** The phone number field's Done action: runs the view's keyboard action. */
class KeyboardDoneAction(private val onKeyboardAction: () -> Unit, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = onKeyboardAction()
}

/** The click handler of the view's buttons: runs the button's action. */
class AchButtonClick(
    private val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    private val onClick: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = onClick()
}

/** A text field placeholder showing a string resource. */
object PlaceholderTexts {
    @JvmStatic fun placeholder(id: Int): @Composable () -> Unit = { Text(stringResource(id)) }
}

/** Button labels: the primary button sends the pay link by SMS, the secondary one cancels. */
object ButtonContents {
    @JvmField val primaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ach_pay_via_sms)) }
    @JvmField val secondaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}

/** Phone number mask for ten digits: 4155550123 shows as (415) 555-0123. */
class PaymentDialogContent : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(10)
        val shown = StringBuilder()
        digits.forEachIndexed { index, digit ->
            when (index) {
                0 -> shown.append('(')
                3 -> shown.append(") ")
                6 -> shown.append('-')
            }
            shown.append(digit)
        }
        return TransformedText(AnnotatedString(shown.toString()), PaymentDialogExtras(digits.length))
    }
}

/** Cursor offsets between the typed digits and the masked text of [PaymentDialogContent]. */
class PaymentDialogExtras(private val length: Int = 10) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = when {
        offset == 0 -> 0
        offset <= 3 -> offset + 1
        offset <= 6 -> offset + 3
        else -> offset + 4
    }

    override fun transformedToOriginal(offset: Int): Int = when {
        offset <= 1 -> 0
        offset <= 4 -> offset - 1
        offset <= 6 -> 3
        offset <= 9 -> offset - 3
        offset <= 10 -> 6
        else -> offset - 4
    }.coerceAtMost(length)
}

/** Restart block of the view's composables without arguments. */
class AchComposableRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> ACHPaymentProgressBar(composer, flags)
            1 -> RequiredIndicator(composer, flags)
            2 -> ACHWaitingMessage(composer, flags)
            else -> ACHCustomerInstructions(composer, flags)
        }
    }
}

class ButtonScopeUpdate(private val kind: Int, private val changed: Int, private val onClick: () -> Unit, private val modifier: Modifier) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = SecondaryButton(onClick, modifier, composer, updateChangedFlags(changed or 1))
}

class PrimaryButtonUpdate(
    private val scope: RowScope, private val enabled: Boolean, private val onClick: () -> Unit, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = scope.PrimaryButton(enabled, onClick, composer, updateChangedFlags(changed or 1))
}

class ComposeInProgressUpdate(private val kind: Int, private val changed: Int, private val onAction: () -> Unit, private val amount: BigDecimal?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeInProgressView(onAction, amount, composer, updateChangedFlags(changed or 1))
}

class ACHPaymentAmountUpdate(private val amount: BigDecimal, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ACHPaymentAmount(amount, composer, updateChangedFlags(changed or 1))
}

/** Restart block of FirstName (kind 1) and LastName (kind 0). */
class TextFieldUpdate(private val value: String, private val onValueChange: (String) -> Unit, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        if (kind == 1) FirstName(value, onValueChange, composer, flags) else LastName(value, onValueChange, composer, flags)
    }
}

/** Restart block of PhoneNumber, or of PhoneNumberInput when made with the transformation second. */
class PhoneNumberUpdate private constructor(
    private val value: String,
    private val transformation: VisualTransformation,
    private val onValueChange: (String) -> Unit,
    private val onKeyboardAction: () -> Unit,
    private val changed: Int,
    private val input: Boolean,
) : (Composer, Int) -> Unit {
    constructor(value: String, onValueChange: (String) -> Unit, transformation: VisualTransformation, onKeyboardAction: () -> Unit, changed: Int) :
        this(value, transformation, onValueChange, onKeyboardAction, changed, false)

    constructor(value: String, transformation: VisualTransformation, onValueChange: (String) -> Unit, onKeyboardAction: () -> Unit, changed: Int) :
        this(value, transformation, onValueChange, onKeyboardAction, changed, true)

    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        if (input) PhoneNumberInput(flags, composer, onKeyboardAction, onValueChange, transformation, value)
        else PhoneNumber(flags, composer, onKeyboardAction, onValueChange, transformation, value)
    }
}

class NodeUpdateFunction3(
    private val firstName: String, private val lastName: String, private val phoneNumber: String, private val additionalInfo: String,
    private val onPrimaryAction: () -> Unit, private val onSecondaryAction: () -> Unit, private val onFirstNameChange: (String) -> Unit,
    private val onLastNameChange: (String) -> Unit, private val onPhoneNumberChange: (String) -> Unit, private val onAdditionalInfoChange: (String) -> Unit,
    private val actionEnabled: Boolean, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeCustomerDataView(
        firstName, lastName, phoneNumber, additionalInfo, onPrimaryAction, onSecondaryAction, onFirstNameChange, onLastNameChange,
        onPhoneNumberChange, onAdditionalInfoChange, actionEnabled, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
    )
}

class ACHPaymentContentUpdate(
    private val firstName: String, private val lastName: String, private val phoneNumber: String, private val additionalInfo: String,
    private val amount: BigDecimal?, private val state: PaymentUiState, private val onPrimaryAction: () -> Unit, private val onSecondaryAction: () -> Unit,
    private val onProgressAction: () -> Unit, private val onFirstNameChange: (String) -> Unit, private val onLastNameChange: (String) -> Unit,
    private val onPhoneNumberChange: (String) -> Unit, private val onAdditionalInfoChange: (String) -> Unit, private val actionEnabled: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ACHPaymentContent(
        firstName, lastName, phoneNumber, additionalInfo, amount, state, onPrimaryAction, onSecondaryAction, onProgressAction,
        onFirstNameChange, onLastNameChange, onPhoneNumberChange, onAdditionalInfoChange, actionEnabled, composer, updateChangedFlags(changed or 1),
    )
}

/** Constraints of the ACH customer instructions text: at the top start of its layout. */
class InstructionsConstraints : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }

    companion object {
        @JvmField val INSTANCE = InstructionsConstraints()
    }
}

/** Change handler of the ACH name fields: keeps the typed text in the field's state and reports it. */
class ValueChangeCallback(
    private val kind: Byte,
    private val onValueChange: (String) -> Unit,
    private val state: androidx.compose.runtime.MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
        onValueChange(value)
    }
}

/** Change handler of the last name field: keeps the typed text in the field's state and reports it. */
class ValueChangeHandler(
    private val state: kotlin.jvm.internal.Ref.ObjectRef<*>,
    private val onValueChange: (String) -> Unit,
    private val kind: Byte,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        (state.element as androidx.compose.runtime.MutableState<String>).value = value
        onValueChange(value)
    }
}
