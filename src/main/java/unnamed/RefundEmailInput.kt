package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The refund summary's e-mail field (RefundScreenComponents, tag InputEmailAddress): a single-line
 * Material 3 text field labelled with [labelRes], enabled while no receipt is being sent, that
 * hands each edit to [onChange] and runs [onDone] (the screen clears focus) from the keyboard's
 * Done action.
 */
object RefundEmailInput {
    @JvmStatic
    fun textInput(
        modifier: Modifier,
        value: String,
        labelRes: Int,
        enabled: Boolean,
        onChange: (String) -> Unit,
        onDone: (KeyboardActionScope) -> Unit,
        composer: Composer,
        changed: Int,
    ) = composer.emit {
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            modifier = modifier,
            enabled = enabled,
            label = { Text(stringResource(labelRes)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = onDone),
        )
    }
}
