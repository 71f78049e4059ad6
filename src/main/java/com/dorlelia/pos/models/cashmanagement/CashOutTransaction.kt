/*
 * Holds one immutable cash-out record that pairs the expected, counted and difference amounts for
 * the cash alone and for the whole drawer. It also carries the cash and non-cash counts and the
 * creator details. It is Serializable, and every property has a default, so a record can be built
 * with no arguments.
 */
package com.dorlelia.pos.models.cashmanagement

import java.io.Serializable
import java.math.BigDecimal

/**
 * The difference fields are stored values, not computed from the counted and expected totals, so
 * nothing here keeps them in step. NonCashCount defaults to a new mutable list but is exposed as a
 * read-only List.
 */
data class CashOutTransaction(
        val Id: String = "",
        val DrawerId: String = "",
        val EntityId: Int = 0,
        val BatchId: String = "",
        val Notes: String = "",
        val CashCount: CashCount = CashCount(),
        val ExpectedCashTotal: BigDecimal = BigDecimal.ZERO,
        val CountedCashTotal: BigDecimal = BigDecimal.ZERO,
        val CashDifference: BigDecimal = BigDecimal.ZERO,
        val NonCashCount: List<NonCashCount> = mutableListOf(),
        val ExpectedDrawerTotal: BigDecimal = BigDecimal.ZERO,
        val CountedDrawerTotal: BigDecimal = BigDecimal.ZERO,
        val DrawerDifference: BigDecimal = BigDecimal.ZERO,
        val TransactionType: String = "",
        val TransactionNumber: String = "",
        val TransactionDateUTC: String = "",
        val TransactionDateLocalTime: String = "",
        val CreatedByUserId: Int = 0,
        val CreatedByUserName: String = "") : Serializable
