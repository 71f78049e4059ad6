/*
 * Hosts the barcode scanner settings pane. It inflates a container layout and puts a new
 * SettingsContentBarcodeScannerRoot into barcode_scanning_container through its own child fragment
 * manager. The root, edit and new-device screens then replace one another in that same container
 * through their parent's child fragment manager.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.constants.enums.SettingsPanes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MiscUtils;

public final class SettingsContentBarcodeScanner extends SettingsContentBase {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(0);

    @NotNull
    public SettingsPanes getType() {
        // Identifies this pane as the barcode scanner entry among the settings panes.
        return SettingsPanes.BarcodeScanner;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_content_barcode_scanning_container, container, false);
        SettingsContentBarcodeScannerRoot fragment = SettingsContentBarcodeScannerRoot.Companion.newInstance();
        FragmentManager fragmentManager = this.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = MiscUtils.beginTransaction(fragmentManager, fragmentManager);
        // Runs on every view creation, so each new view starts with a new root screen in the
        // container, replacing whatever child was there.
        fragmentTransaction.replace(R.id.barcode_scanning_container, fragment, (String)null);
        fragmentTransaction.commit();
        return view;
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}
