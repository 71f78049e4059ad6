/*
 * Settings pane that lists the configured printers in a child list fragment and offers an add
 * button. onCreateView takes the security utility from the service locator. onViewCreated finds
 * the button, swaps a new PrinterListFragment into the container, and attaches listeners. The add
 * button opens the add-printer flow as a popup, and a TRUE close refreshes the list. Tapping a
 * printer opens an edit dialog only for users with the edit-device permission, and finishing an
 * edit notifies and refreshes the list. The class declares its own securityUtility field and
 * overrides the accessors, so the inherited doSecurity uses this class's field.
 */
package com.dorlelia.pos.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.models.printing.IPOSPrinter;
import com.dorlelia.pos.utilities.ISecurityUtility;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupFragmentManager;
import unnamed.PosViewUtils;
import unnamed.ScannerCallbackBase;
import unnamed.SalesServiceLocator;
import kotlin.Unit;

public final class SettingsContentPrinters extends SettingsContentBase {

    private PrinterListFragment printerList;
    private Button addPrinter;
    /**
     * Hides the base class field of the same name; onCreateView assigns both.
     */
    public ISecurityUtility securityUtility;

    private final SettingsPanes type = SettingsPanes.Printers;
    private void addListeners(){
        addPrinter.setOnClickListener(v-> onAddPrinterClicked(this, v));

        // Without the permission no listener is attached, so tapping a printer does nothing. The
        // inherited doSecurity also disables the content view on resume.
        if (getSecurityUtility().hasModulePermission(ISecurityUtility.SecurityModules.EDITDEVICE)){
            if (printerList != null) {
                printerList.addSelectionChangedListener(new ScannerCallbackBase() {
                    @Override
                    public void onSelectionChanged(Object item) {
                        launchEditPrinter((IPOSPrinter) item);
                    }
                });
            }
        }
    }

    public final void launchEditPrinter(IPOSPrinter printer) {
        // The completion callback returns Unit so it fits a Kotlin function type. The printer
        // interface's class name serves as the dialog tag.
        DialogFragment dlg = EditPrinterFragment.Companion.newInstance(printer,() -> onEditPrinterFinished(this));
        dlg.show(getChildFragmentManager(), IPOSPrinter.class.toString());
    }



    /**
     * A static helper that receives the fragment as a parameter. It hands the popup manager the
     * fragment's current value and 675 dp converted to pixels.
     */
    private static void onAddPrinterClicked(SettingsContentPrinters parent, View view) {
        POSFragmentBase dlg = new SettingsContentPrintersAddPrinterFlow();
        dlg.setDialogClosedListener((trueOrFalse, value) -> onAddPrinterFlowClosed(parent, trueOrFalse, value));
        PopupFragmentManager.showPopup(dlg, parent.current, PosViewUtils.dpToPixels(675));
    }

    private static Unit onEditPrinterFinished(SettingsContentPrinters printers) {
        if(printers.printerList != null) printers.printerList.onPostItemClicked();
        printers.refreshView();
        return Unit.INSTANCE;
    }


    public static void onAddPrinterFlowClosed(SettingsContentPrinters parent, MessageBoxFragmentBase.MessageBoxClosedValue trueOrFalse, Object value) {
        // Only a TRUE close refreshes the list; any other close value leaves it unchanged, and
        // value is ignored.
        if(trueOrFalse == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE){
            parent.refreshView();
        }
    }

    private void refreshView() {
        if(printerList != null) printerList.RefreshList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SalesServiceLocator locator = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
        // Assigns the base field directly and this class's field through the overridden setter,
        // each with an instance from the provider.
        super.securityUtility = locator.securityUtilityProvider.get();

        setSecurityUtility(locator.securityUtilityProvider.get());

        return inflater.inflate(R.layout.settings_content_printers,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addPrinter = view.findViewById(R.id.button_add_printer);
        // showPrinterList must run before addListeners, because the selection listener is attached
        // to the printerList it creates.
        showPrinterList();
        addListeners();
    }


    private synchronized void showPrinterList() {
        // A new list is created on each view creation and replaces whatever the container holds;
        // 0, 0 and 31 go straight to the factory.
        printerList = PrinterListFragment.Factory.newInstance(PrinterListFragment.Companion, 0,0,31);
        printerList.showSelected = false;
        printerList.matchParentHeight = true;

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.linearlayout_printer_list, printerList, null);
        // commit only schedules the transaction, so the child is not yet attached when
        // addListeners runs. The listener is added to the fragment object directly.
        ft.commit();
    }


    public SettingsPanes getType() {
        return type;
    }

    @Override
    public ISecurityUtility getSecurityUtility() {
        ISecurityUtility securityUtility = this.securityUtility;
        if (securityUtility == null) {
            Intrinsics.throwUninitializedPropertyAccessException("securityUtility");
            throw null;
        }
        return securityUtility;
    }

    @Override
    public void setSecurityUtility(ISecurityUtility securityUtility) {
        this.securityUtility = securityUtility;
    }

}
