/*
 * Reads over a customer's accountList: one account by id, the summed available credit, and whether
 * any account or any positive credit exists.
 */
@file:JvmName("CustomerAccountDataKt")

package com.dorlelia.pos.models.customer

import java.math.BigDecimal

fun CustomerAccountData.getAccount(accountId: String): CustomerAccount? =
    accountList.firstOrNull { it.Id == accountId }

val CustomerAccountData.availableCredit: BigDecimal
    get() = accountList.fold(BigDecimal.ZERO) { total, it -> total.add(it.availableCredit) }

fun CustomerAccountData.hasAccounts(): Boolean = accountList.isNotEmpty()

/**
 * The > test compares by value, so an account holding 0.00 counts as having no credit.
 */
fun CustomerAccountData.hasAvailibleCredit(): Boolean =
    accountList.any { it.availableCredit > BigDecimal.ZERO }
