package com.dorlelia.pos.fragments.checkoutV2.covapay

/** The state of a CovaPay payment or refund at the terminal, as the CovaPay data services report it. */
typealias CovaPayState = PaymentState
