package unnamed;

import com.dorlelia.pos.R;

/**
 * A drawer's transactions since its last open (CashManagementDrawerTransactionFragment), one drawer
 * history row each.
 */
public class DrawerTransactionAdapter extends TransactionAdapter {
    public DrawerTransactionAdapter() {
        super(R.layout.cash_management_drawer_history_row);
    }
}
