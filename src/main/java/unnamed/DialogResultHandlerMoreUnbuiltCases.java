package unnamed;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment;
import com.dorlelia.pos.fragments.content.cashManagement.DrawerContent;
import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment;
import com.dorlelia.pos.fragments.loginfragments.LoginFragmentBase;
import com.dorlelia.pos.models.VersionInformation;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerUtilities;
import com.dorlelia.pos.models.customer.ScannedIdentificationModel;
import com.dorlelia.pos.models.users.User;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/*
 * DialogResultHandler's kinds 0, 2, 3, 5 and 6 (kinds 1 and 4 are in DialogResultHandlerUnbuiltCases): no line in
 * the tree builds a DialogResultHandler of these kinds (`grep -rn 'DialogResultHandler(' src/main/java`: only
 * ViewSaleInvoiceLambda, kind 7). Kind 0 repeats CustomerUtilities' own expired-ID dialog listener (it calls
 * handleExpiredIdsDialogClosed itself), kind 3 EditCustomerFragment's scan-update answer; kinds 5 and 6 call LoginFragmentBase
 * statics that exist nowhere (the version check's dialogs are LoginFragmentBase's own listeners over its private
 * continueLoginAfterVersionCheck/openUpdateApkIfConfirmed); kind 2 (the drawer content's error) is built by nothing either.
 * Moved here whole and unchanged from DialogResultHandler.java, with the imports only they used; this file stays out of
 * the build.
 */
final class DialogResultHandlerMoreUnbuiltCases {
    public final byte type;

    public final Object first;

    public final Object second;

    DialogResultHandlerMoreUnbuiltCases(Object result, Object me, byte reason) {
        this.type = reason;
        this.first = result;
        this.second = me;
    }

    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue closedValue, Object reason) {
        switch (type) {
            case 0:
                CustomerUtilities.handleExpiredIdsDialogClosed((kotlin.jvm.functions.Function1) first, (Customer) second, closedValue, reason);
                return;
            case 2:
                // The dialog's closedValue and reason are not used here. The exception is shown
                // against the drawer content's current fragment.
                MessageDisplay.displayException((Exception) first, ((DrawerContent) second).current);
                return;
            case 3:
                EditCustomerFragment.onScanUpdateConfirmed((EditCustomerFragment) first, (ScannedIdentificationModel) second, closedValue, reason);
                return;
            case 5:
                LoginFragmentBase.continueLoginAfterVersionCheck((LoginFragmentBase) first, (User) second, closedValue, reason);
                return;
            case 6:
                LoginFragmentBase.openUpdateApkIfConfirmed((VersionInformation) first, (POSFragmentBase) second, closedValue, reason);
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
