/*
 * Records one gift card operation within a sale, with its amount, state, type and reference
 * counters. Gson also reads the state from the older activationState key. Number, state and final
 * balance are mutable, and the balance starts at zero.
 */
package com.dorlelia.pos.models.giftcards

import com.dorlelia.pos.constants.enums.giftcards.GiftCardTransactionState
import com.dorlelia.pos.utilities.giftCards.GiftCardTransactionType

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class GiftCardTransaction(
    val giftCardDisplayName: String,
    val referenceId: String,
    val sortOrderReference: Int,
    var giftCardNumber: GiftCardNumber,
    val amount: BigDecimal,
    @SerializedName(value = "transactionState", alternate = ["activationState"])
    var transactionState: GiftCardTransactionState,
    val referenceCount: Int,
    val transactionType: GiftCardTransactionType,
    var finalBalance: BigDecimal = BigDecimal.ZERO
): Serializable
