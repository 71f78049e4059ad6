package com.dorlelia.pos.checkout.paymentselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorlelia.pos.R
import com.dorlelia.pos.models.payments.MappedPaymentMethod
import java.math.BigDecimal
import unnamed.StringUtils

/**
 * The payment selection screen's content inside its ConstraintLayout (CheckoutSupportUtils
 * .PaymentSelectionContent): the amount to pay, one button per payment method offered (enabled while
 * a payment may be picked; a press hands the method to onMethodSelected), the cash button first
 * (onDismiss). [count] is the screen's height in dp. Nothing in the tree describes the screen's
 * layout further, so it stands as one column.
 */
class `CheckoutPaymentSelectionContentViewKt$CheckoutPaymentSelectionContentView$$inlined$ConstraintLayout$5`(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val count: Int,
    private val amount: BigDecimal,
    private val enabled: Boolean,
    private val onDismiss: () -> Unit,
    private val methods: List<*>,
    private val onMethodSelected: (Any?) -> Unit,
    private val allowSplit: Boolean,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        scope.reset()
        val body: @Composable () -> Unit = { PaymentSelectionBody(amount, enabled, methods, onMethodSelected, onDismiss) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun PaymentSelectionBody(
    amount: BigDecimal,
    enabled: Boolean,
    methods: List<*>,
    onMethodSelected: (Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(StringUtils.formatAmount("", amount))
        // The screen's first callback (onDismiss by its compiled name) is the cash button (onClickCash), which stands for
        // the location's cash method; the other methods follow it.
        Button(onClick = onDismiss, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text(stringResource(R.string.cash_mgmt_cash))
        }
        for (method in methods.filterNot { (it as? MappedPaymentMethod)?.isCash == true }) {
            Button(onClick = { onMethodSelected(method) }, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text((method as? MappedPaymentMethod)?.getCustomName() ?: method.toString())
            }
        }
    }
}
