package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.dorlelia.pos.models.BarcodeScanner;
import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController;

import java.io.Serializable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BarcodeScanObserver;
import unnamed.BarcodeController;
import unnamed.EditScannerFragmentBinding;
import unnamed.ThrowHelpers;
import androidx.viewbinding.ViewBindings;

/**
 * Shows the custom name and model of the scanner passed under ARG_SCANNER, with delete and back
 * buttons.
 */
public final class SettingsContentBarcodeScannerEditCurrentScannerFragment extends Hilt_SettingsContentBarcodeScannerEditCurrentScannerFragment {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(0);
    private static final String ARG_SCANNER = "ARG_SCANNER";
    @Inject
    public BarcodeController barcodeController;
    private EditScannerFragmentBinding _binding;
    BarcodeScanner savedScanner;

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window it returns null.
     */
    public final EditScannerFragmentBinding getBinding() {
        EditScannerFragmentBinding binding = this._binding;
        return binding;
    }

    /**
     * Entry point used by the shared click listener for the delete button.
     */
    public static void onDeleteScannerClicked(SettingsContentBarcodeScannerEditCurrentScannerFragment fragment, View view) {
        deleteScanner(fragment, view);
    }

    public static void onBackClicked(SettingsContentBarcodeScannerEditCurrentScannerFragment fragment, View view) {
        goBack(fragment, view);
    }

    private static final void deleteScanner(final SettingsContentBarcodeScannerEditCurrentScannerFragment this$0, View it) {
        // Removal runs through BarcodeScannerRemovalTask with no parameters.
        new BarcodeScannerRemovalTask(this$0).execute(new Void[0]);
    }

    /**
     * Navigates by putting a fresh root screen into the parent's barcode_scanning_container. This
     * screen lives in that container too. Without a parent fragment nothing happens.
     */
    private static final void goBack(SettingsContentBarcodeScannerEditCurrentScannerFragment this$0, View it) {
        SettingsContentBarcodeScannerRoot fragment = SettingsContentBarcodeScannerRoot.Companion.newInstance();
        Fragment parentFragment = this$0.getParentFragment();
        FragmentManager childFragmentManager;
        androidx.fragment.app.FragmentTransaction fragmentTransaction = parentFragment != null && (childFragmentManager = parentFragment.getChildFragmentManager()) != null ? childFragmentManager.beginTransaction() : null;
        if (fragmentTransaction != null) {
            androidx.fragment.app.FragmentTransaction $this$run = fragmentTransaction;
            $this$run.replace(R.id.barcode_scanning_container, (Fragment)fragment, (String)null);
        }

        if (fragmentTransaction != null) {
            fragmentTransaction.commit();
        }
    }

    @NotNull
    public final BarcodeController getBarcodeController() {
        BarcodeController controller = this.barcodeController;
        return controller;
    }

    public final void setBarcodeController(@NotNull BarcodeController barcodeController) {
        this.barcodeController = barcodeController;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every view id the layout must contain is looked up in order. Only the back, delete,
        // model, name and test views go into the binding. The labels, linearLayout3 and the title
        // layout are only checked for presence.
        View root = inflater.inflate(R.layout.settings_content_barcode_scanner_edit_current_scanner_fragment, container, false);
        int id = R.id.back_button;
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        } else {
            AppCompatButton backButton = (AppCompatButton)child;
            id = R.id.delete_scanner_button;
            child = ViewBindings.findChildViewById(root, id);
            if (child == null) {
                ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            } else {
                AppCompatButton deleteButton = (AppCompatButton)child;
                id = R.id.device_model_content_textview;
                child = ViewBindings.findChildViewById(root, id);
                if (child == null) {
                    ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                } else {
                    AppCompatTextView modelText = (AppCompatTextView)child;
                    id = R.id.device_model_label_textview;
                    child = ViewBindings.findChildViewById(root, id);
                    if (child == null) {
                        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                    } else {
                        id = R.id.device_name_content_textview;
                        AppCompatTextView nameText = (AppCompatTextView)ViewBindings.findChildViewById(root, id);
                        if (nameText == null) {
                            ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                        } else {
                            id = R.id.device_name_label_textview;
                            child = ViewBindings.findChildViewById(root, id);
                            if (child == null) {
                                ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                            } else {
                                id = R.id.edit_barcode_scanner_label_textview;
                                child = ViewBindings.findChildViewById(root, id);
                                if (child == null) {
                                    ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                } else {
                                    id = R.id.linearLayout3;
                                    child = ViewBindings.findChildViewById(root, id);
                                    if (child == null) {
                                        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                    } else {
                                        id = R.id.test_scanner_content_textview;
                                        child = ViewBindings.findChildViewById(root, id);
                                        if (child == null) {
                                            ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                        } else {
                                            AppCompatTextView testText = (AppCompatTextView)child;
                                            id = R.id.test_scanner_label_textview;
                                            child = ViewBindings.findChildViewById(root, id);
                                            if (child == null) {
                                                ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                            } else {
                                                id = R.id.top_title_constraint_layout;
                                                child = ViewBindings.findChildViewById(root, id);
                                                if (child == null) {
                                                    ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                } else {
                                                    this._binding = new EditScannerFragmentBinding((ConstraintLayout)root, backButton, deleteButton, modelText, nameText, testText);
                                                    // Saved state takes precedence over the fragment arguments
                                                    Serializable scanner;
                                                    if (savedInstanceState != null) {
                                                        scanner = savedInstanceState.getSerializable("ARG_SCANNER");
                                                    } else {
                                                        scanner = null;
                                                    }

                                                    // Also taken on first creation, when
                                                    // savedInstanceState is null. A bundle without
                                                    // ARG_SCANNER on both sides leaves the scanner null.
                                                    if (scanner == null) {
                                                        Bundle arguments = this.getArguments();
                                                        if (arguments != null) {
                                                            scanner = arguments.getSerializable("ARG_SCANNER");
                                                        } else {
                                                            scanner = null;
                                                        }
                                                    }

                                                    // savedScanner may be null. onViewCreated guards
                                                    // every read of it.
                                                    this.savedScanner = (BarcodeScanner)scanner;
                                                    ConstraintLayout rootView = this.getBinding().rootView;
                                                    return (View)rootView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment holding views after they are destroyed.
        // getBinding returns null from here on.
        this._binding = (EditScannerFragmentBinding)null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The byte tag chooses which action the shared listener class runs: 0 for the delete
        // button, 1 for back.
        this.getBinding().deleteScannerButton.setOnClickListener(v -> onDeleteScannerClicked(this, v));
        this.getBinding().backButton.setOnClickListener(v -> onBackClicked(this, v));
        TextView textView = this.getBinding().deviceNameContentTextview;
        String customName;
        if (this.savedScanner != null) {
            BarcodeScanner scanner = this.savedScanner;
            customName = scanner.getCustomName();
        } else {
            customName = null;
        }

        // With no scanner, setText(null) leaves the field empty.
        textView.setText((CharSequence)customName);
        textView = this.getBinding().deviceModelContentTextview;
        Object model;
        if (this.savedScanner != null) {
            BarcodeScanner scanner = this.savedScanner;
            model = scanner.getModel();
        } else {
            model = null;
        }

        // String.valueOf on a null model yields the text "null", unlike the name field above.
        textView.setText((CharSequence)String.valueOf(model));
        BarcodeController controller = this.getBarcodeController();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        BarcodeScanObserver observer = new BarcodeScanObserver(this, (byte)3);
        ((BarcodeScannerController)controller).bindLifecycle(lifecycleOwner, observer);
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}
