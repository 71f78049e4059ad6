package unnamed;

import com.dorlelia.pos.R;

/**
 * The cash management transaction list adapter by kind, as TransactionPageCallback tells its two
 * fragments apart: kind 0 lists a drawer's transactions (drawer history rows), any other kind a safe's
 * (CashManagementSafeTransactionFragment builds kind 1; safe history rows).
 */
public class CashManagementTransactionAdapter extends TransactionRecyclerAdapter {
    public final byte kind;

    public CashManagementTransactionAdapter(byte kind) {
        super(kind == 0 ? R.layout.cash_management_drawer_history_row : R.layout.cash_management_safe_history_row);
        this.kind = kind;
    }
}
