/*
 * Lets the user pick the cash drawer assigned to this device from the enabled drawers of the
 * device's safe, with a synthetic none entry at the top. onViewCreated captures the navigation
 * controller and preselects either the stored drawer or a none entry. SelectionChanged stores the
 * choice, saves the POS device through the injected device service, posts a DrawerSelectedEvent on
 * the session state, and pops the back stack. navController is only set in onViewCreated, so
 * selection and the back button depend on the view having been created.
 */
package com.dorlelia.pos.fragments.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.models.cashmanagement.Drawer;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.collections.CollectionsKt;
import unnamed.AppContext;
import unnamed.DevicePosService;
import unnamed.DrawerSelectedEvent;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

@AndroidEntryPoint
public final class SettingsContentCashManagementCashDrawers extends Hilt_SettingsContentCashManagementCashDrawers<Drawer> {

    private NavController navController;
    @Inject
    public DevicePosService deviceUtility;

    public SettingsContentCashManagementCashDrawers() {
        super();

        searchable = false;
        TitleID = R.string.settings_cash_drawer;
    }

    /**
     * Builds a new placeholder on each call, with a localised name and a null Id. The null Id, not
     * object identity, is how SelectionChanged recognises it.
     */
    private Drawer getNoneDrawer(){
        Drawer d = new Drawer();
        d.Name = getString(R.string.all_none);
        d.Id = null;
        return  d;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);

        // A null stored drawer means none is assigned, so the none placeholder is preselected
        // instead.
        Drawer selectedItem = AppContext.deviceSettings.getCashDrawer();

        if (selectedItem == null){
            SelectedItems = new ArrayList<Drawer>(CollectionsKt.listOf(getNoneDrawer()));
        }
        else {
            SelectedItems = new ArrayList<Drawer>(CollectionsKt.listOf(selectedItem));
        }
    }


    @Override
    public void SelectionChanged(Drawer item)
    {

        // Any item whose Id is null, including the none entry, is stored as null, which clears the
        // device's drawer.
        Drawer d = (item != null && item.Id != null) ? item : null;

        AppContext.deviceSettings.setCashDrawer(d);

        // The drawer is written into device settings first, so the POS device read back here and
        // saved already carries it. The event and navigation follow.
        deviceUtility.saveDevice(AppContext.deviceSettings.getPosDevice());

        POSApplication.getInstance().getSessionState().post(new DrawerSelectedEvent(d));

         navController.popBackStack();
    }


    @Override
    public View getHeaderView() {
        View header = View.inflate(getActivity(), R.layout.bold_text_header,null);
        ((TextView)header.findViewById(R.id.headerText)).setText(getString(R.string.settings_available_cash_drawers) );
        return header;
    }

    @Override
    public View getFooterView() {
        View header = View.inflate(getActivity(), R.layout.information_text_footer_layout,null);
        ((TextView)header.findViewById(R.id.txtInformation)).setText(String.format(getString(R.string.settings_to_add_remove_or_modify_cash_drawers_for_this_location_go_to_cash_management_in_the_operations_section_of_hub),new Object[]{getString(R.string.provider)}));
        return header;
    }

    @Override
    public List<Drawer> getItems() {
        ArrayList<Drawer> rtn;

        DeviceSettings ds = AppContext.deviceSettings;

        // Without a safe the list holds only the none entry.
        if (ds.getSafe() != null){
                rtn = new ArrayList(ds.getSafe().getEnabledDrawers());
        }
        else{
            rtn = new ArrayList<>();
        }
        // Inserting at index 0 puts none first, ahead of the safe's drawers in the order
        // getEnabledDrawers returns them.
        rtn.add(0, getNoneDrawer());
        return rtn ;
    }

    public SettingsPanes getType() {
        return SettingsPanes.CashManagement;
    }


    @Override
    public void onBackButtonPressed() {
        navController.popBackStack();
    }

    public final NavController getNavController() {
        return navController;
    }

    public final void setNavController(NavController navController) {
        this.navController = navController;
    }
}
