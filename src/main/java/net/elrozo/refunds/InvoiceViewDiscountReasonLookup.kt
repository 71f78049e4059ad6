/*
 * Wraps a non-null reasonCode in ReasonCode, passes null through as null, and stores whatever
 * getReasonCodeName returns in discountReasonName.
 */
package net.elrozo.refunds

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import androidx.compose.runtime.MutableState
import unnamed.ReasonCodeId as ReasonCode

@OptIn(ExperimentalUuidApi::class)
internal suspend fun loadDiscountReasonName(
    getReasonCodeName: suspend (ReasonCode?) -> String,
    reasonCode: Uuid?,
    discountReasonName: MutableState<String?>
) {
    discountReasonName.value =
        getReasonCodeName(reasonCode?.let { tw -> ReasonCode(tw) })
}
