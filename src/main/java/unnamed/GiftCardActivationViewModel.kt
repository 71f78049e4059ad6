package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.elrozo.domain.covaresult.CovaResult

/**
 * The gift card activation screen's state (GiftCardActivationFragment): the invoice's gift card
 * transactions (the invoice collector, MultiActionCollector kind 14, sets them), the rows shown
 * (each transaction still waiting for a card, or the card activated for it; a scan fills the first
 * waiting one, BarcodeScanListener), the activation under way (none while idle: scans wait for it)
 * and the last activation's failure.
 */
class GiftCardActivationViewModel : ViewModel() {
    @JvmField val giftCards = MutableStateFlow<List<Any?>>(emptyList())

    /** The cards activated so far on this screen, by the transaction they were activated for. */
    @JvmField val activated = MutableStateFlow<Map<TransactionRequest, ActivatedGiftCardBalance>>(emptyMap())

    @JvmField val items: StateFlow<List<Any?>> =
        combine(giftCards, activated) { cards, done -> cards.map { done[it] ?: it } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField val pendingActivation = MutableStateFlow<CurrentGiftCardActivation?>(null)

    @JvmField val selection = MutableStateFlow<GiftCardSelectionState>(GiftCardSelectionState.NoFailure)

    /**
     * Activates [cardNumber] for [request] through the activation handler (which refuses a
     * transaction not among the invoice's and a blank number); the row turns into the activated card,
     * or the failure is kept for the row to show.
     */
    suspend fun activate(controller: GiftCardsController, request: TransactionRequest, cardNumber: String) {
        pendingActivation.value = CurrentGiftCardActivation(cardNumber, request)
        try {
            val activations = giftCards.value.filterIsInstance<TransactionRequest>()
            when (val result = controller.activateCard(ActivateGiftCardCommand(activations, request, cardNumber))) {
                is CovaResult.Success -> {
                    activated.value = activated.value + (request to result.value)
                    selection.value = GiftCardSelectionState.NoFailure
                }
                is CovaResult.Failure -> selection.value = GiftCardSelectionState.Failed(request, result.error)
            }
        } finally {
            pendingActivation.value = null
        }
    }

    /** Whether every transaction has its card (the screen may then finish). */
    val allActivated: Boolean get() = items.value.none { it is TransactionRequest }
}

/** A row of the activation list: a transaction waiting for its card, or the card activated for one. */
interface GiftCardItem

/** The last activation's outcome as the rows show it: none failed, or which one failed and why. */
sealed class GiftCardSelectionState {
    object NoFailure : GiftCardSelectionState()

    data class Failed(@JvmField val activation: TransactionRequest, @JvmField val error: ActivateGiftCardError) : GiftCardSelectionState()
}
