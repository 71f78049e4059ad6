/*
 * Final confirmation step for cashing a drawer out to the safe. A click on the right button
 * disables it and shows a message box stating the closing total. Cancelling re-enables the button.
 * Confirming pushes view data into the model, shows a saving indicator and starts an asynchronous
 * cash-out whose completion goes to onCompleted. printReceipt opens a printer dialog over the
 * current console when there is one, then pops the back stack to the counting screen after a short
 * delay.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.models.cashmanagement.Drawer;
import com.dorlelia.pos.models.cashmanagement.ICashOutModel;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;
import com.dorlelia.pos.utilities.printing.AppLocation;
import com.dorlelia.pos.utilities.printing.PrintRequest;
import com.dorlelia.pos.utilities.printing.PrintRequestType;
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

import java.util.Arrays;
import java.util.Objects;

import unnamed.CashOutSummaryTaskWrapper;
import unnamed.InvoiceRecord;
import unnamed.PopupFragmentManager;
import unnamed.SalesServiceLocator;
import unnamed.StringUtils;
import unnamed.UuidConstants;

public final class DrawerCashOutSummaryNav extends CashOutSummaryNavBase {
    public static final int $stable = 8;
    /**
     * Callback passed to cashOutDrawerToSafeAsync; it is read when saving starts, so
     * setOnCompleted affects only saves confirmed after it runs.
     */
    private PlatformTaskWrapper onCompleted = new CashOutSummaryTaskWrapper(this);

    private final void navigateToConsole() {
        // Defers the back stack pop by 50 ms on a Handler bound to the calling thread's Looper, so
        // the pop happens after printReceipt has returned; the calling thread must have a Looper.
        new Handler().postDelayed(() -> handleNavigateToConsole(this), 50L);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The title line after super reads model, which the base sets inside super. For a drawer
        // named Front, the title becomes "Front: " followed by the summary label.
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.drawer_summary_title)).setText(this.model.getCashManagementState().getName() + ": " + getString(R.string.cash_mgmt_cash_out_summary));
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Overwrites the step listener set by super; a click is handled by handleSaveClick.
        this.navigationRight.setOnClickListener(view -> handleSaveClick(this, view));
    }

    // Entry points used by the listener and runnable classes
    public static void handleSaveClick(DrawerCashOutSummaryNav nav, View view) {
        setListeners$lambda$0(nav, view);
    }

    public static void handleNavigateToConsole(DrawerCashOutSummaryNav nav) {
        navigateToConsole$lambda$0(nav);
    }

    public static void handleConfirmClosed(DrawerCashOutSummaryNav nav, MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        setListeners$lambda$0$0(nav, messageBoxClosedValue, obj);
    }

    private static final void setListeners$lambda$0(DrawerCashOutSummaryNav this$0, View view) {
        // Disabling first stops a second tap from opening another confirmation; only the cancel
        // path turns the button back on, so after a confirm it stays disabled.
        this$0.navigationRight.setEnabled(false);
        int cash_mgmt_confirm_cash_out_total = R.string.cash_mgmt_confirm_cash_out_total;
        int all_save = R.string.all_save;
        int all_cancel = R.string.all_cancel;
        int cash_mgmt_your_drawer_cashout_total_is_x_these_funds_will_be_moved_to_the_safe_on_cashout = R.string.cash_mgmt_your_drawer_cashout_total_is_x_these_funds_will_be_moved_to_the_safe_on_cashout;
        String string = this$0.getString(cash_mgmt_your_drawer_cashout_total_is_x_these_funds_will_be_moved_to_the_safe_on_cashout);
        // Fills the message's single placeholder with the closing total, formatted by
        // StringUtils.formatCurrency with a "-" argument; Arrays.copyOf only copies the
        // one-element argument array.
        String format = String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", this$0.model.getCashOut().getClosingTotal())}, 1));
        MessageBoxFragmentBase messageBox = MessageBoxFragmentBase.Factory.newInstance(cash_mgmt_confirm_cash_out_total, format, all_save, all_cancel);
        // Attached before the box is shown, so every close result reaches handleConfirmClosed.
        messageBox.listener = (value, obj) -> handleConfirmClosed(this$0, value, obj);
        messageBox.showInParent(this$0.current);
    }

    private static final void setListeners$lambda$0$0(DrawerCashOutSummaryNav this$0, MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        // Only FALSE counts as a cancel; any other closed value goes on to save.
        if (messageBoxClosedValue == MessageBoxFragmentBase.MessageBoxClosedValue.FALSE) {
            this$0.navigationRight.setEnabled(true);
            return;
        }
        // View data is committed to the model before the async call, so the call receives the
        // final figures; the cast requires the state to be a Drawer.
        this$0.getFlow().callMoveDataToModel();
        this$0.onLoadingStart(this$0.getString(R.string.cash_mgmt_saving));
        this$0.cmUtility.cashOutDrawerToSafeAsync((Drawer) this$0.model.getCashManagementState(), this$0.model.getCashOut(), this$0.onCompleted);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.cash_management_drawer_cashoutsummary_nav, viewGroup, false);
    }

    private final PrintRequest getCashOutPrintRequest(InvoiceRecord invoice) {
        // Builds a CashManagement print request for the invoice; requireNonNull throws
        // NullPointerException if UuidConstants.CASH_MANAGEMENT is null.
        return new PrintRequest(PrintRequestType.CashManagement, Objects.requireNonNull(UuidConstants.CASH_MANAGEMENT), invoice, 1, true, false, AppLocation.CashManagement);
    }

    public final void printReceipt(ICashOutModel invoice) {
        // The gateway must be a ConsoleNavController; when it has no current console, the printer
        // dialog is skipped but navigation below still runs.
        Fragment fragment = ((ConsoleNavController) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).getCartRecordGateway()).currentConsole;
        if (fragment != null) {
            // The model is cast to InvoiceRecord, so the object passed in must implement both
            // types.
            PrintRequest cashOutPrintRequest = getCashOutPrintRequest((InvoiceRecord) invoice);
            PrinterDialogFragment.PrinterDialogFragmentFactory.newInstance(cashOutPrintRequest).show(fragment.getChildFragmentManager(), "PrinterDialog");
        }
        navigateToConsole();
    }

    private static final void navigateToConsole$lambda$0(DrawerCashOutSummaryNav this$0) {
        FragmentManager fragmentManager = this$0.getFragmentManager();
        // The pop is skipped when the fragment manager is gone or current is no longer attached,
        // so a screen that has already been removed is not touched.
        if (fragmentManager != null && PopupFragmentManager.isFragmentAttached(this$0.current)) {
            String str = ((PaymentMethodUtilities) this$0.pmUtilities).hasCashMethod() ? "CashCountFragment" : "NonCashOutContent";
            // The entry name depends on whether a cash payment method exists; flag 1 is
            // FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry itself is popped too.
            fragmentManager.popBackStack(str, 1);
        }
    }

    public final PlatformTaskWrapper getOnCompleted() {
        return this.onCompleted;
    }

    public final void setOnCompleted(PlatformTaskWrapper platformTaskWrapper) {
        this.onCompleted = platformTaskWrapper;
    }
}
