package com.dorlelia.pos.checkout.rhs

import unnamed.OnlinePayment

/** The online payment's card last digits under the name the checkout payment row reads. */
val OnlinePayment.lastFourDigits: String?
    get() = last4Digits
