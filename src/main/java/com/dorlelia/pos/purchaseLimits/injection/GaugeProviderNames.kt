package com.dorlelia.pos.purchaseLimits.injection

import unnamed.RefundState

/** The gauge provider's names for its result's parts: the messages and the computed gauges. */
internal val RefundState.messages: List<Any?>
    get() = results

internal val RefundState.gauges: List<Any?>
    get() = entries
