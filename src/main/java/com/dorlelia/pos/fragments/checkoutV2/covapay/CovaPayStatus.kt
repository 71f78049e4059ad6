package com.dorlelia.pos.fragments.checkoutV2.covapay

/**
 * The integrated payment dialog's screen state: Idle shows the amount screen while the payment is
 * requested, Processing the progress screen (where manual completion is offered).
 */
sealed class CovaPayStatus {
    object Idle : CovaPayStatus()

    object Processing : CovaPayStatus()
}
