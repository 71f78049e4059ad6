/*
 * Holds calculated discounts in two mutable lists, invoice-level and line-level, each starting
 * empty.
 */
package com.dorlelia.pos.models.sales.discounts

data class ServiceDiscountGroup(var InvoiceLevel: MutableList<CalculatedDiscount> = ArrayList(), var LineLevel: MutableList<CalculatedDiscount> = ArrayList())
