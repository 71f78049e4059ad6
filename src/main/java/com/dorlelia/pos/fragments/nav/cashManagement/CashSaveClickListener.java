/*
 * Handles the save click for four cash-management screens, with the screen chosen by a type code
 * fixed at construction. Each branch disables the right navigation button and shows a saving
 * indicator. It then copies the screen's input into its model through the flow and hands the model
 * data and the screen's onCompleted callback to a save call. The fragment must be the subclass
 * that matches the type, or the cast throws ClassCastException.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import android.view.View;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.cashmanagement.CashOut;
import com.dorlelia.pos.models.cashmanagement.DrawerCashInModel;
import com.dorlelia.pos.models.cashmanagement.DrawerCashOutModel;
import com.dorlelia.pos.models.cashmanagement.SafeCloseModel;
import com.dorlelia.pos.models.cashmanagement.SafeOpenModel;

import unnamed.AppContext;

public final class CashSaveClickListener implements View.OnClickListener {
    /**
     * 0 selects drawer audit, 1 drawer cash-in and 2 safe audit; any other value, for example 3 or
     * -1, is treated as safe open.
     */
    public final byte type;
    public final StepNavFragment fragment;

    public CashSaveClickListener(StepNavFragment fragment, byte type){
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // type selects which cash management screen saves its data
        switch (type) {
            // Disabling the button first keeps a second click from starting another save while
            // this one runs.
            case 0:
                ((DrawerAuditNav) fragment).navigationRight.setEnabled(false);
                ((DrawerAuditNav) fragment).onLoadingStart(fragment.getString(R.string.cash_mgmt_saving));
                ((DrawerAuditNav) fragment).getFlow().callMoveDataToModel();
                // Drawer audit reads its model from the fragment, while cash-in and safe open read
                // theirs through getFlow().
                DrawerCashOutModel drawerCashOutModel = (DrawerCashOutModel) ((DrawerAuditNav) fragment).getModel();
                ((DrawerAuditNav)fragment).cashManagementApplicationService.saveDrawerCashOut(AppContext.instance.getCurrentCompany().Id,
                        drawerCashOutModel.getCashManagementState(), drawerCashOutModel.getCashOut(), ((DrawerAuditNav) fragment).onCompleted);
                break;
            case 1:
                ((DrawerCashInNav)fragment).navigationRight.setEnabled(false);
                ((DrawerCashInNav) fragment).onLoadingStart(fragment.getString(R.string.cash_mgmt_saving));
                ((DrawerCashInNav) fragment).getFlow().callMoveDataToModel();
                // The drawer is read from the model itself and passed in beside the whole model.
                DrawerCashInModel drawerCashInModel = (DrawerCashInModel) ((DrawerCashInNav) fragment).getFlow().getModel();
                ((DrawerCashInNav)fragment).cmUtility.saveDrawerCashIn(drawerCashInModel.getDrawer(), drawerCashInModel, ((DrawerCashInNav)fragment).onCompleted);
                break;
            case 2:
                ((SafeAuditNav)fragment).navigationRight.setEnabled(false);
                ((SafeAuditNav)fragment).onLoadingStart(fragment.getString(R.string.cash_mgmt_saving));
                ((SafeAuditNav)fragment).getFlow().callMoveDataToModel();
                // The safe audit screen's model is a SafeCloseModel; only its CashOut is saved,
                // under the current company Id.
                CashOut modelSafeAudit = ((SafeCloseModel) ((SafeAuditNav)fragment).getModel()).getCashOut();
                ((SafeAuditNav)fragment).cmUtility.saveSafeAudit(AppContext.instance.getCurrentCompany().Id, modelSafeAudit, ((SafeAuditNav)fragment).onCompleted);
                break;
            default:
                ((SafeOpenNav) fragment).navigationRight.setEnabled(false);
                ((SafeOpenNav) fragment).onLoadingStart(fragment.getString(R.string.cash_mgmt_saving));
                ((SafeOpenNav) fragment).getFlow().callMoveDataToModel();
                // Only the cash count info of the SafeOpenModel is passed to saveSafeOpen; no
                // company Id is sent here.
                SafeOpenModel model = (SafeOpenModel) ((SafeOpenNav) fragment).getFlow().getModel();
                ((SafeOpenNav)fragment).cashManagementApplicationService.saveSafeOpen(model.getCashCountInfo(), ((SafeOpenNav)fragment).onCompleted);
                break;
        }

    }
}
