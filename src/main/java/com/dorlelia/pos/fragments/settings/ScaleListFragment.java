/*
 * Shows the scales from AppContext.deviceSettings in a list that cannot be searched, using
 * ScaleListAdapter for the rows. The only state it keeps across recreation is EmptyPromptID.
 * onSaveInstanceState stores that value and onCreate reads it back, looking first at the saved
 * state and then at the fragment arguments.
 */
package com.dorlelia.pos.fragments.settings;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelia.pos.fragments.SelectListFragmentBase;
import com.dorlelia.pos.models.scale.Scale;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


import unnamed.AppContext;
import unnamed.ScaleListAdapter;
import unnamed.SelectListAdapterBase;

public final class ScaleListFragment extends SelectListFragmentBase<Scale>
{
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(0);
    /**
     * The single key shared by onCreate and onSaveInstanceState.
     */
    private static final String EMPTY_PROMPT_ID_ARG = "emptyPromptId";

    public ScaleListFragment()
    {
        this.searchable = false;
        this.showTitleHeader = false;
        this.backgroundColor = net.elrozo.compose.R.color.secondary_background;
        // Marks the list as placed inside a scroll view, unlike the printer list.
        this.usedInScrollView = true;
        this.listViewBackgroundDrawable = com.dorlelia.pos.R.drawable.linearlayout_product;
    }

    @Override
    public SelectListAdapterBase getAdapter(Activity activity) {
        return new ScaleListAdapter(activity, false, this.Items, this.ItemLayoutID, this, this.SelectedItems);
    }

    @Override
    public List<Scale> getItems() {
        // The scales are copied into a new ArrayList, so the list the fragment works on is a
        // different list object from the one the settings return.
        List<Scale> availableScales = new ArrayList(AppContext.deviceSettings.getScales());
        return availableScales;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state takes precedence over the fragment arguments
        Bundle arguments;
        // This step assigns EmptyPromptID before super.onCreate runs, not after it.
        if (savedInstanceState == null) {
            arguments = this.getArguments();
        } else {
            arguments = savedInstanceState;
        }

        if (arguments != null)
        {
            Serializable saved = arguments.getSerializable(EMPTY_PROMPT_ID_ARG);
            // The stored value must be an Integer, or the cast throws ClassCastException.
            EmptyPromptID = (Integer) saved;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writing under the key onCreate reads lets a recreated fragment get its prompt back from
        // saved state instead of the arguments.
        outState.putSerializable(EMPTY_PROMPT_ID_ARG, this.EmptyPromptID);
        super.onSaveInstanceState(outState);
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}
