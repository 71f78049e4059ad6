package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The completed-sale summary's e-mail field (ReceiptSummaryContent.emailReceiptField) on Material 3's
 * OutlinedTextField: its keyboard (an e-mail keyboard whose action is Done), its colours and the field.
 */
class KeyboardTypes private constructor() {
    companion object {
        @JvmField val companion = this

        /** The e-mail keyboard, as KeyboardConfig takes it. */
        @JvmField val emailType: Byte = 1
    }
}

class ImeActions private constructor() {
    companion object {
        @JvmField val companion = this

        /** The Done action, as KeyboardConfig takes it. */
        @JvmField val doneAction: Byte = 1
    }
}

/** Keyboard options from the summary's [imeAction] and [keyboardType] codes (the others left at their defaults). */
class KeyboardConfig(imeAction: Byte, keyboardType: Byte, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val options: KeyboardOptions = KeyboardOptions(
        keyboardType = if (keyboardType == KeyboardTypes.emailType) KeyboardType.Email else KeyboardType.Unspecified,
        imeAction = if (imeAction == ImeActions.doneAction) ImeAction.Done else ImeAction.Unspecified,
    )

    companion object {
        @JvmField val DEFAULT: KeyboardOptions = KeyboardOptions.Default
    }
}

object SummaryFields {
    /** The outlined field's colours: [container] behind the text (every state), [cursor] for the cursor. */
    @JvmStatic fun outlinedColors(container: Long, cursor: Long, composer: Composer): TextFieldColors = composer.compute {
        OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color(container.toULong()),
            unfocusedContainerColor = Color(container.toULong()),
            disabledContainerColor = Color(container.toULong()),
            cursorColor = Color(cursor.toULong()),
        )
    }

    /** The outlined text field holding [text], editable when [enabled]. */
    @JvmStatic fun outlinedField(
        text: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
        keyboard: KeyboardConfig, keyboardActions: KeyboardActions, colors: TextFieldColors, composer: Composer,
    ) = composer.emit {
        OutlinedTextField(
            value = text, onValueChange = onValueChange, modifier = modifier, enabled = enabled, textStyle = textStyle,
            keyboardOptions = keyboard.options, keyboardActions = keyboardActions, colors = colors,
        )
    }
}
