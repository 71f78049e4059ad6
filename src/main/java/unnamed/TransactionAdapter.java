package unnamed;

/**
 * The drawer transaction fragment's adapter type (CashManagementDrawerTransactionFragment.recyclerViewAdapter):
 * the transaction list adapter over the given row layout.
 */
public class TransactionAdapter extends TransactionRecyclerAdapter {
    public TransactionAdapter(int rowLayoutId) {
        super(rowLayoutId);
    }
}
