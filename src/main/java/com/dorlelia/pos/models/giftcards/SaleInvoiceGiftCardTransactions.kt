/*
 * Groups a sale invoice's gift card transactions; Gson reads the list from either transactions or
 * Activations.
 */
package com.dorlelia.pos.models.giftcards

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class SaleInvoiceGiftCardTransactions(
    @SerializedName(value = "transactions", alternate = ["Activations"])
    val transactions: List<GiftCardTransaction>
) : Serializable
