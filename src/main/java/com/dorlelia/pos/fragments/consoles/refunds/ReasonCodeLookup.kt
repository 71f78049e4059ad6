package com.dorlelia.pos.fragments.consoles.refunds

import unnamed.ReasonCodeId

/**
 * A null id is passed on unchanged to getReasonCodeName.
 */
internal suspend fun RefundCheckoutConsoleFragment.reasonCodeNameFor(reasonCodeId: ReasonCodeId?) = getReasonCodeName(reasonCodeId?.value)
