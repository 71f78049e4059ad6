/*
 * A confirmation message box that, when confirmed, opens the download address carried by
 * versionInfo, or a fixed help address when versionInfo is null. It inflates the shared
 * message-box layout and stops touches outside the dialog from closing it.
 */
package com.dorlelia.pos.fragments.dialogs;

import com.dorlelia.pos.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlelia.pos.models.VersionInformation;

import unnamed.UrlLauncher;

public final class AppInstallDialogFragment extends MessageBoxFragmentBase {

    public static final Companion companion = new Companion();

    public VersionInformation versionInfo;

    public static final class Companion {
        private Companion() {}
    }

    public AppInstallDialogFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.messagebox_base_layout, container, false);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void confirm() {
        new UrlLauncher();
        // Read once into a local so the null check and the getAPKURI call see the same value.
        VersionInformation info = versionInfo;
        UrlLauncher.openUrl(AppInstallDialogFragment.this
                , info != null ? info.getAPKURI() : "https://support.example/hc/en-us/articles/install-guide");
    }
}
