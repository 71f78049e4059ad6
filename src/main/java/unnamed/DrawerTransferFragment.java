/*
 * Cash-transfer dialog that moves cash to one of the safe's enabled open drawers. The constructor
 * pulls payment-method and cash-management services from the application graph. onViewCreated
 * binds the views and fills drawerSpinner with those drawers. validateView adds an error when no
 * drawer is chosen, and onSave builds a DrawerTransfer from the form and submits it asynchronously
 * for the current session.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.fragments.FragmentPlatformTask;
import com.dorlelia.pos.models.cashmanagement.Drawer;
import com.dorlelia.pos.models.cashmanagement.DrawerTransfer;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import java.util.List;

public final class DrawerTransferFragment extends CashTransferDialog {
    public CashManagementService transferService;
    public PaymentMethodSource paymentMethodProvider;
    public TextView emptyLabelView;
    public LinearLayout rootLayout;

    public DrawerTransferFragment(){
        super();
        var locator = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
        // The same provider fills both paymentMethodService and paymentMethodProvider; onSave
        // reads paymentMethodProvider.
        this.paymentMethodService = (PaymentMethodSource) locator.paymentMethodSourceProvider.get();
        this.transferService = (CashManagementService) locator.cashManagementServiceProvider.get();
        this.paymentMethodProvider = (PaymentMethodSource) locator.paymentMethodSourceProvider.get();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState){
        // The getClass calls here and below act as null checks, throwing NullPointerException when
        // a view or field is missing.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        View text = view.findViewById(R.id.txtEmptyLabel);
        text.getClass();
        this.emptyLabelView = (TextView) text;
        View layout = view.findViewById(R.id.LayoutRoot);
        layout.getClass();
        this.rootLayout = (LinearLayout) layout;
        DeviceSettings settings = AppContext.deviceSettings;

        // With no enabled open drawers the form is hidden and the empty label shown, but the
        // spinner is still set up below with the empty list.
        if (settings.getSafe().getEnabledOpenDrawers().size() <= 0) {
            var rootView = this.rootLayout;
            rootView.getClass();
            rootView.setVisibility(View.INVISIBLE);
            var emptyView = this.emptyLabelView;
            emptyView.getClass();
            emptyView.setVisibility(View.VISIBLE);
        }

        FragmentActivity activity = getActivity();
        List<Drawer> enabledOpenDrawers = settings.getSafe().getEnabledOpenDrawers();
        var adapter = new DrawerAdapter(activity, R.layout.string_spinner_layout, R.id.SpinnerText, enabledOpenDrawers);
        adapter.items = enabledOpenDrawers;
        var spinner = this.drawerSpinner;
        spinner.getClass();
        // The wrapper is given a nothing-selected row layout, and selection -1 leaves no drawer
        // chosen, so validateView reports a missing drawer until one is picked.
        spinner.setAdapter(new PrefixedSpinnerAdapter(adapter, R.layout.spinner_row_nothing_selected_drawer, -1, getActivity()));
        var drawerSpinner = this.drawerSpinner;
        drawerSpinner.getClass();
        drawerSpinner.setSelection(-1);
    }

    @Override
    public final void onSave(){
        // If the cash method id cannot be read, the stack trace is printed and nothing is saved or
        // shown to the user.
        var cashMethodId = 0;
        try {
            PaymentMethodSource var = this.paymentMethodProvider;
            var.getClass();
            cashMethodId = ((PaymentMethodUtilities) var).getCashMethodId();
        } catch (Exception e){
            e.printStackTrace();
            return;
        }

        var transfer = new DrawerTransfer();
        transfer.setNotes(this.noteText);
        transfer.setCashPaymentMethodId(cashMethodId);
        transfer.setAmount(this.getTransferAmount());
        // selectedDrawer must be set before saving; its id is sent as a string.
        var drawer = this.selectedDrawer;
        drawer.getClass();
        transfer.setDrawerId(drawer.getId().toString());
        var service = this.transferService;
        service.getClass();
        // The transfer is tied to the current session and reported through this fragment's task.
        var sessionId = AppContext.state.getCurrentSession().Id;
        FragmentPlatformTask task = this.task;
        ((CashManagementApplicationService) service).safeCashTransferAsync(sessionId, transfer, task);

    }

    @Override
    public final String validateView(){
        // Appends the drawer message to the parent's errors, adding a newline only when the parent
        // text is not blank. A parent result of "Amount required" gives "Amount required", a
        // newline, then the drawer message; a blank parent gives the message alone.
        var result = super.validateView();
        var spinner = this.drawerSpinner;
        spinner.getClass();
        if(spinner.getSelectedItem() == null){
            boolean blank =  StringUtils.isBlank(result);
            StringBuilder builder = new StringBuilder();
            builder.append(result);
            result = builder.append(blank ? "": "\n").append(getString(R.string.cash_mgmt_please_please_one_drawer)).toString();
        }
        return result;
    }
}
