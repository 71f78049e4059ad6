/*
 * Lists the connected barcode scanners from AppContext.deviceSettings in a RecyclerView and acts
 * as the adapter's ScannerSelectionListener. Picking a scanner replaces this screen with the edit
 * screen, passing the scanner under ARG_SCANNER. The add button, shown only when the list is
 * empty, replaces it with the new-device form and passes a null scanner. Each replacement goes
 * into barcode_scanning_container through the parent fragment's child fragment manager, so this
 * fragment must sit inside the host that owns that container; without a parent, these actions do
 * nothing. The binding exists from onCreateView until onDestroyView.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.BarcodeScanner;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowHelpers;
import unnamed.ScannerSelectionListener;
import unnamed.ConnectedScannerAdapter;
import unnamed.ScannerRootBinding;
import unnamed.AppContext;
import androidx.viewbinding.ViewBindings;

public final class SettingsContentBarcodeScannerRoot extends POSFragmentBase implements ScannerSelectionListener {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(0);
    /**
     * Holds the bound views; set in onCreateView and cleared in onDestroyView.
     */
    private ScannerRootBinding _binding;
    /**
     * Adapter over the scanner list read at view creation; it reports picks back through
     * selectScannerEvent.
     */
    private ConnectedScannerAdapter adapterConncted;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Returns null outside the view's lifetime; callers use the result unchecked.
     */
    private final ScannerRootBinding getBinding() {
        ScannerRootBinding binding = this._binding;
        return binding;
    }

    public static void onAddScannerClicked(SettingsContentBarcodeScannerRoot root, View view) {
        openNewScannerForm(root, view);
    }

    private static final void openNewScannerForm(SettingsContentBarcodeScannerRoot this$0, View it) {
        Bundle bundle = new Bundle();
        // An explicit null under ARG_SCANNER tells the new-device form that it starts without a
        // scanner.
        bundle.putSerializable("ARG_SCANNER", null);
        Fragment fragment = (Fragment)(new SettingsContentBarcodeScannerNewDeviceFragment());
        fragment.setArguments(bundle);
        Fragment parentFragment = this$0.getParentFragment();
        FragmentManager childFragmentManager;
        // No parent fragment means no transaction, so the click has no effect.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = parentFragment != null && (childFragmentManager = parentFragment.getChildFragmentManager()) != null ? childFragmentManager.beginTransaction() : null;
        if (fragmentTransaction != null) {
            androidx.fragment.app.FragmentTransaction $this$run = fragmentTransaction;
            $this$run.replace(R.id.barcode_scanning_container, fragment, (String)null);
        }

        if (fragmentTransaction != null) {
            fragmentTransaction.commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Four required views are checked in turn; a missing one sends its resource name to
        // ThrowHelpers.throwNullPointer, and the method ends by returning null.
        View root = inflater.inflate(R.layout.settings_content_barcode_scanner_root, container, false);
        int id = R.id.button_add_scanner;
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        } else {
            AppCompatButton addScannerButton = (AppCompatButton)child;
            id = R.id.connected_barcode_scanners_textview;
            child = ViewBindings.findChildViewById(root, id);
            if (child == null) {
                ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            } else {
                id = R.id.connected_scanner_recyclerview;
                child = ViewBindings.findChildViewById(root, id);
                if (child == null) {
                    ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                } else {
                    RecyclerView scannerRecyclerView = (RecyclerView)child;
                    id = R.id.empty_textview;
                    child = ViewBindings.findChildViewById(root, id);
                    if (child == null) {
                        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                    } else {
                        // The layout root must be a ConstraintLayout; the scanner-list label is
                        // checked but not kept in the binding.
                        this._binding = new ScannerRootBinding((ConstraintLayout)root, addScannerButton, scannerRecyclerView, (AppCompatTextView)child);
                        // The list is read once per view creation into a new ArrayList, so
                        // scanners added or removed elsewhere show up only when this view is built
                        // again, for example after the edit screen's back button.
                        ArrayList connectedScannerList = new ArrayList(AppContext.deviceSettings.getScannerList());
                        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed, built on
                        // the application context rather than the activity.
                        this.linearLayoutManager = new LinearLayoutManager(POSApplication.getInstance().getApplicationContext(), 1, false);
                        // This fragment is passed as the listener, so picks in the list arrive at
                        // selectScannerEvent.
                        this.adapterConncted = new ConnectedScannerAdapter(connectedScannerList, this);
                        RecyclerView recyclerView = this.getBinding().connectedScannerRecyclerview;
                        LinearLayoutManager layoutManager = this.linearLayoutManager;
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView = this.getBinding().connectedScannerRecyclerview;
                        ConnectedScannerAdapter adapter = this.adapterConncted;
                        recyclerView.setAdapter(adapter);
                        // Show the add button and empty text only when no scanner is connected
                        if (connectedScannerList.isEmpty()) {
                            this.getBinding().connectedScannerRecyclerview.setVisibility(View.GONE);
                            this.getBinding().emptyTextview.setVisibility(View.VISIBLE);
                            this.getBinding().buttonAddScanner.setVisibility(View.VISIBLE);
                        } else {
                            this.getBinding().connectedScannerRecyclerview.setVisibility(View.VISIBLE);
                            this.getBinding().emptyTextview.setVisibility(View.GONE);
                            this.getBinding().buttonAddScanner.setVisibility(View.GONE);
                        }

                        ConstraintLayout rootView = this.getBinding().rootView;
                        return (View)rootView;
                    }
                }
            }
        }

        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = (ScannerRootBinding)null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The add button is visible only for an empty list, so this listener fires only in that
        // state.
        this.getBinding().buttonAddScanner.setOnClickListener(v -> onAddScannerClicked(this, v));
    }

    @Override
    public void selectScannerEvent(@NotNull BarcodeScanner scanner) {
        Bundle bundle = new Bundle();
        // The chosen scanner goes under the key the edit screen reads in its onCreateView.
        bundle.putSerializable("ARG_SCANNER", scanner);
        Fragment fragment = (Fragment)(new SettingsContentBarcodeScannerEditCurrentScannerFragment());
        fragment.setArguments(bundle);
        Fragment parentFragment = this.getParentFragment();
        FragmentManager childFragmentManager;
        // As with the add button, nothing happens when there is no parent fragment.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = parentFragment != null && (childFragmentManager = parentFragment.getChildFragmentManager()) != null ? childFragmentManager.beginTransaction() : null;
        if (fragmentTransaction != null) {
            androidx.fragment.app.FragmentTransaction $this$run = fragmentTransaction;
            $this$run.replace(R.id.barcode_scanning_container, fragment, (String)null);
        }

        if (fragmentTransaction != null) {
            fragmentTransaction.commit();
        }
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public static SettingsContentBarcodeScannerRoot newInstance() {
            Bundle args = new Bundle();
            SettingsContentBarcodeScannerRoot fragment = new SettingsContentBarcodeScannerRoot();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
