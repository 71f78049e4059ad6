/*
 * Draws one row of a payment terminal list: a radio button, the terminal's name above its id, and
 * an optional download button. Both the row tap and the radio button report selection through
 * onSelectPaymentTerminal, and showPaymentTerminalEditListItem turns both on or off together. The
 * caller owns isSelected and must recompose the row with the new value after a selection.
 */
package com.dorlelia.pos.fragments.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorlelia.pos.R
import com.dorlelia.pos.models.PaymentTerminal
import unnamed.PosTheme

/**
 * One row of the payment terminal list: a tap selects the terminal; the row shows its name and id,
 * the download of the terminal's app when offered, and is selectable only when editing is allowed.
 */
@Composable
fun NewPaymentTerminalItem(
    paymentTerminal: PaymentTerminal,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onSelectPaymentTerminal: (PaymentTerminal?) -> Unit,
    showDownloadTerminalOption: Boolean,
    onDownloadPaymentTerminalClick: (PaymentTerminal) -> Unit,
    showPaymentTerminalEditListItem: Boolean,
) {
    // When showPaymentTerminalEditListItem is false, the row ignores taps, but the radio button
    // still shows isSelected.
    Row(
        modifier = modifier
            .clickable(enabled = showPaymentTerminalEditListItem) { onSelectPaymentTerminal(paymentTerminal) }
            .padding(PosTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onClick makes the radio button display-only; when enabled, a tap on it fires the
        // callback once, just as a row tap does.
        RadioButton(
            selected = isSelected,
            onClick = if (showPaymentTerminalEditListItem) ({ onSelectPaymentTerminal(paymentTerminal) }) else null,
        )
        // weight(1f) gives the text column the leftover width, which pushes the download button to
        // the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = paymentTerminal.name)
            Text(
                text = paymentTerminal.terminalId,
                color = PosTheme.colors.textSecondary,
                style = PosTheme.typography.caption,
            )
        }
        // When this is false, no button is composed and the text column fills the rest of the row.
        if (showDownloadTerminalOption) {
            TextButton(onClick = { onDownloadPaymentTerminalClick(paymentTerminal) }) {
                Text(text = stringResource(R.string.cova_pay_pax_A920_download))
            }
        }
    }
}
