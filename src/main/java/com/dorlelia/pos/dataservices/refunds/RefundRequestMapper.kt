package com.dorlelia.pos.dataservices.refunds

/**
 * What the mapping of a refund calculation response onto the sale it refunds reads besides the
 * response: the checkout settings (whether a refund goes to the traceability system) and the
 * payment methods (each method's refund limit). The mapping casts each to the role it reads.
 */
class RefundRequestMapper(
    val checkoutSettings: Any,
    val paymentMethods: Any,
)
