/*
 * Lets the user choose between list and grid product display on the sales screen. The current
 * setting is read from AppContext when the fragment is constructed and is shown as selected.
 * Picking a style writes it back as a boolean and navigates up, and the back button also navigates
 * up. The NavController is found in onViewCreated, so selection and back handling need the view to
 * exist first.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.View;

import com.dorlelia.pos.constants.enums.ProductDisplayStyles;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.fragments.SelectListFragmentBase;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContext;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;

public final class SettingsContentProductDisplayTypeFragment extends SelectListFragmentBase<ProductDisplayStyles> {
    public static final int $stable = 8;
    /**
     * Set in onViewCreated and used without a check by SelectionChanged and onBackButtonPressed.
     */
    private NavController navController;

    public SettingsContentProductDisplayTypeFragment() {
        searchable = false;
        TitleID = R.string.settings_product_display_on_sales_screen;
        showSelected = true;
        // The stored boolean maps true to List and false to Grid.
        setSelectedItem(AppContext.instance.isProductListDisplay() ? ProductDisplayStyles.List : ProductDisplayStyles.Grid);
    }

    public SettingsPanes getType() {
        return SettingsPanes.General;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Found from the view, so it is the controller of the navigation graph that hosts this
        // fragment.
        this.navController = Navigation.findNavController(view);
    }

    @Override
    public void SelectionChanged(ProductDisplayStyles selection) {
        // Only List stores true; Grid or any other style stores false. The screen is then left
        // without calling the base class.
        AppContext.instance.setProductListDisplay(selection == ProductDisplayStyles.List);
        NavController navController = this.navController;
        navController.navigateUp();
    }

    @Override
    public void onBackButtonPressed() {
        NavController navController = this.navController;
        navController.navigateUp();
    }

    public final NavController getNavController() {
        return this.navController;
    }

    public final void setNavController(NavController navController) {
        this.navController = navController;
    }

    @Override
    public List<ProductDisplayStyles> getItems() {
        ArrayList arrayList = new ArrayList();
        // Every style is offered, in enum declaration order.
        for (ProductDisplayStyles productDisplayStyles : ProductDisplayStyles.values()) {
            arrayList.add(productDisplayStyles);
        }
        return arrayList;
    }
}
