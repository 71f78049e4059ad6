/*
 * Contract for a cash-holding state: name, active flag, per-method values and their totals, a
 * drawer lookup by UUID, a local transaction list, and one paged view with its next-page link.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public interface ICashManagementState extends Serializable {
    String getName();
    boolean getIsActive();
    String getLastOpeningOrClosingDate();
    AuditableValue getValueForPayment(int paymentMethodId);
    List<Transaction> getTransactions();
    List<AuditableValue> getValues();
    BigDecimal getTotal();
    BigDecimal getNonCashTotal();
    BigDecimal getCashTotal();
    Drawer getDrawer(UUID g);
    BigDecimal getCashBackTotal();
    List<Transaction> getTransactionsInPage();
    String getNextPageURL();
    void addTransaction(Transaction transaction);
    void initTransactionList();
}
