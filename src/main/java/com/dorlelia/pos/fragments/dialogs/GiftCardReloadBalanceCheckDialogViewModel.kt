/*
 * Holds the state for a gift card reload balance check: an input text value, a check state and a
 * bound resource carrying GiftCardResponse results. The resource starts as a Success result with
 * an empty response whose balances are zero, and checkGiftCardBalance swaps in a fresh
 * GiftCardDataSource LiveData for the given card and PIN.
 */
package com.dorlelia.pos.fragments.dialogs

import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.DefaultBoundResource
import com.dorlelia.pos.models.PSG.GiftCardReceipt
import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.PSG.ReceiptLine
import com.dorlelia.pos.models.Resource
import unnamed.BalanceCheckState
import unnamed.GiftCardDataSource
import unnamed.GiftCardPrintHelper
import unnamed.MutableValue
import androidx.lifecycle.ViewModel as ViewModelBase
import unnamed.observe
import java.math.BigDecimal

class GiftCardReloadBalanceCheckDialogViewModel : ViewModelBase() {

    private val repository = GiftCardPrintHelper()
    private val state = MutableValue(BalanceCheckState())
    val input = MutableValue("")
    /**
     * Seeded so readers get a Success value with empty strings and zero balances before any check
     * runs.
     */
    private val resource = DefaultBoundResource(MutableValue(Resource<GiftCardResponse?>(GiftCardResponse("", 0, "", BigDecimal.ZERO, "", "", "", "", "", BigDecimal.ZERO, "",
            GiftCardReceipt("", "", "", BigDecimal.ZERO, "", "", "", "", BigDecimal.ZERO, "", "", "", emptyArray<ReceiptLine>())
            , ""), ResourceStatus.Success, "")))

    init {
        // Subscribes to the response LiveData seven times and to input once through the observe
        // extension.
        val response = resource.asLiveData()
        response.observe { }
        input.observe { }
        response.observe { }
        response.observe { }
        response.observe { }
        response.observe { }
        response.observe { }
        response.observe { }
    }

    suspend fun checkGiftCardBalance(giftcard: String, pin: String) {
        // Each call builds a new data source from the shared repository and passes its LiveData to
        // the resource.
        resource.setValue(GiftCardDataSource(repository, giftcard, pin).asLiveData())
    }

}
