package unnamed

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.res.stringResource
import net.elrozo.orders.R

/**
 * The order header's status selector (OrderPrintUtils.OrderHeader): the drop-down that its status
 * button opens, listing the three order statuses by the labels the header and the order list give
 * them. Choosing one hands it to the header's onSelect and closes the menu; while the header's
 * status is not editable the entries are disabled. Also the status button's hover pointer.
 */
object OrderStatusSelector {
    /** The pointer shown over the status button: the hand, as over any clickable control. */
    @JvmField val SECOND_DEFAULT_CONFIG: PointerIcon = PointerIcon.Hand

    @JvmStatic fun withOnPointer(modifier: Modifier, icon: PointerIcon): Modifier = modifier.pointerHoverIcon(icon)

    /** [choice] is the order's current status, [onDismiss] closes the menu, [onSelect] takes the chosen status. */
    @JvmStatic fun statusSelector(
        enabled: Boolean, choice: Choice?, onDismiss: () -> Unit, onSelect: (Choice) -> Unit,
        composer: Composer, changed: Int,
    ) = composer.emit {
        DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
            for ((status, label) in listOf(
                Choice.SecondChoice.INSTANCE to R.string.order_module_order_placed,
                Choice.FirstChoice.INSTANCE to R.string.order_module_in_progress,
                Choice.ThirdChoice.INSTANCE to R.string.order_module_ready_for_pick_up,
            )) {
                DropdownMenuItem(
                    text = { Text(stringResource(label)) },
                    onClick = {
                        onSelect(status)
                        onDismiss()
                    },
                    enabled = enabled && status != choice,
                )
            }
        }
    }
}
