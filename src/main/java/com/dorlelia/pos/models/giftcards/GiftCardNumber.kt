/*
 * Wraps a gift card number string as a serializable value.
 */
package com.dorlelia.pos.models.giftcards

import java.io.Serializable

data class GiftCardNumber(
    val number: String
): Serializable
