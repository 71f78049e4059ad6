/*
 * Partial base for ICashManagementState: subclasses supply getValues, getCashBackTotal and the
 * remaining interface methods, and this class derives cash, non-cash and overall totals from those
 * per-method values. It also keeps audit fields, a local transaction list that initTransactionList
 * must create before addTransaction is called, and one fetched page of transactions whose next
 * link drives paging.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.CashMethodResolver;
import unnamed.UuidConstants;

public abstract class CashManagementState implements ICashManagementState, Serializable {
    public String DateCreatedUTC;
    public String DateUpdatedUTC;
    public String CreatedByUserName;
    public String CreatedByUserId;
    public String UpdatedByUserName;
    public String UpdatedByUserId;

    public String LastOpeningOrClosingUTC;

    /**
     * Last fetched page; initTransactionList clears it, and getTransactionsInPage and
     * getNextPageURL guard every level of it against null.
     */
    public Transactions _pagedTransactions;

    public List<Transaction> Transactions;

    public void addTransaction(Transaction transaction)
    {
        Transactions.add(transaction);
    }

    public void initTransactionList() {
        Transactions = new ArrayList<>();
        _pagedTransactions = null;
    }

    public String getLastOpeningOrClosingDate()
    {
        return LastOpeningOrClosingUTC;
    }

    public abstract BigDecimal getCashBackTotal();


    public BigDecimal getCashTotal() {
        BigDecimal cashTotal = BigDecimal.ZERO;
        int cashMethod = 0;
        // If the cash method id cannot be resolved, the error is printed and the cash total is
        // zero instead of an exception.
        try {
            cashMethod = new CashMethodResolver().getCashMethodId();
        } catch (Exception e) {
            e.printStackTrace();
            return cashTotal;
        }

            List<AuditableValue> values = this.getValues();

            if(values == null || values.size() == 0) {
                return cashTotal;
            }

            for(AuditableValue value : values) {
                if(value.PaymentMethodId == cashMethod) {
                    cashTotal = cashTotal.add(value.Amount);
                }
            }

            // Cash-back comes off the cash total only; e.g. cash values 50 and 20 with cash-back 5
            // give 65, left unscaled.
            return cashTotal.subtract(this.getCashBackTotal());
    }

    public List<Transaction> getTransactions() {
        return this.Transactions;
    }

    public List<Transaction> getTransactionsInPage() {
        if (_pagedTransactions != null && _pagedTransactions._embedded != null && _pagedTransactions._embedded.self != null)
            return _pagedTransactions._embedded.self;

        return new ArrayList<>();
    }

    public AuditableValue getValueForPayment(int paymentMethodId) {
        // Returns the first value whose id matches, or null when none does.
        for(AuditableValue value : this.getValues()) {
            if(value.PaymentMethodId == paymentMethodId) {
                return value;
            }
        }

        return null;
    }

    public Transactions getPagedTransactions() {
        return _pagedTransactions;
    }

    public String getNextPageURL() {
        if (_pagedTransactions == null || _pagedTransactions._links == null || _pagedTransactions._links.next == null || _pagedTransactions._links.next.href == null)
            return null;

        return _pagedTransactions._links.next.href;
    }

    /**
     * Because getCashTotal returns zero when the cash method is unresolved, this then equals the
     * full total.
     */
    public BigDecimal getNonCashTotal() {
        return getTotal().subtract(getCashTotal());
    }

    public BigDecimal getTotal() {
        BigDecimal total = BigDecimal.ZERO;
        for (AuditableValue value : getValues())
            total = total.add(value.Amount);
        total = total.subtract(getCashBackTotal());
        // Only the overall total is rounded to two places here.
        return total.setScale(2, UuidConstants.ROUNDING_MODE);
    }
}
