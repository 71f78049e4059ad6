/*
 * Non-searchable selection list under the Printers pane that offers every PrinterType value, with
 * a bold header asking the user to pick a type. The title reads new-printer, the back control
 * shows cancel text without an arrow, and each row uses the template that has an arrow.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import android.view.View;
import android.widget.TextView;

import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.fragments.SelectListFragmentBase;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SettingsContentPrintersPrinterType extends SelectListFragmentBase<PrinterEnums.PrinterType> {
    public static final int $stable = 8;

    public SettingsContentPrintersPrinterType() {
        this.searchable = false;
        this.TitleID = R.string.settings_new_printer;
        this.backText = R.string.all_cancel;
        this.showBackArrow = false;
        this.ItemLayoutID = R.layout.selection_list_item_template_with_arrow;
    }

    @Override
    public View getHeaderView() {
        // Inflated without a parent, so the header gets no layout params from a container.
        View findViewById = View.inflate(getActivity(), R.layout.bold_text_header, null);
        ((TextView) findViewById.findViewById(R.id.headerText)).setText(getString(R.string.settings_select_a_printer_type));
        return findViewById;
    }

    public SettingsPanes getType() {
        return SettingsPanes.Printers;
    }

    @Override
    public List<PrinterEnums.PrinterType> getItems() {
        PrinterEnums.PrinterType[] types = PrinterEnums.PrinterType.values();
        // The list follows enum declaration order, so the first declared type is the first row.
        return CollectionsKt.listOf(Arrays.copyOf(types, types.length));
    }
}
