package net.elrozo.refunds

import androidx.constraintlayout.compose.e
import unnamed.ConstraintScope
import unnamed.applyDesignInfo

class InvoiceViewCustomerViewConstraintLayout4(
    private val measurer: e
) : Function1<ConstraintScope, Unit> {
    /**
     * Passes each constraint scope to applyDesignInfo together with the captured measurer.
     */
    override fun invoke(p1: ConstraintScope) {
        applyDesignInfo(p1, measurer)
    }
}
