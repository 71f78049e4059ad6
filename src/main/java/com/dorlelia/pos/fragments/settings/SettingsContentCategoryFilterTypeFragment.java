/*
 * Shows the category filter styles for the sales screen and saves the chosen style on the POS
 * device. The constructor preselects the device's current style. It also builds its own
 * DeviceApplicationService by pulling each dependency from the application's service locator,
 * including a clear-carts command made by the cart module. On selection the device record in
 * settings is updated and saved asynchronously, a CategoryFilterChangedEvent is posted, and the
 * navigation controller captured in onViewCreated pops the screen.
 */
package com.dorlelia.pos.fragments.settings;

import android.os.Bundle;
import android.view.View;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.applicationServices.DeviceApplicationService;
import com.dorlelia.pos.applicationServices.IEntityApplicationService;
import com.dorlelia.pos.constants.enums.CategoryFilterStyles;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.dataservices.IDeviceDataService;
import com.dorlelia.pos.fragments.SelectListFragmentBase;
import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider;
import com.dorlelia.pos.utilities.ISecurityUtility;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import java.util.ArrayList;
import java.util.List;

import net.elrozo.domain.cart.commands.cartList.IHandleClearCartsWhenChangingLocationCommand;

import unnamed.AppContext;
import unnamed.CategoryFilterChangedEvent;
import unnamed.ControllerValidator;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import unnamed.SalesServiceLocator;
import unnamed.ServiceLocator;

public final class SettingsContentCategoryFilterTypeFragment extends SelectListFragmentBase<CategoryFilterStyles> {

    public DeviceApplicationService deviceAS;
    private NavController navController;

    public SettingsContentCategoryFilterTypeFragment() {
        super();

        searchable = false;
        TitleID = R.string.settings_product_category_filtering_on_sales_screen;
        showSelected = true;

        // The stored style must be an exact enum constant name; otherwise valueOf throws while the
        // fragment is being constructed.
        CategoryFilterStyles categoryFilterStyle = CategoryFilterStyles.valueOf(AppContext.deviceSettings.getPosDevice().CategoryFilterStyle);
        setSelectedItem(categoryFilterStyle);

        // The device service is assembled by hand from the application's dependency graph
        SalesServiceLocator locator = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
        IDeviceDataService deviceDataService = (IDeviceDataService) locator.deviceDataServiceProvider.get();
        ISecurityUtility securityUtility = locator.securityUtilityProvider.get();
        IEntityApplicationService entityAS = locator.entityApplicationServiceProvider.get();
        // The command is assembled from the cart list repository, cart store, a new
        // DeviceDataProvider, the cart sync service and the cart extras, all from the same
        // locator. It is checked for null before being passed to the service.
        IHandleClearCartsWhenChangingLocationCommand clearCartsCommand = locator.cartModule.provideClearCartsOnLocationChange(
                locator.cartListRepository(), locator.cartStore(), new DeviceDataProvider(),
                locator.cartSyncService(), locator.cartModule.provideCartExtras());
        ControllerValidator.checkNotNull(clearCartsCommand);
        deviceAS = new DeviceApplicationService(deviceDataService, securityUtility, entityAS, clearCartsCommand);
    }

    public SettingsPanes getType() {
        return SettingsPanes.General;
    }

    @Override
    public void SelectionChanged(CategoryFilterStyles item) {
        DeviceSettings ds = AppContext.deviceSettings;

        POSDevice device = ds.getPosDevice();
        // The style is stored by enum name, which is the form the constructor reads back with
        // valueOf.
        device.CategoryFilterStyle = item != null ? item.name() : null;
        // The device is set back into settings before the asynchronous save, so the new style is
        // visible locally without waiting for the save.
        ds.setPosDevice(device);

        deviceAS.SaveDeviceAsync(device, null);

        POSApplication.getInstance().getSessionState().post(new CategoryFilterChangedEvent());
        // navController is assigned only in onViewCreated, so a selection before the view exists
        // would hit a null controller.
        navController.popBackStack();
    }

    @Override
    public List<CategoryFilterStyles> getItems() {
        List<CategoryFilterStyles> tmp = new ArrayList<>();
        CategoryFilterStyles[] values = CategoryFilterStyles.values();
        for (CategoryFilterStyles value : values) {
            tmp.add(value);
        }
        return tmp;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);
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
