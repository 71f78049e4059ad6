/*
 * Links a cash-management state with the CashOut recorded against it.
 */
package com.dorlelia.pos.models.cashmanagement;

public interface ICashOutModel {
    ICashManagementState getCashManagementState();
    CashOut getCashOut();
}
