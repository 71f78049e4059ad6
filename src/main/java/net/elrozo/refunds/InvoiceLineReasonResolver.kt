/*
 * Looks up the display name for a manual discount's reason code and writes the result into the
 * given state, passing null to the lookup when the adjustment has no reason code.
 */
package net.elrozo.refunds

import kotlin.uuid.Uuid
import unnamed.ManualDiscountAdjustment
import androidx.compose.runtime.MutableState as MutableValue
import unnamed.ReasonCodeId

internal suspend fun InvoiceLineReasonResolver(
    getReasonCodeName: suspend (ReasonCodeId?) -> String?,
    it: ManualDiscountAdjustment,
    reason: MutableValue<String?>
) {
    val reasonCodeId: Uuid? = it.reasonCodeId
    reason.value = getReasonCodeName(reasonCodeId?.let { id -> ReasonCodeId(id) })
}
