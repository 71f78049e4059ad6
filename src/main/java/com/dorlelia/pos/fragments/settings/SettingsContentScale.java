/*
 * Settings pane that lists the configured scales and opens AddScaleDialogFragment to add or edit
 * one. onViewCreated relabels the reused printer layout for scales, places a ScaleListFragment in
 * its list container, hooks the add button and list selection to launchAddScale, and then sets the
 * add button's visibility. launchAddScale passes the chosen Scale, or null for a new one, under
 * SCALE_ARG. It also sets the dialog's cancelCallback to refreshView, so cancelling the dialog
 * re-reads the list and re-evaluates the add button.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.models.scale.Scale;

import unnamed.ScannerCallbackBase;
import unnamed.SettingsContentPrintersBinding;
import unnamed.ThrowHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

public final class SettingsContentScale extends SettingsContentBase {
    public static final int $stable = 8;
    /**
     * Binding over the shared settings_content_printers layout; on this pane buttonAddPrinter acts
     * as the add-scale button.
     */
    private SettingsContentPrintersBinding binding;
    /**
     * Created by showScaleList and null until onViewCreated runs it, so refreshView and
     * addListeners check it before use.
     */
    private ScaleListFragment scaleList;
    private final SettingsPanes type = SettingsPanes.Scale;

    private static final void addListeners$lambda$0(SettingsContentScale settingsContentScale, View view) {
        // Passing null opens the dialog in add mode.
        settingsContentScale.launchAddScale(null);
    }

    /**
     * Opens the add/edit dialog for scale, or for a new scale when scale is null. The dialog reads
     * the scale in its onCreate from the SCALE_ARG key set here.
     */
    public final void launchAddScale(Scale scale) {
        // Runs refreshView when the dialog is cancelled, so the list and the add button reflect
        // any change made meanwhile.
        Function0<Unit> actionDispatcher0 = () -> callLaunchAddScaleLambda(this);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SCALE_ARG", scale);
        AddScaleDialogFragment addScaleDialogFragment = new AddScaleDialogFragment();
        addScaleDialogFragment.setArguments(bundle);
        addScaleDialogFragment.cancelCallback = actionDispatcher0;
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The tag is the Class's toString, for example "class
        // com.dorlelia.pos.fragments.settings.AddScaleDialogFragment".
        addScaleDialogFragment.show(childFragmentManager, AddScaleDialogFragment.class.toString());
    }

    private static final Unit launchAddScale$lambda$0(SettingsContentScale settingsContentScale) {
        settingsContentScale.refreshView();
        return Unit.INSTANCE;
    }

    /**
     * Static bridge so the cancel lambda can reach the private refresh helper.
     */
    public static Unit callLaunchAddScaleLambda(SettingsContentScale settingsContentScale) {
        return launchAddScale$lambda$0(settingsContentScale);
    }

    public static void callAddListenersLambda(SettingsContentScale settingsContentScale, View view) {
        addListeners$lambda$0(settingsContentScale, view);
    }

    /**
     * Reloads the child list, then shows or hides the add button from the list's current items.
     */
    private final void refreshView() {
        ScaleListFragment scaleListFragment = this.scaleList;
        if (scaleListFragment != null) {
            scaleListFragment.RefreshList();
        }
        SettingsContentPrintersBinding settingsContentPrintersBinding = this.binding;
        if (settingsContentPrintersBinding != null) {
            PlatformButton platformButton = settingsContentPrintersBinding.buttonAddPrinter;
            ScaleListFragment scaleListFragment2 = this.scaleList;
            // The add button is only shown while no scale is listed
            platformButton.setVisibility(scaleListFragment2.getItems().isEmpty() ? 0 : 8);
        }
    }

    private final void addListeners() {
        SettingsContentPrintersBinding settingsContentPrintersBinding = this.binding;
        if (settingsContentPrintersBinding != null) {
            settingsContentPrintersBinding.buttonAddPrinter.setOnClickListener(view -> callAddListenersLambda(this, view));
        }
        ScaleListFragment scaleListFragment = this.scaleList;
        if (scaleListFragment != null) {
            // Selecting a row opens the dialog in edit mode for that item. The cast expects the
            // list to hold Scale objects.
            scaleListFragment.addSelectionChangedListener(new ScannerCallbackBase() {
                @Override
                public void onSelectionChanged(Object item) {
                    launchAddScale((Scale) item);
                }
            });
        }
    }

    /**
     * Each call creates a new list fragment and replaces whatever was in the container. commit
     * schedules the transaction rather than running it immediately.
     */
    private final synchronized void showScaleList() {
        ScaleListFragment scaleListFragment = new ScaleListFragment();
        this.scaleList = scaleListFragment;
        // No row stays highlighted after selection, and the list fills its container's height.
        scaleListFragment.showSelected = false;
        scaleListFragment.matchParentHeight = true;
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.linearlayout_printer_list, this.scaleList, null);
        transaction.commit();
    }

    public SettingsPanes getType() {
        return this.type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.settings_content_printers, container, false);
        int i2 = R.id.button_add_printer;
        // The required views are looked up in order, and i2 names the one that failed, as in the
        // dialog's onCreateView. The list container is only checked for existence and is not kept
        // in the binding.
        PlatformButton platformButton = (PlatformButton) ViewBindings.findChildViewById(inflate, i2);
        if (platformButton != null) {
            i2 = R.id.linearlayout_printer_list;
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                i2 = R.id.textview_settings_label;
                PlatformTextView platformTextView = (PlatformTextView) ViewBindings.findChildViewById(inflate, i2);
                if (platformTextView != null) {
                    this.binding = new SettingsContentPrintersBinding((ConstraintLayout) inflate, platformButton, platformTextView);
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    return constraintLayout;
                }
            }
        }
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsContentPrintersBinding settingsContentPrintersBinding = this.binding;
        if (settingsContentPrintersBinding != null) {
            // The printer layout's labels are replaced with scale wording.
            settingsContentPrintersBinding.buttonAddPrinter.setText(getString(R.string.settings_add_scale));
        }
        SettingsContentPrintersBinding settingsContentPrintersBinding2 = this.binding;
        if (settingsContentPrintersBinding2 != null) {
            settingsContentPrintersBinding2.textviewSettingsLabel.setText(getString(R.string.settings_available_scale));
        }
        // The order matters: the list must exist before addListeners and refreshView use
        // scaleList.
        showScaleList();
        addListeners();
        refreshView();
    }
}
