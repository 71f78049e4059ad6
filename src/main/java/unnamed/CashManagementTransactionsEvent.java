package unnamed;

/**
 * Event on the session bus asking the open safe or drawer transaction list to reload from its first
 * page (CashManagementSafeTransactionFragment / CashManagementDrawerTransactionFragment subscribe to it).
 * Nothing in the tree posts it yet.
 */
public final class CashManagementTransactionsEvent {
}
