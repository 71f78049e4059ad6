package unnamed;

/**
 * Where a gauge's amount already used comes from (AmountUsed.purchaseHistory): the cannabis purchase
 * summaries (LoopingPurchaseHistory) or the traceability system's amounts (Traceability2).
 */
public abstract sealed class PurchaseHistory permits LoopingPurchaseHistory, Traceability2 {
    /** The kinds call this with the compiler's sealed-class marker, which is ignored. */
    protected PurchaseHistory(int marker) {
    }
}
