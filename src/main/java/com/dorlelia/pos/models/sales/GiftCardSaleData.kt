/*
 * Tracks a gift card during a sale: its number, its latest status response and its transactions.
 * These start as a blank number, a null status and an empty list.
 */
package com.dorlelia.pos.models.sales

import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.giftcards.GiftCardTransaction
import java.io.Serializable

data class GiftCardSaleData (
    var giftCardNumber: String = "",
    var currentGiftCardStatus: GiftCardResponse? = null,
    var giftCardTransactions: List<GiftCardTransaction> = emptyList()
) : Serializable
