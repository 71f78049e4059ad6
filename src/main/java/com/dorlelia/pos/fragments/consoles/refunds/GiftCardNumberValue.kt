package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.models.giftcards.GiftCardNumber

/** The entered gift card number's text, as the refund checkout screen shows it (the card number). */
internal val GiftCardNumber.value: String
    get() = number
