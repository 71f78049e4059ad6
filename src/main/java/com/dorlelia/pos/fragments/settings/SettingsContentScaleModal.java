/*
 * Selection list of every ScaleModel value, in declaration order, under the Scale pane. The items
 * are set once in the constructor, and choosing a model hands it to the base class and then goes
 * back.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.ScaleModelEnums;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.fragments.SelectListFragmentBase;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

public final class SettingsContentScaleModal extends SelectListFragmentBase<ScaleModelEnums.ScaleModel> {
    public static final int $stable = 8;

    public SettingsContentScaleModal() {
        ScaleModelEnums.ScaleModel[] models = ScaleModelEnums.ScaleModel.values();
        // Items is filled here at construction instead of through a getItems override.
        this.Items = CollectionsKt.listOf(Arrays.copyOf(models, models.length));
        this.TitleID = R.string.settings_select_scale_model;
        this.searchable = false;
    }

    @Override
    public void SelectionChanged(ScaleModelEnums.ScaleModel selection) {
        super.SelectionChanged(selection);
        // Back is pressed after the base class has taken the selection.
        requireActivity().onBackPressed();
    }

    public SettingsPanes getType() {
        return SettingsPanes.Scale;
    }
}
