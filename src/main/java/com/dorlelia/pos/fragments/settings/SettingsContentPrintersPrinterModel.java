/*
 * Lists the printer models that are marked visible in the UI for the user to choose. A selection
 * goes to the base handler first, then the screen closes through the activity's back action.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.fragments.SelectListFragmentBase;

import java.util.ArrayList;

public final class SettingsContentPrintersPrinterModel extends SelectListFragmentBase<PrinterEnums.PrinterModel> {

    public SettingsContentPrintersPrinterModel(){
        Items = new ArrayList();

        PrinterEnums.PrinterModel[] models = PrinterEnums.PrinterModel.values();
        for(PrinterEnums.PrinterModel model : models){
            // Models whose isVisibleAtUI returns false are left out, and the rest keep their enum
            // order.
            if (model.isVisibleAtUI())
                Items.add(model);
        }

        TitleID = R.string.settings_printer_model;
        searchable = false;
    }

    @Override
    public void SelectionChanged(PrinterEnums.PrinterModel item) {
        // The base handling runs before the screen closes, so it completes while this fragment is
        // still showing.
        super.SelectionChanged(item);

        requireActivity().onBackPressed();
    }

    public SettingsPanes getType() {
        return SettingsPanes.Printers;
    }
}
