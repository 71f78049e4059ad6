/*
 * Offers the lock screen timeout choices, in minutes, and saves the chosen one as the location's
 * lock screen time. The items are the LockScreenTimeouts values converted by asMinutes, and the
 * device's current timeout is preselected. The constructor does not override SelectionChanged. It
 * registers a listener that passes the chosen minutes to the device service and then pops the back
 * stack. That listener depends on onViewCreated having stored the navigation controller.
 */
package com.dorlelia.pos.fragments.settings;

import android.os.Bundle;
import android.view.View;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.LockScreenTimeouts;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.fragments.SelectListFragmentBase;

import java.util.ArrayList;

import unnamed.AppContext;
import unnamed.DevicePosService;
import unnamed.ScannerCallbackBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import unnamed.SalesServiceLocator;

public final class SettingsContentGeneralScreenLockoutFragment extends SelectListFragmentBase<Integer> {

    /**
     * Taken from the service locator during field initialisation, before the constructor body
     * runs.
     */
    public DevicePosService deviceUtility =
            ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).deviceUtilityProvider.get();

    public NavController navController;

    public SettingsContentGeneralScreenLockoutFragment() {
        super();

        searchable = false;

        ArrayList<Integer> times = new ArrayList<>();
        for (LockScreenTimeouts lst : LockScreenTimeouts.values())
        {
            // The items are plain Integers, so each choice is identified only by its minute count.
            times.add(lst.asMinutes());
        }
        Items = times;

        TitleID = R.string.settings_default_lock_screen_time_out;

        showSelected = true;
        setSelectedItem(AppContext.deviceSettings.getPosDevice().getLockScreenTimeOut());

        addSelectionChangedListener(new ScannerCallbackBase() {
            @Override
            public void onSelectionChanged(Object item) {
                // The cast holds because every item is one of the Integers built in this
                // constructor.
                getDeviceUtility().setLocationLockScreenTime((Integer) item);
                getNavController().popBackStack();
            }
        });
    }

    public SettingsPanes getType() {
        return SettingsPanes.General;
    }


    @Override
    public String getItemText(Integer item) {
        // Puts the minute count into the localised minutes string, so an item of 5 is shown as
        // that string with 5 in its placeholder.
        return String.format(POSApplication.getInstance().getString(R.string.settings_x_minutes),item);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setNavController( Navigation.findNavController(view));
    }

    @Override
    public void onBackButtonPressed() {
        getNavController().popBackStack();
    }

    public final DevicePosService getDeviceUtility() {
        DevicePosService deviceUtility = this.deviceUtility;
        // Throws Kotlin's uninitialized-property exception if the field was set to null through
        // the setter.
        if (deviceUtility == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceUtility");
            throw null;
        }
        return deviceUtility;
    }

    public final void setDeviceUtility(DevicePosService deviceUtility) {
        this.deviceUtility = deviceUtility;
    }

    public final NavController getNavController() {
        NavController navController = this.navController;
        // Until onViewCreated sets the controller, this throws, so the selection listener and the
        // back button only work after the view is created.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        return navController;
    }

    public final void setNavController(NavController navController) {
        this.navController = navController;
    }
}
