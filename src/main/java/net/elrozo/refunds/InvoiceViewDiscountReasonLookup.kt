package net.elrozo.refunds

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.MutableState
import unnamed.ReasonCode

@OptIn(ExperimentalUuidApi::class)
internal suspend fun loadDiscountReasonName(
    getReasonCodeName: suspend (ReasonCode?) -> String,
    reasonCode: Uuid?,
    discountReasonName: MutableState<String?>
) {
    // A null reasonCode reaches the lookup as null; the state changes only if the lookup returns.
    discountReasonName.value =
        getReasonCodeName(reasonCode?.let { tw -> ReasonCode(tw) })
}
