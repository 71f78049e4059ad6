/*
 * Lists every Environment constant in a flat list with no title header and no search, marks the
 * currently stored environment as selected, and dismisses with whatever the user picks.
 */
package com.dorlelia.pos.fragments.loginfragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelia.pos.constants.enums.Environment;
import com.dorlelia.pos.fragments.SelectListFragmentBase;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContext;

public final class EnvironmentPicker extends SelectListFragmentBase<Environment> {

    {
        showTitleHeader = false;
        searchable = false;
        showSelected = true;
        // The instance initializer runs on every construction, so the stored environment is
        // already marked selected when the list is shown.
        setSelectedItem(AppContext.staticSettings.getEnvironment());
    }

    @NonNull
    @Override
    public List<Environment> getItems() {
        List<Environment> list = new ArrayList<Environment>();
        // Items follow the enum's declaration order.
        for (Environment e : Environment.values()) {
            list.add(e);
        }
        return list;
    }

    @Override
    public void SelectionChanged(@Nullable Environment selected) {
        // The selection, which may be null, is handed straight to dismiss.
        dismiss(selected);
    }
}
