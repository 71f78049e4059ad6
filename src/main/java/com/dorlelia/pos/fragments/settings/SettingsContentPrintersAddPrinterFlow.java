/*
 * Hosts the first step of the add-printer wizard. It inflates the wizard layout and puts a printer
 * type list into its container, and a PrinterTypeSelectionHandler built with this fragment
 * receives the type list's selections.
 */
package com.dorlelia.pos.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.PrinterEnums.PrinterType;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.SelectListFragmentBase;

public final class SettingsContentPrintersAddPrinterFlow extends POSFragmentBase {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_printer_wizard_layout,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SelectListFragmentBase<PrinterType> ptBase = new SettingsContentPrintersPrinterType();
        ptBase.addSelectionChangedListener(new PrinterTypeSelectionHandler(this));

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace swaps out any fragment already in the container, so a recreated view gets one
        // fresh type list rather than a second one stacked on top.
        ft.replace(R.id.fragmentContainer, ptBase, null);
        ft.commit();

    }
}
