/*
 * Holds the outcome of an integrated payment: approval, amount, receipts in formatted and
 * unformatted form, signature flags and card details.
 */
package com.dorlelia.pos.models

import java.io.Serializable
import java.math.BigDecimal

/**
 * No field has a default or accepts null, so every value must be supplied, and equality compares
 * all fourteen fields.
 */
data class IntegratedPaymentStatusResult(
    val transactionId: Long,
    val authorizationResult: AuthorizationResult,
    val amountApproved: BigDecimal,
    val declineMessage: String,
    val customerReceipt: String,
    val merchantReceipt: String,
    val unformattedCustomerReceipt: String,
    val unformattedMerchantReceipt: String,
    val signatureRequired: Boolean,
    val signatureCaptured: Boolean,
    val cardType: String,
    val expiryDate: String,
    val lastFourDigits: String,
    val collectionsTokenId: Int
) : Serializable
