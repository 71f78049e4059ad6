/*
 * Carries one sale as an immutable value: identity, pricing and fulfilment choices, tendering user
 * and location, an optional customer, and lists of items, payments, discounts, overrides and
 * metadata.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.util.UUID

/**
 * Java serialization of a sale fails at runtime unless every nested model type is also
 * Serializable.
 */
data class CovaSalesSale(
    val ReceiptNumber: String,
    val PricingScheme: CovaSalesPricingScheme,
    val FulfillmentType: CovaSalesFulfilmentType,
    val OrderSource: String,
    val CorrectedSaleTenderedDateTime: String?,
    val TenderedByUserId: Int,
    val LocationId: Int,
    val Customer: CovaSalesCustomer?,
    val LineItems: List<CovaSalesLineItem>,
    val Payments: List<CovaSalesPayment>,
    val InvoiceAppliedDiscounts: List<CovaSalesInvoiceAppliedDiscount>,
    val SaleOverrideGrants: List<CovaSalesOverrideGrant>,
    val Data: CovaSalesAccompanyingData,
    val Metadata: List<CovaSalesMetaDatum>,
    val Id: UUID,
    val Notes: String?,
    val TimeSlotDisplayString: String?
) : Serializable
