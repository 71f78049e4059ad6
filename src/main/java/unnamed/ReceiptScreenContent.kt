package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * The completed-sale summary screen's content inside the app theme (ReceiptSummaryContent.receiptScreen):
 * the change due and balance, the receipt actions (e-mail, print, labels, delivery receipt, payment
 * receipts) and the new-sale buttons, one under another; a tap outside the e-mail field clears its focus.
 */
class ReceiptScreenContent(
    private val focus: FocusManager,
    private val summaryState: SummaryState,
    private val invoice: Invoice2?,
    private val onPrint: () -> Unit,
    private val onPrintPayment: () -> Unit,
    private val onNewSale: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit { Content() }

    @Composable
    private fun Content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .pointerInput(focus) { detectTapGestures { focus.clearFocus() } }
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ReceiptSummaryContent.receiptSummary(summaryState, invoice, currentComposer, 0)
            ReceiptSummaryContent.receiptActions(summaryState, invoice, onPrint, onPrintPayment, currentComposer, 0)
            ReceiptSummaryContent.newSaleButtons(summaryState, invoice, onNewSale, currentComposer, 0)
        }
    }
}
