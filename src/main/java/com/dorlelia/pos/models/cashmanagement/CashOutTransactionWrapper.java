/*
 * Immutable holder that carries one CashOutTransaction as a single serializable object; $stable
 * copies the wrapped type's value.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;

public final class CashOutTransactionWrapper implements Serializable {
    /**
     * Fixed at construction; a null argument is stored as is.
     */
    private final CashOutTransaction cashOutTransaction;

    public CashOutTransactionWrapper(CashOutTransaction cashOutTransaction) {
        this.cashOutTransaction = cashOutTransaction;
    }

    public CashOutTransaction getCashOutTransaction() {
        return cashOutTransaction;
    }

    public static final int $stable = CashOutTransaction.$stable;
}
