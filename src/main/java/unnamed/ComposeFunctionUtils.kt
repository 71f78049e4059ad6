@file:JvmName("ComposeFunctionUtils")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** An order line's part of the order detail page's subtotal: the line's price as charged (its LinePrice amount). */
fun lineSubtotal(line: LineItemBase): BigDecimal = line.getLinePrice().amount

/** A text action (ActionInvoker4 kind 5): the label as a text button, enabled by the flag, clicks to onClick. */
@Composable
fun LabeledAction(label: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(label)
    }
}
