/*
 * Returns a fixed reason code name for any non-null id, and null when the id is null.
 */
package net.elrozo.refunds

import unnamed.ReasonCodeId

internal suspend fun PreviewInvoiceView3Lambda(reasonCodeId: ReasonCodeId?): String? =
    if (reasonCodeId != null) {
        "reason code name"
    } else {
        null
    }
