package unnamed;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.loginfragments.LoginFragmentBase;

/*
 * DialogResultHandler's kinds 1 and 4: no line in the tree builds a DialogResultHandler of kind 1 or 4
 * (`grep -rn 'DialogResultHandler(' src/main/java`: only ViewSaleInvoiceLambda, kind 7), and their bodies call
 * CustomersConsoleFragment.onLaunchUpdateCustomerResult and LoginFragmentBase.openInstallGuideIfConfirmed, which exist
 * nowhere (the customer edit's close is CustomersConsoleFragment.launchUpdateCustomer's own dialog listener). Moved here
 * whole and unchanged; this file stays out of the build.
 */
final class DialogResultHandlerUnbuiltCases {
    public final byte type;

    public final Object first;

    public final Object second;

    DialogResultHandlerUnbuiltCases(Object result, Object me, byte reason) {
        this.type = reason;
        this.first = result;
        this.second = me;
    }

    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue closedValue, Object reason) {
        switch (type) {
            case 1:
                CustomersConsoleFragment.onLaunchUpdateCustomerResult((CustomersConsoleFragment) first, (CustomersConsoleFragment) second, closedValue, reason);
                return;
            case 4:
                LoginFragmentBase.openInstallGuideIfConfirmed((String) first, (POSFragmentBase) second, closedValue, reason);
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
