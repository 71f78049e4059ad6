/*
 * Selection list of printer usages under the Printers pane. getItems keeps only the usages whose
 * showAtUI is true, in declaration order. Choosing one records it through the base class and then
 * leaves the screen.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.fragments.SelectListFragmentBase;

import java.util.ArrayList;
import java.util.List;

public final class SettingsContentPrintersPrinterUsage extends SelectListFragmentBase<PrinterEnums.PrinterUsage> {
    public static final int $stable = 8;

    public SettingsContentPrintersPrinterUsage() {
        this.TitleID = R.string.settings_printer_model;
        this.searchable = false;
    }

    @Override
    public void SelectionChanged(PrinterEnums.PrinterUsage selection) {
        super.SelectionChanged(selection);
        // Back is pressed after super.SelectionChanged, so the base class has handled the choice
        // before this screen closes.
        requireActivity().onBackPressed();
    }

    public SettingsPanes getType() {
        return SettingsPanes.Printers;
    }

    @Override
    public List<PrinterEnums.PrinterUsage> getItems() {
        ArrayList arrayList = new ArrayList();
        for (PrinterEnums.PrinterUsage printerEnums$PrinterUsage : PrinterEnums.PrinterUsage.values()) {
            // A usage whose showAtUI is false is left out. If no usage passes the check, the list
            // is empty.
            if (printerEnums$PrinterUsage.showAtUI()) {
                arrayList.add(printerEnums$PrinterUsage);
            }
        }
        return arrayList;
    }
}
