/*
 * Groups calculated discounts in one reassignable list, empty by default.
 */
package com.dorlelia.pos.models.sales.discounts

data class MailboxDiscountGroup(
    var Items: List<CalculatedDiscount> = ArrayList()
)
