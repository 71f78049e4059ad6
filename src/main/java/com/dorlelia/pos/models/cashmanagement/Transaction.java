package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;

import unnamed.PaymentMethodsProvider;

/**
 * One transaction of a safe or drawer, as listed in a page of Transactions. The payment method
 * utilities are filled in by Transaction_MembersInjector and are not serialized.
 */
public class Transaction implements Serializable {
    public transient PaymentMethodsProvider paymentMethodUtilities;
    /** What was done and when (the location's time), as the service names them (CashOutTransaction's fields). */
    public String TransactionType;
    public String TransactionDateLocalTime;
}
