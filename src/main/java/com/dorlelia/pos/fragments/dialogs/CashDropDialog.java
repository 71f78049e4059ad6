/*
 * Confirmation dialog that records a cash skim from one drawer and reports it back to the caller.
 * The drawer arrives through the fragment arguments and survives recreation through the saved
 * state, and the print-receipt switch starts from the device setting. saveView sends a transfer
 * for the entered amount to the cash management service, along with the logged-in account and the
 * dialog's task. onConfirm saves the switch choice, hands a receipt payload to the close callback
 * and dismisses the dialog; cancelling reports FALSE instead.
 */
package com.dorlelia.pos.fragments.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.controls.PlatformSwitch;
import com.dorlelia.pos.fragments.FragmentPlatformTask;
import com.dorlelia.pos.models.cashmanagement.CashManagementSkimReceiptData;
import com.dorlelia.pos.models.cashmanagement.CashSkimReturnData;
import com.dorlelia.pos.models.cashmanagement.Drawer;
import com.dorlelia.pos.models.cashmanagement.DrawerTransfer;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import java.math.BigDecimal;

import unnamed.AppContext;
import unnamed.SalesServiceLocator;
import com.dorlelia.pos.applicationServices.ICashManagementApplicationService;
import unnamed.ConfirmDialogBase;
import unnamed.DialogCloseCallback;
import unnamed.PaymentMethodsProvider;

public final class CashDropDialog extends ConfirmDialogBase {

    public static final Companion Companion;
    /**
     * Bound in onViewCreated and left null if the layout lacks the switch; onConfirm requires it
     * to be set.
     */
    public PlatformSwitch receiptSwitch;
    /**
     * Comes from the "drawer" key of the saved state or the arguments; saveView accepts null here,
     * but onConfirm requires a drawer.
     */
    public Drawer drawer;
    public PaymentMethodsProvider cashPaymentMethodProvider;
    public ICashManagementApplicationService drawerService;

    public CashDropDialog() {
        // Dependencies are pulled from the application graph in the constructor, so they are in
        // place before any lifecycle callback runs.
        SalesServiceLocator applicationComponent = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
        this.paymentMethodProvider = applicationComponent.paymentMethodsProvider.get();
        this.drawerService = (ICashManagementApplicationService) applicationComponent.cashManagementGatewayProvider.get();
        this.cashPaymentMethodProvider = applicationComponent.paymentMethodsProvider.get();
    }

    @Override public final void onConfirm() {
        // The switch state is written to device settings before the callback runs, so the next
        // dialog opens with the same choice even when no callback is set.
        DeviceSettings settings = AppContext.deviceSettings;
        CompoundButton printSwitch = this.receiptSwitch;
        printSwitch.getClass();
        settings.setShouldPrintSkimReceipt(printSwitch.isChecked());

        DialogCloseCallback callback = this.closeCallback;
        if (callback != null) {
            MessageBoxFragmentBase.MessageBoxClosedValue value = MessageBoxFragmentBase.MessageBoxClosedValue.TRUE;
            CompoundButton checkedSwitch = this.receiptSwitch;
            checkedSwitch.getClass();
            boolean isChecked = checkedSwitch.isChecked();
            // Amount and drawer name are read at confirm time. The drawer name must not be null,
            // because its null check throws NullPointerException.
            BigDecimal decimal = this.getAmount();
            Drawer currentDrawer = this.drawer;
            currentDrawer.getClass();
            String name = currentDrawer.getName();
            name.getClass();
            CashManagementSkimReceiptData data = new CashManagementSkimReceiptData(
                    decimal,
                    name
            );
            callback.invoke(value, new CashSkimReturnData(isChecked, data));
        }

        this.dismiss();
    }

    @Override public final void onCancel(DialogInterface dialog) {
        dialog.getClass();

        DialogCloseCallback callback = this.closeCallback;
        if (callback != null) {
            MessageBoxFragmentBase.MessageBoxClosedValue value = MessageBoxFragmentBase.MessageBoxClosedValue.FALSE;
            // A cancel reports FALSE with a new plain Object as its data, which carries no fields.
            callback.invoke(value, new Object());
        }

        super.onCancel(dialog);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        Bundle state;
        // A non-null saved state takes precedence over the arguments, so a recreated dialog
        // restores the drawer it last saved. The drawer is read before super.onCreate runs.
        if (savedInstanceState == null) {
            state = this.getArguments();
        } else {
            state = savedInstanceState;
        }

        if (state != null) {
            this.drawer = (Drawer) state.getSerializable("drawer");
        }

        super.onCreate(savedInstanceState);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        return inflater.inflate(R.layout.cash_drop_dialog, container, false);
    }

    @Override public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // Paired with onCreate's read of the same key, so the drawer survives the dialog being
        // recreated.
        outState.putSerializable("drawer", this.drawer);
        super.onSaveInstanceState(outState);
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        PlatformSwitch printSwitch = (PlatformSwitch) view.findViewById(R.id.should_print_receipt_switch);
        this.receiptSwitch = printSwitch;
        if (printSwitch != null) {
            DeviceSettings settings = AppContext.deviceSettings;
            // The switch starts from the stored preference, which onConfirm writes back.
            printSwitch.setChecked(settings.getShouldPrintSkimReceipt());
        }
    }

    @Override public final void enableConfirm() {
        // Undoes the disabling done at the start of saveView.
        View button = this.confirmButton;
        if (button != null) {
            button.setEnabled(true);
        }

    }

    @Override public final void saveView() {
        int cashMethodId;
        View button = this.confirmButton;
        // Confirm is disabled first, which blocks a second submission while the skim request is
        // pending.
        if (button != null) {
            button.setEnabled(false);
        }

        // If the cash payment method id cannot be obtained, including when the provider is not a
        // PaymentMethodUtilities, the trace is printed and nothing is sent. The button stays
        // disabled until enableConfirm runs.
        try {
            PaymentMethodsProvider provider = this.cashPaymentMethodProvider;
            provider.getClass();
            cashMethodId = ((PaymentMethodUtilities) provider).getCashMethodId();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        DrawerTransfer transfer = new DrawerTransfer();
        transfer.setCashPaymentMethodId(cashMethodId);
        transfer.setAmount(this.getAmount());
        Drawer currentDrawer = this.drawer;
        transfer.setDrawerId(String.valueOf(currentDrawer != null ? currentDrawer.getId() : null));
        ICashManagementApplicationService gateway = this.drawerService;
        gateway.getClass();
        // The transfer is attributed to the logged-in account. The outcome is delivered through
        // the dialog's task, not returned here.
        int accountId = AppContext.session.getLoggedInAccount().Id;
        CashManagementApplicationService cmas = (CashManagementApplicationService) gateway;
        FragmentPlatformTask task = this.task;
        cmas.drawerSkimAsync(accountId, transfer, task);
    }

    static {
        Companion = new Companion(0);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(int i) {
            this();
        }
    }
}
