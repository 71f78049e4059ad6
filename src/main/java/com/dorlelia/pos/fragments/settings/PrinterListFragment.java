/*
 * Shows a selectable list of printers for one usage value, optionally headed by a null entry that
 * stands for the default choice. Factory.newInstance turns a bit mask into an argument Bundle.
 * onCreate copies that Bundle into fields. getItems and getAdapter then read those fields when the
 * base class builds the list. onViewCreated preselects the first entry when the default entry is
 * on, and dismiss closes any active loading spinner before the base dismissal.
 */
package com.dorlelia.pos.fragments.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.fragments.SelectListFragmentBaseDisableWhenClick;
import com.dorlelia.pos.models.printing.IPOSPrinter;
import com.dorlelia.pos.utilities.printing.PrinterUtilityBase;

import java.util.List;


import unnamed.PrinterListAdapter2;
import unnamed.SelectListAdapterBase;
import unnamed.DeviceSettingsHolder;

public class PrinterListFragment extends SelectListFragmentBaseDisableWhenClick<IPOSPrinter>
{
    public static final int $stable = 8;
    /**
     * Shared Factory instance; the int passed to its public constructor is ignored, which only
     * delegates to the private one.
     */
    public static final Factory Companion = new Factory(0);
    /**
     * These keys are what onCreate reads, while Factory.buildArguments writes the same text as
     * string literals, so a changed key value must be changed in both places.
     */
    public static final String BUNDLE_ID_PROMPT_ID = "BUNDLE_ID_PROMPT_ID";
    public static final String BUNDLE_ID_DEFAULT_SELECTED = "BUNDLE_ID_DEFAULT_SELECTED";
    public static final String BUNDLE_ID_DESIRED_PRINTER = "BUNDLE_ID_DESIRED_PRINTER";
    public static final String BUNDLE_ID_SHOULD_GREY_OUT = "BUNDLE_ID_SHOULD_GREY_OUT";
    public static final String BUNDLE_ID_SHOULD_REFRESH_AUTOMATICALLY = "BUNDLE_ID_SHOULD_REFRESH_AUTOMATICALLY";
    /**
     * When true, getItems puts a null entry at index 0 and getAdapter copies this flag into the
     * adapter's showNotConnected.
     */
    private boolean _defaultSelected;
    /**
     * Usage value handed to PrinterUtilityBase.Companion.printersByUsage on every getItems call.
     */
    private int desiredPrinter;
    private boolean shouldGreyOut;
    /**
     * This initial true only lasts until onCreate, which overwrites it from the arguments;
     * Bundle.getBoolean yields false when the key is absent.
     */
    private boolean shouldRefreshAutomatically = true; // default to true

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set, so the fragment
        // must be created with a Bundle such as the one from Factory.newInstance; getInt yields 0
        // for a missing key.
        this.EmptyPromptID = requireArguments().getInt(BUNDLE_ID_PROMPT_ID);
        this._defaultSelected = requireArguments().getBoolean(BUNDLE_ID_DEFAULT_SELECTED);
        this.desiredPrinter = requireArguments().getInt(BUNDLE_ID_DESIRED_PRINTER);
        this.shouldGreyOut = requireArguments().getBoolean(BUNDLE_ID_SHOULD_GREY_OUT);
        this.shouldRefreshAutomatically = requireArguments().getBoolean(BUNDLE_ID_SHOULD_REFRESH_AUTOMATICALLY);
    }

    /**
     * Presentation flags are set here in the constructor, before onCreate, so the base class sees
     * a list with no search box and no title header.
     */
    public PrinterListFragment()
    {
        super();
        this.searchable = false;
        this.showTitleHeader = false;
        this.backgroundColor = net.elrozo.compose.R.color.secondary_background;
        this.listViewBackgroundDrawable = com.dorlelia.pos.R.drawable.linearlayout_product;
    }

    @NonNull
    @Override
    public View getListView()
    {
        View result;

        // matchParentHeight chooses between the two list layouts.
        if(this.matchParentHeight)
            result = View.inflate(getActivity(), com.dorlelia.pos.R.layout.select_list_match_parent_list_layout, null);
        else
            result = View.inflate(getActivity(), com.dorlelia.pos.R.layout.select_list_list_layout, null);

        return result;
    }

    @NonNull
    @Override
    public SelectListAdapterBase getAdapter(@NonNull Activity context)
    {
        PrinterListAdapter2 newAdapter;

        newAdapter = new PrinterListAdapter2(context, this.showSelected, this.Items, this.ItemLayoutID, this, this.SelectedItems);
        // This false is overwritten three lines below, so the adapter's showNotConnected ends up
        // equal to _defaultSelected.
        newAdapter.showNotConnected = false;

        // Each adapter built here gets its own new DeviceSettingsHolder as presenter.
        newAdapter.presenter = new DeviceSettingsHolder();
        newAdapter.showNotConnected = this._defaultSelected;
        return(newAdapter);
    }

    @Nullable
    @Override
    public List<IPOSPrinter> getItems()
    {
        List<IPOSPrinter> availablePrinters;
        // Each call asks printersByUsage again, so the list reflects whatever printers match
        // desiredPrinter at that moment.
        availablePrinters = PrinterUtilityBase.Companion.printersByUsage(this.desiredPrinter);
        // The returned list must accept insertion at index 0; for example, two matching printers
        // become [null, first, second], where null is the default entry.
        if(this._defaultSelected) availablePrinters.add(0, null);
        return(availablePrinters);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Because the same flag makes getItems put null at index 0, the list is never empty here
        // and the entry selected is the null default entry.
        if(this._defaultSelected && this.getSelectedItem() == null)
        {
            List<IPOSPrinter> items = this.getItems();
            if(!(items == null || items.isEmpty())){
                List<IPOSPrinter> currentItems = this.getItems();
                this.setSelectedItem(currentItems != null ? currentItems.get(0) : null);
            }
        }
    }

    @Override
    public void dismiss()
    {
        // The spinner is ended first so it is not left running when the base dismissal proceeds.
        if(this.isLoadingSpinnerActive()) this.onLoadingEnd();
        super.dismiss();
    }
    public final int getDesiredPrinter() {
        return this.desiredPrinter;
    }

    public final void setDesiredPrinter(int desiredPrinter) {
        this.desiredPrinter = desiredPrinter;
    }

    /**
     * Builds argument Bundles and ready-made instances of PrinterListFragment.
     */
    public static final class Factory {
        public Factory(int marker) {
            this();
        }

        private Factory() {
        }

        /**
         * The grey-out flag is always written as false here; the other four values come from the
         * parameters.
         */
        public static Bundle buildArguments(int promptID, int desiredUsage, boolean defaultSelected, boolean shouldRefreshAutomatically) {
            Bundle args = new Bundle();
            args.putInt("BUNDLE_ID_PROMPT_ID", promptID);
            args.putBoolean("BUNDLE_ID_DEFAULT_SELECTED", defaultSelected);
            args.putInt("BUNDLE_ID_DESIRED_PRINTER", desiredUsage);
            args.putBoolean("BUNDLE_ID_SHOULD_GREY_OUT", false);
            args.putBoolean("BUNDLE_ID_SHOULD_REFRESH_AUTOMATICALLY", shouldRefreshAutomatically);
            return args;
        }

        // Set bits in defaultsMask pick defaults: 1 the prompt, 2 no default entry, 4 any usage
        public static PrinterListFragment newInstance(Factory factory, int promptID, int desiredUsage, int defaultsMask) {
            // Worked example: defaultsMask 5 (bits 1 and 4) replaces promptID with
            // settings_no_printers, keeps the default entry because bit 2 is clear, and sets
            // desiredUsage to the Any usage.
            if ((defaultsMask & 1) != 0) {
                promptID = com.dorlelia.pos.R.string.settings_no_printers;
            }

            // A mask of 0 keeps the caller's promptID and desiredUsage and turns the null default
            // entry on.
            boolean defaultSelected = (defaultsMask & 2) == 0;

            if ((defaultsMask & 4) != 0) {
                desiredUsage = PrinterEnums.PrinterUsage.Any.getValue();
            }

            PrinterListFragment fragment = new PrinterListFragment();
            // Instances built here always ask for automatic refresh.
            Bundle args = buildArguments(promptID, desiredUsage, defaultSelected, true);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
